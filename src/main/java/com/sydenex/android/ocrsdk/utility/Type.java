/*
 * Source-only annotation types that group named constants: int codes for JNI constant strings and
 * for image validity, and String media kinds, of which NOTHING is ModelResponse's default media.
 */
package com.sydenex.android.ocrsdk.utility;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Type {
    @Retention(RetentionPolicy.SOURCE)
    public @interface JNIConstantString {
        /**
         * Because these are SOURCE-retained, they vanish after compilation, and nothing checks a
         * value against them at run time.
         */
        int SDK_KEY = 0,
                AWS_API_KEY = 1;
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageValid {
        int PAPER_BOARD = 0,
                BOTTLE_CAP = 1,
                NOTHING = 2;
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface CokeObject {
        String  PAPER_BOARD = "paperboard",
                PAPER_BOARD_SINGLE_STRING = "paperboard_single_string",
                PAPER_BOARD_DOUBLE_STRING = "paperboard_double_string",
                BOTTLE_CAP = "bottlecap",
                NOTHING = "nothing";
    }
}
