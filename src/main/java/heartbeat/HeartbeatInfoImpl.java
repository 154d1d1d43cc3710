package heartbeat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

/** Implementation of {@link HeartbeatInfo} backed by lazily created heartbeat storage. */
public class HeartbeatInfoImpl implements HeartbeatInfo {
  /**
   * Every executor thread gets the same fixed name, so heartbeat work is easy to spot in thread
   * dumps.
   */
  private static final ThreadFactory threadFactory =
      task -> {
        return newThread(task);
      };

  private Provider<HeartbeatStorage> storage;
  private final Set<HeartBeatConsumer> heartbeatComponents;
  private final Executor executor;

  /**
   * Storage is wrapped in Lazy, so HeartbeatStorage.getInstance runs on the first storage.get()
   * call, not when the component is built.
   */
  private HeartbeatInfoImpl(Context appContext, Set<HeartBeatConsumer> heartbeatComponents) {
    // Core size 0 with an unbounded queue keeps at most one thread, so tasks run one at a time in
    // submission order and are never rejected. The thread exits after 30 idle seconds.
    this(
        new Lazy(() -> createStorage(appContext)),
        heartbeatComponents,
        new ThreadPoolExecutor(
            /* corePoolSize= */ 0,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 30L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            threadFactory));
  }

  /** Component that requires the application context and the set of heartbeat components. */
  @NonNull
  public static Component<HeartbeatInfo> getComponents() {
    // Registers HeartbeatInfo with a required application Context and the set of
    // HeartBeatConsumer instances. The set may be empty.
    return Component.builder(HeartbeatInfo.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.setOf(HeartBeatConsumer.class))
        .factory(container -> HeartbeatInfoImpl.createComponent(container))
        .build();
  }

  /**
   * Returns whether an SDK heartbeat and/or a global heartbeat should be sent at the current time,
   * as a {@link HeartbeatStatus}.
   *
   * @return the combined heartbeat status for the given SDK.
   */
  @Override
  @NonNull
  public HeartbeatStatus getHeartbeatStatus(@NonNull final String sdkName) {
    // One timestamp serves both checks, so the SDK and global decisions refer to the same instant.
    long currentTimeMillis = System.currentTimeMillis();
    // Both storage queries always run, even when the first result already fixes the outcome.
    boolean shouldSendSdkHeartbeat = storage.get().shouldSendSdkHeartbeat(sdkName, currentTimeMillis);
    boolean shouldSendGlobalHeartbeat = storage.get().shouldSendGlobalHeartbeat(currentTimeMillis);

    // Must come before the single checks, or a case where both are true would return GLOBAL.
    if (shouldSendSdkHeartbeat && shouldSendGlobalHeartbeat) {
      return HeartbeatStatus.COMBINED;
    }
    if (shouldSendGlobalHeartbeat) {
      return HeartbeatStatus.GLOBAL;
    }
    if (shouldSendSdkHeartbeat) {
      return HeartbeatStatus.SDK;
    }
    return HeartbeatStatus.NONE;
  }

  /**
   * Lets tests supply their own storage provider and executor in place of the lazy storage and
   * single-thread pool.
   */
  @VisibleForTesting
  HeartbeatInfoImpl(
      Provider<HeartbeatStorage> storage, Set<HeartBeatConsumer> heartbeatComponents, Executor executor) {
    this.storage = storage;
    this.heartbeatComponents = heartbeatComponents;
    this.executor = executor;
  }

  private static HeartbeatInfo createComponent(ComponentContainer container) {
    return new HeartbeatInfoImpl(
        container.get(Context.class), container.setOf(HeartBeatConsumer.class));
  }

  private static HeartbeatStorage createStorage(Context appContext) {
    return HeartbeatStorage.getInstance(appContext);
  }

  private static Thread newThread(Runnable r) {
    return new Thread(r, "heartbeat-information-executor");
  }
}
