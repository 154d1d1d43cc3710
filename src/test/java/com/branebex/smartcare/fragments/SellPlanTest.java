package com.branebex.smartcare.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.activities.ListingBottomSheetDialog;

import org.junit.Test;

public class SellPlanTest extends AppTestBase {

    private SellWarranty sell;

    private Fragment step(String tag) {
        Fragment f = sell.getChildFragmentManager().findFragmentByTag(tag);
        return f != null && f.isResumed() ? f : null;
    }

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void probe() {
        HomeActivity home = signIn();
        waitUntil("sell tab", () -> fragment(home, "FRAGMENT_3") != null && fragment(home, "FRAGMENT_3").isResumed());
        sell = (SellWarranty) fragment(home, "FRAGMENT_3");
        waitUntil("step 1", () -> step("1") != null);
        try { Thread.sleep(1500); } catch (InterruptedException e) { }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (stubserver.Recorded r : server.requests()) System.out.println("REQ " + r + " auth=" + r.header("Authorization"));
        dump(step("1").getView(), "");
        for (Fragment f : step("1").getChildFragmentManager().getFragments()) System.out.println("CHILD " + f);
    }
}
