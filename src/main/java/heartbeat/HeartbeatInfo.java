package heartbeat;

import androidx.annotation.NonNull;

public interface HeartbeatInfo {

  /**
   * Values to represent the current heartbeat statuses.
   */
  enum HeartbeatStatus {
    /**
     * Codes are fixed explicitly, so reordering the constants does not change them. COMBINED (3)
     * equals SDK (1) | GLOBAL (2).
     */
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    HeartbeatStatus(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }

  /**
   * Returns whether an SDK heartbeat and/or a global heartbeat should be sent, as a
   * {@link HeartbeatStatus}.
   *
   * @return the combined heartbeat status for the given SDK.
   */
  @NonNull
  HeartbeatStatus getHeartbeatStatus(@NonNull String forSdk);
}
