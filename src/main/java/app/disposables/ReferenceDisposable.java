/*
 * Holds one non-null value in an atomic reference; disposal swaps it to null and hands the old
 * value to the subclass cleanup at most once.
 */
package app.disposables;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T>
        implements Disposable {

    protected abstract void onDispose(@NonNull T value);

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet settles races between concurrent dispose calls: only the caller that
            // receives the non-null value runs onDispose.
            T old = getAndSet(null);
            if (old != null) {
                onDispose(old);
            }
        }
    }

    ReferenceDisposable(T value) {
        super(io.reactivex.internal.functions.ObjectHelper.requireNonNull(value, "value is null"));
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
