/*
 * Runs camera work on a ThreadPoolExecutor guarded by one lock. execute and shutdown act on the
 * current pool under that lock. updateConfig swaps in a fresh one-thread pool if the old one was
 * shut down, then resizes it outside the lock. A task sent after shutdown and before updateConfig
 * is rejected with RejectedExecutionException.
 */
package camerax.core;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.camera.core.impl.CameraFactory;
import androidx.core.util.Preconditions;

/**
 * Executor whose thread count follows the size of config.getAvailableCameraIds(), with a minimum of one. After
 * shutdown, updateConfig rebuilds it.
 */
class CameraExecutor implements Executor {

    /**
     * The factory is static, so the numeric suffix in thread names keeps rising across every pool
     * this class creates, including pools rebuilt after shutdown.
     */
    private static final ThreadFactory THREAD_FACTORY =
            new ThreadFactory() {
                private final AtomicInteger threadCount = new AtomicInteger(0);

                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    Thread thread = new Thread(runnable);
                    thread.setName(
                            String.format(Locale.US, "CameraX-core_camera_%d", threadCount.getAndIncrement()));
                    return thread;
                }
            };

    private final Object lock = new Object();

    @GuardedBy("mExecutorLock")
    @NonNull
    private ThreadPoolExecutor executor = createExecutor();

    void shutdown() {
        synchronized (lock) {
            if (!executor.isShutdown()) {
                executor.shutdown();
            }
        }
    }

    void updateConfig(@NonNull CameraFactory config) {
        Preconditions.checkNotNull(config);

        ThreadPoolExecutor localExecutor;
        synchronized (lock) {
            if (executor.isShutdown()) {
                executor = createExecutor();
            }
            localExecutor = executor;
        }

        // These steps keep the core size at or below the maximum throughout, since
        // ThreadPoolExecutor rejects a maximum below the core. Shrinking from 2 to 1 lowers the
        // core first, then the maximum. Growing from 1 to 3 raises the maximum, then the core.
        int currentPoolSize = Math.max(1, config.getAvailableCameraIds().size());
        if (currentPoolSize < localExecutor.getCorePoolSize()) {
            localExecutor.setCorePoolSize(currentPoolSize);
        }
        localExecutor.setMaximumPoolSize(currentPoolSize);
        localExecutor.setCorePoolSize(currentPoolSize);
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        synchronized (lock) {
            executor.execute(runnable);
        }
    }

    /**
     * With an unbounded queue the pool never grows past its core size, so core and maximum are
     * kept equal and extra tasks wait in the queue.
     */
    private static ThreadPoolExecutor createExecutor() {
        return new ThreadPoolExecutor(
                /*corePoolSize=*/ 1,
                /*maximumPoolSize=*/ 1,
                /*keepAliveTime=*/ 0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                THREAD_FACTORY);
    }
}
