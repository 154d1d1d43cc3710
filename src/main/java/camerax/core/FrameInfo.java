package camerax.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import w.u0_2;

import x.e_2;

/**
 * Camera control and config are library-group only. Timestamp and mode are public.
 */
public interface FrameInfo {

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    u0_2 getCameraControl();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void setCameraConfig(@NonNull e_2.b_2 builder);

    long getTimestamp();

    int getMode();

}
