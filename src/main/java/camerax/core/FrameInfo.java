/*
 * getCameraControl returns a non-null TagBundle and setCameraConfig fills an ExifData.Builder,
 * both restricted to the library group. getTimestamp and getMode are public.
 */
package camerax.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import androidx.camera.core.impl.TagBundle;

import androidx.camera.core.impl.utils.ExifData;

public interface FrameInfo {

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    TagBundle getCameraControl();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void setCameraConfig(@NonNull ExifData.Builder builder);

    long getTimestamp();

    int getMode();

}
