/*
 * Callback that receives a Uri with its width, height, orientation and sample size, or the failure
 * Throwable.
 */
package app.imageload;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface UriLoadCallback {

    void onSuccess(@NonNull Uri uri, int width, int height, int orientation, int sampleSize);
    void onFailure(@NonNull Throwable t);
}
