package com.lanlelio.kosa.LiquIDDecoderLibrary;

import com.lanlelio.kosa.LiquIDDecoderLibrary.exceptions.InvalidFileException;

/*
 * Contains the native methods for detecting and decoding the Liquid ID. The static section
 * loads the native library that implements them.
 */
/*package*/ final class LiquIDDecoderNativeClass {
    // Loads the 'LiquIDDecoder' library when the class is first used.
    static {
        // If the library is missing, System.loadLibrary throws UnsatisfiedLinkError. That error
        // escapes the first call into this class, validateAppKey in the manager constructor,
        // instead of a false result. Later uses of the class get NoClassDefFoundError.
        System.loadLibrary("LiquIDDecoder");
    }

    /**
     * Executes the method responsible for decoding an input image's Liquid ID with the
     * configuration and Cascade files.The libraries files and image files must be passed as
     * inputPath arguments. The native method will read the files indicated by the arguments
     * during it's execution.
     *
     * @param filePath   Path of the image that the decoding method will try to decode.
     * @param configPath Path of the configuration file that the decode method will use during decoding.
     * @param svmxPath   Path of the Cascade files that the decode method will use during decoding.
     * @return A String containing the final result of the method execution, which contains the decoded value if it found one.
     */
    public static native String Decode(String filePath, String configPath, String svmxPath);

    /**
     * Executes the method responsible for detecting the presence of an input image's Liquid ID with the
     * configuration and Cascade files.The libraries files and image files must be passed as
     * inputPath arguments. The native method will read the files indicated by the arguments
     * during it's execution.
     *
     * @param filePath   Path of the image that the detect method will try to detect.
     * @param configPath Path of the configuration file that the detect method will use during detecting.
     * @param svmxPath   Path of the svmx files that the detect method will use during detecting.
     * @return A boolean indicating if the icon was detected or not.
     */
    public static native boolean Detect(String filePath, String configPath, String svmxPath, String logPath, boolean removeOldLogs) throws InvalidFileException;

    public static native String getAPIKey();

    /**
     * Checks whether the given app key is valid.
     *
     * @param apiKey the app key to check
     * @return true if the app key is valid
     */
    public static native boolean validateAppKey(String apiKey);
}
