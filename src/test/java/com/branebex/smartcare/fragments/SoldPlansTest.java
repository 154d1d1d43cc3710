package com.branebex.smartcare.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.Recorded;
import stubserver.StubServer;

/** Sold plans (J16-J19): list, filters, paging, cart, details, invoice. */
@Config(qualifiers = "h1500dp")
public class SoldPlansTest extends AppTestBase {

    /** J16: the list loads newest first; status, duration and text filters go to the server; more pages load. */
    @Test
    public void listFiltersAndLoadMore() throws Exception {
        restartWithExtraPlans(30);
        HomeActivity home = signIn();
        RecyclerView rows = openSoldPlans(home);
        assertEquals(30, rows.getAdapter().getItemCount());
        Recorded first = server.lastRequest("careplan/kits");
        assertEquals("1", first.query("start"));
        assertEquals("30", first.query("limit"));
        assertEquals("Token " + new BranebexSharedPreferences(home).getUserToke(), first.header("Authorization"));
        View top = rows.getChildAt(0);
        assertEquals("Kavya Iyer", text(top, R.id.customer));
        assertEquals("Pending", text(top, R.id.kit_status));
        assertEquals("Pending", text(top, R.id.payment_status));
        assertEquals("Washing Machine, WF EON 700 Front Load", text(top, R.id.product_details));
        assertEquals("ID: EW9003", text(top, R.id.warranty_id));

        rows.scrollToPosition(29);
        waitUntil("the next page", () -> rows.getAdapter().getItemCount() == 35);
        assertEquals("31", server.lastRequest("careplan/kits").query("start"));

        pick(home, R.id.plan_status, "PAYMENT PENDING");
        waitUntil("pending plans", () -> customers(rows).equals(list("Kavya Iyer", "Arjun Mehta", "Sneha Pillai")));
        assertEquals("False", filter().get("paymentstatus").getAsString());

        pick(home, R.id.duration, "DAY");
        waitUntil("today's pending plans", () -> customers(rows).equals(list("Kavya Iyer")));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, filter().get("from").getAsString());
        assertEquals(today, filter().get("to").getAsString());

        pick(home, R.id.duration, "TOTAL");
        pick(home, R.id.plan_status, "PLAN STATUS");
        waitUntil("all plans again", () -> rows.getAdapter().getItemCount() == 30);
        pick(home, R.id.filter, "PLAN ID");
        ((TextView) home.findViewById(R.id.svc_search_edit_text)).setText("EW9004");
        home.findViewById(R.id.svc_search_image).performClick();
        waitUntil("the searched plan", () -> customers(rows).equals(list("Rohan Gupta")));
        assertEquals("EW9004", filter().get("code").getAsString());
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject filter() {
        return JsonParser.parseString(server.lastRequest("careplan/kits").query("filter")).getAsJsonObject();
    }

    /** Opens the Sold plans tab and waits for its first rows. */
    RecyclerView openSoldPlans(HomeActivity home) {
        home.findViewById(R.id.sold_warranty).performClick();
        RecyclerView[] rows = new RecyclerView[1];
        waitUntil("sold plans", () -> {
            Fragment f = fragment(home, "FRAGMENT_2");
            if (f == null || f.getView() == null) return false;
            rows[0] = find(f.getView().findViewById(R.id.sold_kits_rcv), RecyclerView.class);
            return rows[0].getAdapter() != null && rows[0].getChildCount() > 0;
        });
        return rows[0];
    }

    /** Taps a filter chip and picks the option with this name from its sheet. */
    void pick(HomeActivity home, int chip, String option) {
        home.findViewById(chip).performClick();
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("the sheet of " + option, () -> {
            list[0] = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.items_rc);
            return list[0] != null && list[0].getChildCount() > 0 && ShadowDialog.getLatestDialog().isShowing();
        });
        for (int i = 0; i < list[0].getChildCount(); i++)
            if (option.equals(text(list[0].getChildAt(i), R.id.item_name))) {
                list[0].getChildAt(i).performClick();
                waitUntil("the sheet to close", () -> !ShadowDialog.getLatestDialog().isShowing());
                return;
            }
        throw new AssertionError("no option " + option);
    }

    static List<String> customers(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) out.add(text(rows.getChildAt(i), R.id.customer));
        return out;
    }

    static List<String> list(String... s) {
        List<String> out = new ArrayList<>();
        for (String x : s) out.add(x);
        return out;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    /** Restarts the stand-in with this many more (older, paid) plans of the seeded store. */
    void restartWithExtraPlans(int extra) throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/server/stubserver/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray kits = seed.getAsJsonArray("kits");
        JsonObject model = kits.get(0).getAsJsonObject();
        for (int i = 1; i <= extra; i++) {
            JsonObject k = model.deepCopy();
            k.addProperty("id", 9100 + i);
            k.addProperty("code", "EW" + (9100 + i));
            k.addProperty("sold_days_ago", 100 + i);
            k.getAsJsonObject("customer").addProperty("name", "Customer " + i);
            kits.add(k);
        }
        server.stop();
        server = new StubServer(seed.toString()).start();
        System.setProperty("branebex.server", server.url());
    }
}
