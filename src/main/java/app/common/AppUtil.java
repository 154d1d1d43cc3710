/*
 * Static helpers used across the app: number parsing and formatting that fall back to 0,
 * empty-string checks, zero-padded yyyy-MM-dd strings for today and for the first day of an
 * earlier month, runtime-permission lists and checks that branch on API level 33, and small device
 * and settings actions. The warranty lists are filled once in the static initializer. They are
 * public, mutable statics, so a change made by any caller is seen everywhere. parseFloatSafe and
 * parseIntSafe rely on isEmpty to turn null and empty input into 0.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.branebex.smartcare.pojos.SpinnerItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.kits.NamedValue;

public class AppUtil {

    /**
     * Tag that logScreenDensity passes to logDebug; the date helpers pass their own literal tags
     * instead.
     */
    private static String TAG = "Util";

    /**
     * Warranty choices in display order; each value is the label's number of years times 12, so "3
     * Years" carries 36.
     */
    public static ArrayList<NamedValue> warrantyOptions = new ArrayList<>();
    /**
     * Maps the keys "1" to "4" onto the same objects held in warrantyOptions, so a lookup by key
     * or by position returns one shared instance.
     */
    public static HashMap<String, NamedValue> warrantyOptionsByKey = new HashMap<>();

    static {
        warrantyOptions.add(new SpinnerItem("1 Year", 12));
        warrantyOptions.add(new SpinnerItem("2 Years", 24));
        warrantyOptions.add(new SpinnerItem("3 Years", 36));
        warrantyOptions.add(new SpinnerItem("4 Years", 48));

        // Keys are one-based while list indexes are zero-based: key "1" is index 0.
        warrantyOptionsByKey.put("1", warrantyOptions.get(0));
        warrantyOptionsByKey.put("2", warrantyOptions.get(1));
        warrantyOptionsByKey.put("3", warrantyOptions.get(2));
        warrantyOptionsByKey.put("4", warrantyOptions.get(3));
    }

    /**
     * Builds the pattern at run time, so a digitsAfterDecimal of 2 gives "%.2f" and 3.14159f
     * becomes "3.14". The decimal separator follows the default locale, and a negative count
     * produces an invalid pattern that makes String.format throw.
     */
    public static String formatFloat(int digitsAfterDecimal, float num){
        return String.format("%." + digitsAfterDecimal + "f", num);
    }

    /**
     * Returns 0 for null, for an empty string and for any text Float.valueOf rejects, such as
     * "abc", so the caller cannot tell a real 0 from bad input.
     */
    public static float parseFloatSafe(String numberStr){
        try{
            if(isEmpty(numberStr)){
                return 0;
            } else {
                return Float.valueOf(numberStr);
            }
        } catch (Exception ex){
            return 0;
        }
    }

    /**
     * Only null and the exact empty string count as empty; a string of spaces such as " " does
     * not, so blank input has to be trimmed first.
     */
    public static boolean isEmpty(String inputStr){
        if(inputStr == null || "".equalsIgnoreCase(inputStr)) {
            return true;
        } else {
            return false;
        }
    }

    public static final void logDebug(String tag, String message){
    }
    public static final void logWarning(String tag, String message) {
    }

    public static String[] cameraPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static String[] mediaPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    /**
     * Labels densityDpi with the first bucket whose upper bound it does not exceed. For example,
     * 420 dpi is above 320 (xhigh) and at most 480 (xxhigh), so it becomes "xxdpi". Values above
     * 640 fall through to the raw number plus " dpi". A null activity skips everything.
     */
    public static void logScreenDensity(Activity activity){

        if(activity!=null) {
            int density;
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            density = metrics.densityDpi;

            String dens;

            if (density <= DisplayMetrics.DENSITY_LOW)
                dens = "ldpi";
            else if (density <= DisplayMetrics.DENSITY_MEDIUM)
                dens = "mdpi";
            else if (density <= DisplayMetrics.DENSITY_HIGH)
                dens = "hdpi";
            else if (density <= DisplayMetrics.DENSITY_XHIGH)
                dens = "xhdpi";
            else if (density <= DisplayMetrics.DENSITY_XXHIGH)
                dens = "xxdpi";
            else if (density <= DisplayMetrics.DENSITY_XXXHIGH)
                dens = "xxxhdpi";
            else
                dens = density + " dpi";

            AppUtil.logDebug(TAG, "DPI ::: " + dens);
        }
    }

    /**
     * Returns true only if every permission in the set for the running API level is granted: the
     * four media and notification permissions on 33 and above, or camera and external-storage
     * write below it.
     */
    public static boolean hasRequiredPermissions(Activity activity) {
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
            ) {
                hasPermission = true;
            }
        } else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                hasPermission = true;
            }
        }
        return hasPermission;
    }

    /**
     * Both gc calls only ask the runtime to collect, which it may ignore; any exception is
     * swallowed.
     */
    public static void runGarbageCollection(){
        try{
            System.gc();
            Runtime runtime = Runtime.getRuntime();
            runtime.gc();
            runtime.freeMemory();
        } catch (Exception ex){
        }
    }

    /**
     * Returns the ActivityManager's result for wiping this app's data. Any exception, including
     * one from a null context, is printed and reported as false.
     */
    public static boolean clearAppData(Context applicationContext) {
        try {
            // clearing app data
            return ((ActivityManager)applicationContext.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getCurrentMonth(){
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar months are zero-based, hence the +1: January reads 0 and is written as "01".
        int month = myCalendar.get(Calendar.MONTH)+1;
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
        int year = myCalendar.get(Calendar.YEAR);

        // Month and day are zero-padded like the sibling methods, so day 5 ends in "-05". The
        // result is today's full date.
        String dateStr = year+"-"+ (month < 10 ? ("0"+month) :month) +"-"+ (day < 10 ? ("0"+day) : day);
        AppUtil.logDebug("EndMonth:", dateStr+"");
        return dateStr;
    }

    /**
     * Moves the month back and pins the day to 1 before any field is read, so the lenient default
     * calendar resolves both together. From a March date, 5 months back sets month index 2 - 5 =
     * -3, which rolls to October of the previous year and yields that year's "-10-01". A negative
     * argument moves forward instead.
     */
    public static String getStartMonth(int monthsBackCountFromCurrent){
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTimeInMillis(System.currentTimeMillis());

        myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH) - monthsBackCountFromCurrent);
        myCalendar.set(Calendar.DAY_OF_MONTH, 1); // first day of the month
        int month = myCalendar.get(Calendar.MONTH)+1;
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
        int year = myCalendar.get(Calendar.YEAR);

        String dateStr = year+"-"+ (month < 10 ? ("0"+month) :month) +"-"+ (day < 10 ? ("0"+day) : day);
        AppUtil.logDebug("StartMonth:", dateStr+"");
        return dateStr;
    }



    /**
     * Same computation as getStartMonth(5): the first day of the month five months back, so the
     * span up to getCurrentMonth covers six calendar months.
     */
    public static String getDefaultStartMonth(){
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTimeInMillis(System.currentTimeMillis());

        myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH) - 5);
        myCalendar.set(Calendar.DAY_OF_MONTH, 1); // first day of the month
        int month = myCalendar.get(Calendar.MONTH)+1;
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
        int year = myCalendar.get(Calendar.YEAR);

        String dateStr = year+"-"+ (month < 10 ? ("0"+month) :month) +"-"+ (day < 10 ? ("0"+day) : day);
        AppUtil.logDebug("StartMonth:", dateStr+"");
        return dateStr;
    }

    /**
     * Returns 0 for null, empty or unparseable input. Integer.valueOf does not trim, so " 5" gives
     * 0, and values beyond int range such as "3000000000" also give 0.
     */
    public static int parseIntSafe(String numberStr) {
        try{
            if(isEmpty(numberStr)){
                return 0;
            } else {
                return Integer.valueOf(numberStr);
            }
        } catch (Exception ex){
            return 0;
        }
    }

    /**
     * find plus the equality check amounts to a whole-string match: "9876543210" passes, but
     * "19876543210" fails because the ten digits found differ from the input. A first digit below
     * 6 never matches, and a null phone throws from matcher.
     */
    public static boolean isValidMobile(String phone) {
        String regex="[6-9][0-9]{9}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phone);
        if(m.find() && m.group().equals(phone)){
            return true; }
        else
            return false;
    }

    /**
     * Opens this app's own details screen in system settings, identified by a package URI built
     * from the activity's package name, in a new task.
     */
    public static void openAppSettings(Activity activity){
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        i.setData(uri);
        activity.startActivity(i);
    }

    /**
     * Returns the shared static arrays themselves, so a caller that writes into the result changes
     * what later callers receive.
     */
    public static String[] getRequiredPermissions(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return cameraPermissions;
        } else {
            return mediaPermissions;
        }
    }

    public static boolean isSubmitKey(int keyCode) {
        boolean isPressed = false;
        if (keyCode == 37 || keyCode == 13) {
            isPressed = true;
        }
        return isPressed;
    }
}
