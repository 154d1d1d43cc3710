package com.branebex.smartcare;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branebex.smartcare.activities.BranebexSplashActivity;
import com.branebex.smartcare.activities.LoginActivity;

import org.junit.Test;

/**
 * The README's start command (not part of the test run): starts the app from its launcher
 * activity against the stand-in server and prints what the first screen shows and which screen
 * it opens next. Run with: mvn -B -q test -Dtest=StartApp
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        BranebexSplashActivity splash = startApp();
        System.out.println("First screen: " + splash.getClass().getSimpleName() + " " + texts(splash));
        LoginActivity next = follow(splash, LoginActivity.class);
        System.out.println("Opened next: " + next.getClass().getSimpleName() + " " + texts(next));
    }

    private static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.length() == 0 ? "(no text shown)" : out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
