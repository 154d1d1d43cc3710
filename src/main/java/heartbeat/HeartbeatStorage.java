package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Remembers, in shared preferences, when each SDK (and the global heartbeat) last sent a
 * heartbeat, so that each is sent at most once per UTC day.
 */
class HeartbeatStorage {

  private static final String GLOBAL = "fire-global";
  private static final String PREFERENCES_NAME = "FirebaseAppHeartBeat";

  private static HeartbeatStorage instance = null;

  private final SharedPreferences sharedPreferences;

  private HeartbeatStorage(Context applicationContext) {
    this.sharedPreferences =
        applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  static synchronized HeartbeatStorage getInstance(Context applicationContext) {
    if (instance == null) {
      instance = new HeartbeatStorage(applicationContext);
    }
    return instance;
  }

  /**
   * True, and the time recorded, when sdkName has no heartbeat yet or its last one fell on an
   * earlier UTC day than millis.
   */
  synchronized boolean shouldSendSdkHeartbeat(String sdkName, long millis) {
    if (sharedPreferences.contains(sdkName)
        && isSameDateUtc(sharedPreferences.getLong(sdkName, -1), millis)) {
      return false;
    }
    sharedPreferences.edit().putLong(sdkName, millis).apply();
    return true;
  }

  synchronized boolean shouldSendGlobalHeartbeat(long millis) {
    return shouldSendSdkHeartbeat(GLOBAL, millis);
  }

  static boolean isSameDateUtc(long base, long target) {
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    return formatter.format(new Date(base)).equals(formatter.format(new Date(target)));
  }
}
