/*
 * Disposable that runs a Runnable when disposed: onDispose receives the held Runnable and runs it
 * on the disposing thread; toString shows state and target.
 */
package app.disposables;

import io.reactivex.annotations.NonNull;

/**
 * Runs the wrapped Runnable once, on the first dispose.
 */
final class RunnableDisposable extends ReferenceDisposable<Runnable> {

    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    protected void onDispose(@NonNull Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
