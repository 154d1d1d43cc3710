package camerax.core;

/**
 * Expose generated resource ids.
 */
public final class ResourceIds {
    /**
     * Assigned in a static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int themeResId;

    static {
        themeResId = 2131820592;
    }
}
