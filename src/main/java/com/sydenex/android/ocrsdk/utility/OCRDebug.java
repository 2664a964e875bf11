/*
 * The Object overload passes String.valueOf(object) to the String overload, whose body is empty.
 */
package com.sydenex.android.ocrsdk.utility;

public class OCRDebug {
    public static void e(String title, String advice, Object object){
        e(title,advice,String.valueOf(object));
    }

    public static void e(String title, String advice, String toLog){
    }
}
