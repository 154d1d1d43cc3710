// Stand-in for com.github.dhaval2404:imagepicker, which the package registry does not serve.
// It holds only the members the app uses, with the library's values: the result code an image
// activity returns on failure and the reading of the error text it puts in the result intent.
package com.github.dhaval2404.imagepicker;

import android.content.Intent;

public class ImagePicker {

    /**
     * Result code of an image activity that failed; the result intent carries the reason under
     * EXTRA_ERROR.
     */
    public static final int RESULT_ERROR = 64;

    public static final String EXTRA_ERROR = "extra.error";

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * The error text of a RESULT_ERROR result, or "Unknown Error!" when there is none.
         */
        public String getError(Intent data) {
            String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
            return error != null ? error : "Unknown Error!";
        }
    }
}
