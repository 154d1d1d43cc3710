package com.branebex.smartcare.fragments.transaction;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class WalletTest extends AppTestBase {

    @Test
    public void walletTab() {
        HomeActivity home = signIn();
        home.findViewById(R.id.payment).performClick();
        waitUntil("balance", () -> {
            TextView t = home.findViewById(R.id.tv_balance);
            return t != null && t.getText().length() > 0;
        });
        waitUntil("rows", () -> dump(home.getWindow().getDecorView(), "").contains("TXN"));
        System.out.println("DUMP\n" + dump(home.getWindow().getDecorView(), ""));
        TabLayout tabs = home.findViewById(R.id.tab_transaction_holder);
        tabs.getTabAt(1).select();
        waitUntil("x", () -> true);
        System.out.println("DUMP2\n" + dump(home.getWindow().getDecorView(), ""));
        System.out.println(server.requests());
    }

    static String dump(View v, String ind) {
        StringBuilder sb = new StringBuilder(ind + v.getClass().getSimpleName() + (v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + "\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(dump(((ViewGroup) v).getChildAt(i), ind + " "));
        return sb.toString();
    }
}
