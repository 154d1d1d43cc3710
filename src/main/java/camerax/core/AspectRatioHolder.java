package camerax.core;

import android.util.Rational;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Base type holding an optional aspect ratio. Null means no ratio was given.
 */
public abstract class AspectRatioHolder {

    @Nullable
    private Rational aspectRatio;

    /**
     * A holder that containing an optional aspect ratio
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public AspectRatioHolder() {
        // The no-argument form leaves the ratio null.
        this(null);
    }

    /**
     * A holder that containing an optional aspect ratio
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public AspectRatioHolder(@Nullable Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
