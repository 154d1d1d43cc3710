package com.branebex.smartcare.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;

import androidx.fragment.app.Fragment;

import org.junit.Test;

public class HomeTest extends AppTestBase {

    @Test
    public void tabs() {
        HomeActivity home = signIn();
        android.content.Intent bind = new android.content.Intent(home, com.branebex.smartcare.util.DownloadService.class);
        org.robolectric.Shadows.shadowOf(home.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                org.robolectric.Robolectric.buildService(com.branebex.smartcare.util.DownloadService.class, bind).create().get().onBind(bind));
        int[] ids = {R.id.report, R.id.sold_warranty, R.id.payment, R.id.cart, R.id.sell_plan};
        int[] tabs = {1, 2, 5, 8, 3};
        waitUntil("sell plan", () -> fragment(home, "FRAGMENT_3") != null && fragment(home, "FRAGMENT_3").isResumed());
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            String tag = "FRAGMENT_" + tabs[i];
            System.out.println("TAB " + tag);
            waitUntil(tag, () -> fragment(home, tag) != null && fragment(home, tag).isResumed());
            Fragment f = fragment(home, tag);
            System.out.println("TAB " + tag + " " + f + " view=" + f.getView());
            System.out.println("BADGE " + ((android.widget.TextView) home.findViewById(R.id.cart).findViewById(R.id.cart_count)).getText()
               + " vis=" + home.findViewById(R.id.cart).findViewById(R.id.cart_count).getVisibility());
            for (stubserver.Recorded r : server.requests()) System.out.println("REQ " + r.method + " " + r.path);
            server.clearRequests();
        }
    }
}
