/*
 * Exercises the signed-in home screen by tapping its tab views, overflow popup entries and back
 * controls. It then checks which fragment the holder shows, what the shared confirmation dialog
 * asks, what the server recorded and what the stored preferences hold. Each test begins with
 * signIn, and the expired-session tests first make the server answer 401 for the store's sessions.
 * The shown helper finds screens by the tag FRAGMENT_ plus a number. The answer helper expects a
 * confirmation to be open, so it must follow the tap that raises one, and it returns only once
 * that dialog is gone.
 */
package com.branebex.smartcare.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.fragments.SaleReport;
import com.branebex.smartcare.fragments.SellWarranty;
import com.branebex.smartcare.fragments.SoldWarranty;
import com.branebex.smartcare.fragments.cart.Cart;
import com.branebex.smartcare.fragments.dialogs.TrainingFragment;
import com.branebex.smartcare.fragments.transaction.transactionholder.FragmentTransactionsHolder;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.Recorded;

public class HomeTest extends AppTestBase {

    /**
     * Each tab opens its screen in the holder, with its heading; the cart badge counts the
     * server's cart; with a promoter picked on the sell plan, leaving asks first (No stays, Yes leaves).
     */
    @Test
    public void tabsOpenTheirScreensBadgeCountsServerCartAndUnsavedSellPlanAsks() {
        HomeActivity home = signIn();
        // Sell plan, under the tag FRAGMENT_3, is what Home shows straight after sign-in, before
        // any tab is tapped.
        shown(home, 3, SellWarranty.class);
        assertEquals("Sell Plan", text(home, R.id.fragment_heading_text));
        // The badge is looked up inside the cart tab because every tab has child views with the
        // same ids, such as R.id.text.
        View badge = home.findViewById(R.id.cart).findViewById(R.id.cart_count);
        // The badge fills in only after the cart request returns, so it is polled; 1 is the number
        // of items the server holds in this account's cart.
        waitUntil("cart badge", () -> "1".equals(((TextView) badge).getText().toString()));
        assertTrue(badge.isShown());
        assertEquals(session(), server.lastRequest("careplan/cart/view-from-cart").header("Authorization"));

        // The tap is repeated inside the wait because the promoter list may not have loaded yet;
        // the loop ends once the latest dialog holds the items list.
        waitUntil("promoter list", () -> {
            tap(home, R.id.promoterid_spinner);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.items_rc) != null;
        });
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.items_rc);
        waitUntil("promoter rows", () -> list.getChildCount() > 0);
        // Clicking the first row picks a promoter, which leaves the sell plan with unsaved input.
        list.getChildAt(0).performClick();
        waitUntil("promoter picked", () -> text(home, R.id.promoterid_spinner).contains("Kiran"));
        tap(home, R.id.report);
        // No keeps the sell plan, so the report screen, tag FRAGMENT_1, is never added.
        answer(home, "Do you want to discard this plan sell?", false);
        assertNull(fragment(home, "FRAGMENT_1"));
        tap(home, R.id.report);
        answer(home, "Do you want to discard this plan sell?", true);
        shown(home, 1, SaleReport.class);
        assertEquals(View.GONE, home.findViewById(R.id.fragment_heading_text).getVisibility());
        assertEquals("Asha Verma", text(home, R.id.user_name_text));
        tap(home, R.id.sold_warranty);
        shown(home, 2, SoldWarranty.class);
        assertEquals("Sold Plans", text(home, R.id.fragment_heading_text));
        tap(home, R.id.payment);
        shown(home, 5, FragmentTransactionsHolder.class);
        assertEquals("Wallet", text(home, R.id.fragment_heading_text));
        tap(home, R.id.cart);
        shown(home, 8, Cart.class);
        assertEquals("Cart", text(home, R.id.fragment_heading_text));
        // Only the selected tab shows its label: the cart's label is visible while the wallet
        // tab's is hidden.
        assertTrue(home.findViewById(R.id.cart).findViewById(R.id.text).isShown());
        assertFalse(home.findViewById(R.id.payment).findViewById(R.id.text).isShown());
        tap(home, R.id.sell_plan);
        shown(home, 3, SellWarranty.class);
    }

    /** Clear cache asks; Yes clears the app's data, Cancel opens the app's settings. */
    @Test
    public void overflowClearCacheAsksFirst() {
        HomeActivity home = signIn();
        menu(home, R.id.clear_cache);
        answer(home, "This option may force close your application", false);
        // Cancel clears nothing and instead starts the system's details screen for this package,
        // whose data is package: plus the package name.
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
        ActivityManager am = (ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE);
        // The ActivityManager shadow records a request to clear user data, so false here proves
        // Cancel cleared nothing.
        assertFalse(shadowOf(am).isApplicationUserDataCleared());

        menu(home, R.id.clear_cache);
        answer(home, "This option may force close your application", true);
        assertTrue(shadowOf(am).isApplicationUserDataCleared());
    }

    /** Logout asks; No keeps the session, Yes tells the server with the token, clears it and opens Login. */
    @Test
    public void logoutAsksThenEndsSessionOnServerAndDevice() {
        HomeActivity home = signIn();
        // The token is read before logging out because Yes wipes it from the preferences.
        String token = prefs(home).getUserToke();
        // The exit icon and the overflow menu's logout entry raise the same confirmation, and both
        // paths are checked here.
        tap(home, R.id.exit_image_view);
        answer(home, "Are you sure you want to logout?", false);
        assertNull(server.lastRequest("accounts/logout"));

        menu(home, R.id.logout);
        answer(home, "Are you sure you want to logout?", true);
        LoginActivity login = follow(home, LoginActivity.class);
        Recorded r = server.lastRequest("accounts/logout");
        assertEquals("POST", r.method);
        // The logout call carries the session as Token followed by the stored token.
        assertEquals("Token " + token, r.header("Authorization"));
        assertTrue(home.isFinishing());
        BranebexSharedPreferences prefs = prefs(login);
        assertFalse(prefs.isLoggedIn());
        assertEquals("", prefs.getUserToke());
        assertEquals(-1, prefs.getUserType());
    }

    /** When the server says the session expired (401), logout still signs the user out. */
    @Test
    public void expiredSessionLogoutStillSignsOut() {
        HomeActivity home = signIn();
        // From here the server refuses this store's sessions, which the 401 check below reads
        // back.
        server.expireSessions("STORE101");
        tap(home, R.id.exit_image_view);
        answer(home, "Are you sure you want to logout?", true);
        follow(home, LoginActivity.class);
        assertEquals(401, server.lastRequest("accounts/logout").responseCode());
        assertEquals("Sorry your session has been expired, please login again", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs(home).isLoggedIn());
    }

    /** An expired session sends the user from the report, sold plans and cart tabs to Login; each tab has its own check. */
    @Test
    public void expiredSessionOnReportGoesToLogin() {
        expiredSessionOn(R.id.report);
    }

    @Test
    public void expiredSessionOnSoldPlansGoesToLogin() {
        expiredSessionOn(R.id.sold_warranty);
    }

    @Test
    public void expiredSessionOnCartGoesToLogin() {
        expiredSessionOn(R.id.cart);
    }

    /** Back asks before leaving; No stays on Home, Yes finishes it. */
    @Test
    public void backAsksBeforeExit() {
        HomeActivity home = signIn();
        // The system back and the on-screen back icon raise the same exit confirmation.
        home.onBackPressed();
        answer(home, "Are you sure you want to exit?", false);
        assertFalse(home.isFinishing());
        tap(home, R.id.back_image_view);
        answer(home, "Are you sure you want to exit?", true);
        assertTrue(home.isFinishing());
    }

    /** The overflow menu opens Training, whose banner is handed to Glide by its URL on the media host. */
    @Test
    public void trainingShowsBanner() throws Exception {
        HomeActivity home = signIn();
        menu(home, R.id.training);
        // Training opens in the holder under FRAGMENT_4 even though it has no tab.
        shown(home, 4, TrainingFragment.class);
        assertEquals("Training", text(home, R.id.fragment_heading_text));
        // No tab is selected while Training shows, so none of the five tab labels is visible.
        for (int tab : new int[]{R.id.sell_plan, R.id.sold_warranty, R.id.report, R.id.payment, R.id.cart})
            assertFalse(home.findViewById(tab).findViewById(R.id.text).isShown());
        ImageView banner = home.findViewById(R.id.training_image);
        assertTrue(banner.isShown());
        // The banner loads asynchronously, so the wait lasts until the server has recorded the
        // image request.
        waitUntil("banner fetched", () -> server.lastRequest("assets/images/banner-1.jpg") != null);
        // originalHost shows the request was addressed to the media host even though the test
        // server answered it.
        assertEquals("media.example", server.lastRequest("assets/images/banner-1.jpg").originalHost);
        assertNotNull(banner.getDrawable());
    }

    // ------------------------------------------------------------------ helpers

    static void tap(HomeActivity home, int id) {
        // performClick runs the view's click listener directly, without touch events; an id
        // missing from the layout throws a NullPointerException here.
        home.findViewById(id).performClick();
    }

    static BranebexSharedPreferences prefs(Context context) {
        return new BranebexSharedPreferences(context);
    }

    /** Waits until tab id's screen is resumed and shown inside the fragment holder. */
    void shown(HomeActivity home, int id, Class<? extends Fragment> type) {
        // Fragment transactions and loading run asynchronously, so the wait requires the fragment
        // to be resumed and visible; for id 5 it looks up the tag FRAGMENT_5.
        waitUntil("screen " + id, () -> {
            Fragment f = fragment(home, "FRAGMENT_" + id);
            return f != null && f.isResumed() && f.getView() != null && f.getView().isShown();
        });
        Fragment f = fragment(home, "FRAGMENT_" + id);
        assertSame(type, f.getClass());
        // The view's parent being the fragment holder proves the screen was placed there and not
        // elsewhere.
        assertSame(home.findViewById(R.id.fragment_holder), f.getView().getParent());
    }

    void expiredSessionOn(int tab) {
        HomeActivity home = signIn();
        server.expireSessions("STORE101");
        tap(home, tab);
        follow(home, LoginActivity.class);
        assertEquals("Sorry your session has been expired, please login again", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the overflow menu and taps one of its entries. */
    void menu(HomeActivity home, int entry) {
        tap(home, R.id.three_dots_image_view);
        // The overflow menu is a popup window, so the entry is found through the application
        // shadow's latest popup after the three-dots tap opens it.
        shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    /** Checks the shown confirmation's message and taps Yes or No/Cancel. */
    void answer(HomeActivity home, String message, boolean yes) {
        waitUntil("confirmation", () -> {
            Fragment d = fragment(home, "ConfirmationDialog");
            // startsWith allows the dialog to show more text after the expected message.
            return d != null && d.isResumed() && text(d, R.id.text_message).startsWith(message);
        });
        Fragment d = fragment(home, "ConfirmationDialog");
        d.getView().findViewById(yes ? R.id.ok_button : R.id.cancel_button).performClick();
        // Waiting until the dialog is gone keeps a following answer from matching this closed one.
        waitUntil("confirmation closed", () -> fragment(home, "ConfirmationDialog") == null);
    }
}
