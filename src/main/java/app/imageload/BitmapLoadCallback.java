/*
 * Callback contract that receives either a loaded Bitmap with its TripleKey and two strings, or
 * the Exception that ended the load.
 */
package app.imageload;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.TripleKey;

public interface BitmapLoadCallback {

    void onSuccess(@NonNull Bitmap bitmap,
                   @NonNull TripleKey key,
                   @NonNull String p,
                   @Nullable String d);

    void onFailure(@NonNull Exception e);
}
