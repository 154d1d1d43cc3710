package app.disposables;

import io.reactivex.annotations.NonNull;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

/**
 * Holds disposables until it is disposed. After that, any disposable passed to add is disposed at
 * once instead of being stored.
 */
public final class DisposableContainer implements Disposable, io.reactivex.internal.disposables.DisposableContainer {

    /** The set of currently hosted disposables.*/
    OpenHashSet<Disposable> disposables;

    /** Indicates this container has been disposed. */
    volatile boolean disposed;

    /**
     * Try adding a non-null Disposable to this container or dispose it if the
     * container has been disposed.
     * @param disposable the Disposable to add, not null
     * @return true if successful, false if this container has been disposed
     */
    @Override
    public boolean add(@NonNull Disposable disposable) {

        io.reactivex.internal.functions.ObjectHelper.requireNonNull(disposable, "disposable is null");

        // The unlocked check skips the lock once disposed. It is repeated inside the lock because
        // dispose() may run between the two checks.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = disposables;
                    // The set is created on the first add and dropped again on dispose.
                    if (set == null) {
                        set = new OpenHashSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is disposed, so the given disposable is disposed rather
        // than lost.
        disposable.dispose();
        return false;
    }

    /**
     * Removes the disposable but doesn't dispose it.
     * @param disposable the disposable to remove, not
     *                   null
     * @return true if the disposable was part of this container and removed
     */
    @Override
    public boolean delete(@NonNull Disposable disposable) {

        io.reactivex.internal.functions.ObjectHelper.requireNonNull(disposable, "disposables is null");

        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> set = disposables;
            // A null set means nothing was ever added, so there is nothing to remove.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Removes and disposes the given disposable if it is part of this
     * container.
     * @param disposable to remove, not null
     * @return true if the removal succeeded.
     */
    @Override
    public boolean remove(@NonNull Disposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Disposes every entry even if some throw. Fatal errors propagate at once; others are
     * collected and rethrown after the loop.
     */
    void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : set.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure goes through wrapOrThrow; several become one CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the set detached under the lock, then disposed outside it so no
            // dispose call runs while holding this monitor. A second call returns early.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
