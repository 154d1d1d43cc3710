/*
 * Library-internal factory whose single method takes four ints and a long and returns a non-null
 * ImageReaderProxy.
 */
package camerax.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ImageInfoFactory {
    @NonNull
    androidx.camera.core.impl.ImageReaderProxy createImageInfo(int first, int second, int third, int fourth, long last);
}
