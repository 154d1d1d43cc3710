/*
 * Static factories for Disposable values: one wraps a non-null Runnable, the other returns the
 * library's shared empty instance.
 */
package app.disposables;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Utility methods to work with Disposables
 */

public final class Disposables {

    @NonNull
    public static Disposable fromRunnable(@NonNull Runnable run) {
        // A null Runnable fails here, at creation, rather than later when dispose is called.
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    @NonNull
    public static Disposable empty() {
        return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
    }

}
