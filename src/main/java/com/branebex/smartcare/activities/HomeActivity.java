/*
 * Hosts the main signed-in screen: a header, a bottom navigation bar and a frame that holds one
 * tab fragment at a time, swapped by showFragment using numeric tab ids. Taps from the navigation
 * bar, the header icons and the overflow popup all go through checkDiscardSellPlan before
 * switching, so an unfinished sell-plan entry can be kept. Logout and cache clearing share one
 * loading dialog and one RequestStateHolder, in which each request is registered under a numeric
 * id before its presenter call. The presenter's result callbacks then mark that id acknowledged
 * and close the dialog. Back presses are routed through an exit confirmation instead of closing at
 * once.
 */
package com.branebex.smartcare.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.razorpay.Checkout;
import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.custom_view.BottomNavItem;
import com.branebex.smartcare.fragments.SaleReport;
import com.branebex.smartcare.fragments.SellWarranty;
import com.branebex.smartcare.fragments.SoldWarranty;
import com.branebex.smartcare.fragments.cart.Cart;
import com.branebex.smartcare.fragments.dialogs.NormalLoadingDialogFragment;
import com.branebex.smartcare.fragments.dialogs.TrainingFragment;
import com.branebex.smartcare.fragments.transaction.transactionholder.FragmentTransactionsHolder;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.RequestState;
import com.branebex.smartcare.pojos.RequestStateHolder;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import home.HomeView;
import notification.SessionPresenter;
import app.kits.ConfirmCallback;
import app.selsavia.KitsAndItemsPresenter;
import app.selsavia.KitsAndItemsView;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeActivity extends AppCompatActivity implements HomeView, KitsAndItemsView, View.OnClickListener {
    @BindView(R.id.fragment_holder)
    FrameLayout fragment_holder;
    @BindView(R.id.back_image_view)
    AppCompatImageView back_image_view;
    @BindView(R.id.profile_image_view)
    AppCompatImageView profile_image_view;
    @BindView(R.id.three_dots_image_view)
    AppCompatImageView three_dots_image_view;
    @BindView(R.id.exit_image_view)
    AppCompatImageView exit_image_view;
    @BindView(R.id.fragment_heading_text)
    AppCompatTextView fragment_heading_text;
    @BindView(R.id.welcome_text)
    AppCompatTextView welcome_text;
    @BindView(R.id.user_name_text)
    AppCompatTextView user_name_text;
    @BindView(R.id.sell_plan)
    BottomNavItem sell_plan;
    @BindView(R.id.sold_warranty)
    BottomNavItem sold_warranty;
    @BindView(R.id.report)
    BottomNavItem report;
    @BindView(R.id.payment)
    BottomNavItem payment;
    @BindView(R.id.cart)
    BottomNavItem cart;

    @Inject
    BranebexSharedPreferences sharedPreferences;
    @Inject
    CommonTaskHelper dialogHelper;
    @Inject
    SessionPresenter sessionPresenter;
    @Inject
    KitsAndItemsPresenter cachePresenter;
    /**
     * Cached in onCreate and used by showPopupMenu to inflate the popup layout.
     */
    LayoutInflater inflater;
    FragmentManager fragmentManager;
    /**
     * Numeric id of the tab currently shown (1 report, 2 sold, 3 sell plan, 4 training, 5 wallet,
     * 8 cart); 0 until onCreate opens the first tab, so that first call always builds a fragment.
     */
    private int currentTab = 0;
    boolean reloadRequired = true;

    /**
     * Kept only so isSellPlanSaved can inspect the sell-plan form; it is replaced each time tab 3
     * is rebuilt.
     */
    private SellWarranty sellWarrantyFragment;
    /**
     * Created lazily by showLoadingDialog, so each path that registers a request must call that
     * method first.
     */
    private RequestStateHolder requestStates = null;
    private NormalLoadingDialogFragment loadingDialog = null;

    /**
     * Set while a logout call is in flight so repeated taps show a wait message instead of
     * starting another logout.
     */
    private boolean loggingOut = false;
    private boolean clearingCache = false;


    private void requestClearCache() {
        // The flag is set before the call so a second tap during the request goes to the wait
        // branch of clearCacheOrWait.
        clearingCache = true;
        // Must run before addRequest, because showLoadingDialog is what creates requestStates on
        // first use.
        showLoadingDialog();
        // Registered under id 2, which onCacheCleared uses to look this request up again.
        requestStates.addRequest(new RequestState("ClearCache", false, false, 2));
        cachePresenter.clearCache();
    }

    private void confirmLogout() {
        dialogHelper.showConfirmationDialog(getSupportFragmentManager(), getResources().getString(R.string.are_u_sure_logout), "Yes", "No", new ConfirmCallback() {
            @Override
            public void onConfirmResult(boolean yes) {
                if (yes) {
                    loggingOut = true;
                    showLoadingDialog();
                    // Registered under id 1; onLogoutResult acknowledges this id when the server
                    // answers.
                    requestStates.addRequest(new RequestState("Logout", false, false, 1));
                    sessionPresenter.logout();
                }
            }
        });
    }

    private void showLoadingDialog() {
        if (requestStates == null)
            requestStates = new RequestStateHolder();

        // Reuses a dialog that is still active, so a logout and a cache clear running together
        // share one dialog instead of stacking two.
        if (loadingDialog == null || !loadingDialog.isActive())
            loadingDialog = dialogHelper.showNormalLoadingDialog(getSupportFragmentManager());
    }


    private void openSendMoney() {
        Intent intent = new Intent(this, ActivitySendMoney.class);
        intent.putExtra("is_indicator", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 102 is one of the two codes onActivityResult treats as a wallet change;
        // REORDER_TO_FRONT brings back an existing instance instead of starting a second one.
        startActivityForResult(intent, 102);
    }

    private void showFragment(boolean forceCreate, int fragmentId) {
        AppUtil.runGarbageCollection();
        // Re-selecting the current tab does nothing unless forceCreate is set. For example,
        // tapping the cart while currentTab is 8 leaves the fragment in place.
        if (forceCreate || currentTab != fragmentId) {
            Fragment fragment = null;
            // Clears every highlight first, so the branch below only has to select the one item
            // that belongs to the new tab.
            resetBottomNavSelection();

            switch (fragmentId) {
                case 2:
                    currentTab = 2;
                    fragment = SoldWarranty.newInstance();
                    sold_warranty.setSelected(true);
                    setHeading(getResources().getString(R.string.sold_plans));
                    break;

                case 1:
                    currentTab = 1;
                    fragment = SaleReport.newInstance();
                    // The report tab shows the welcome header with the user name instead of a
                    // plain heading.
                    showWelcomeHeader();
                    report.setSelected(true);
                    break;

                case 4:
                    currentTab = 4;
                    // Training has no bottom navigation item, so after the reset none is
                    // highlighted.
                    fragment = TrainingFragment.newInstance();
                    setHeading(getResources().getString(R.string.training));
                    break;

                case 5:
                    currentTab = 5;
                    fragment = FragmentTransactionsHolder.newInstance();
                    setHeading(getResources().getString(R.string.wallet));
                    payment.setSelected(true);
                    break;

                // Opens a separate activity and leaves fragment null, so no transaction runs and
                // currentTab keeps its old value.
                case 6:
                    openSendMoney();
                    setHeading(getResources().getString(R.string.edit_bank_details));
                    break;

                case 8:
                    currentTab = 8;
                    fragment = Cart.newInstance();
                    setHeading(getResources().getString(R.string.cart));
                    cart.setSelected(true);
                    break;

                case 3:
                    currentTab = 3;
                    sellWarrantyFragment = SellWarranty.newInstance();
                    fragment = sellWarrantyFragment;
                    sell_plan.setSelected(true);
                    setHeading(getResources().getString(R.string.sell_plan));
                    break;
            }
            if (fragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The tag "FRAGMENT_" plus the id (for example "FRAGMENT_5" for the wallet) is how
                // onActivityResult finds the live fragment later.
                transaction.replace(R.id.fragment_holder, fragment, "FRAGMENT_" + fragmentId);
                transaction.commit();
            }
        }
    }

    private void resetBottomNavSelection() {
        sell_plan.setSelected(false);
        sold_warranty.setSelected(false);
        report.setSelected(false);
        cart.setSelected(false);
        payment.setSelected(false);
    }

    private void showPopupMenu(View anchorView) {
        View popupView = inflater.inflate(R.layout.logout_popup, null);

        int screenWidth = (int) getResources().getDimension(R.dimen.popup_width);
        int screenHeight = (int) getResources().getDimension(R.dimen.popup_height);

        // The last argument makes the popup focusable, so a tap outside closes it.
        PopupWindow popup = new PopupWindow(popupView, screenWidth, screenHeight, true);

        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setFocusable(true);

        TextView clearCacheView = (AppCompatTextView) popupView.findViewById(R.id.clear_cache);
        TextView logoutView = (AppCompatTextView) popupView.findViewById(R.id.logout);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.clear_cache:
                        // Uses the confirmation dialog to choose between wiping app data on Yes
                        // and opening the system settings page on Cancel.
                        dialogHelper.showConfirmationDialog(fragmentManager, "This option may force close your application, " +
                                "are you sure want to continue ? \n\nIf you cancel it will opt you setting for clearing " +
                                "of storage and cached data by yourself.", "Yes", "Cancel", new ConfirmCallback() {
                            @Override
                            public void onConfirmResult(boolean yes) {
                                if (yes)
                                    AppUtil.clearAppData(HomeActivity.this);
                                else
                                    AppUtil.openAppSettings(HomeActivity.this);
                            }
                        });
                        break;

                    case R.id.logout:
                        logoutOrWait();
                        break;

                    case R.id.training:
                        popup.dismiss();
                        // The popup is dismissed before the check, so a discard dialog is not
                        // shown underneath it.
                        if (checkDiscardSellPlan(4))
                            showFragment(false, 4);
                        break;
                }
            }
        };

        clearCacheView.setOnClickListener(listener);
        logoutView.setOnClickListener(listener);
        popupView.findViewById(R.id.training).setOnClickListener(listener);

        AppUtil.logDebug("View X, Y", anchorView.getX() + ", " + anchorView.getY());

        // Place the popup to the left of the anchor, just below its top edge
        popup.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, (int) (anchorView.getX() - getResources().getDimension(R.dimen.popup_width) - getResources().getDimension(R.dimen.size_10)), (int) (anchorView.getY() + getResources().getDimension(R.dimen.popup_vertical_sub)));
    }

    private void clearCacheOrWait() {
        if (!clearingCache)
            requestClearCache();
        else
            dialogHelper.showSnackbar(fragment_holder, "Please wait clearing data...");
    }

    private void logoutOrWait() {
        if (!loggingOut)
            confirmLogout();
        else {
            if (dialogHelper != null && getApplicationContext() != null)
                dialogHelper.showToast(getApplicationContext(), "Please wait logging out...");
        }
    }

    /**
     * Returns false only when the sell-plan tab is open, its form holds some entered data, and no
     * payment link has been generated yet; every other case counts as saved.
     */
    public boolean isSellPlanSaved() {
        if (currentTab == 3 && sellWarrantyFragment != null)
            if (sellWarrantyFragment.getSellKitFullStep() != null) {
                if (!sellWarrantyFragment.getSellKitFullStep().generatedPaymentLinkSuccessfully && sellWarrantyFragment.getSellKitFullStep().isAnyDataEntered())
                    return false;
            }
        return true;
    }

    /**
     * Returns true when the caller may switch at once. Otherwise it returns false and switches
     * later from the dialog callback if the user agrees to discard; because currentTab is still 3,
     * the requested tab then differs and is built.
     */
    public boolean checkDiscardSellPlan(final int selectedFragId) {
        if (!isSellPlanSaved()) {
            dialogHelper.showConfirmationDialog(getSupportFragmentManager(), "Do you want to discard this plan sell?", "Yes", "No", new ConfirmCallback() {
                @Override
                public void onConfirmResult(boolean yes) {
                    if (yes) {
                        reloadRequired = true;
                        showFragment(false, selectedFragId);
                    }
                }
            });
            return false;
        }
        return true;
    }

    public void logoutUser() {
        // Clears the stored session fields, and the Razorpay checkout data just below, before
        // opening the login screen; finish() removes this screen from the back stack.
        sharedPreferences.setLoggedIn(false);
        sharedPreferences.setUserName("");
        sharedPreferences.setUserType(-1);
        sharedPreferences.setUserUniqueId(0);
        sharedPreferences.setUserToke("");
        sharedPreferences.setUserProfile("");
        sharedPreferences.setFCMTokenUpdated(true);
        Checkout.clearUserData(this);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onLogoutResult(boolean status, String message, int errorCode) {
        loggingOut = false;
        // Acknowledges request id 1 before the dismiss check, so the holder can report all work
        // done and let the shared dialog close.
        requestStates.getRequestState(1).setAcknowledged(true);
        if (loadingDialog != null && loadingDialog.isActive() && requestStates.isAcknowledged())
            loadingDialog.dismiss();

        if (status) {
            requestStates.getRequestState(1).setSuccess(true);
            logoutUser();
        } else {
            // A 401 means the session is already invalid on the server, so it is handled like a
            // successful logout and the local session is cleared anyway.
            if (errorCode == 401) {
                requestStates.getRequestState(1).setSuccess(true);
                dialogHelper.showToast(this, "Sorry your session has been expired, please login again");
                logoutUser();
            } else {
                // For other failures the user stays signed in; a network message is preferred over
                // the server message when the device is offline.
                if (!dialogHelper.isNetworkAvailable(getApplicationContext()))
                    dialogHelper.showToast(this, getResources().getString(R.string.please_check_your_network_connection));
                else
                    dialogHelper.showToast(this, message);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 101 and 102 mean wallet details may have changed; any other code is passed to the
        // default handling.
        if (requestCode != 101 && requestCode != 102) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            // Refresh the wallet shown by whichever screen is currently open
            String tag = "FRAGMENT_".concat(String.valueOf(5));
            // Looks up the wallet tab first and falls back to the sell-plan tab, since each of
            // those screens shows a wallet balance.
            FragmentTransactionsHolder fragmentTransactionsHolder = (FragmentTransactionsHolder) getSupportFragmentManager().findFragmentByTag(tag);
            if (fragmentTransactionsHolder != null)
                fragmentTransactionsHolder.refreshWalletDetails();
            else {
                tag = "FRAGMENT_".concat(String.valueOf(3));
                SellWarranty fragment = (SellWarranty) getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment != null)
                    fragment.refreshWalletDetails();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_view:
                onBackPressed();
                break;

            case R.id.sell_plan:
                if (checkDiscardSellPlan(3))
                    showFragment(false, 3);
                break;

            case R.id.sold_warranty:
                if (checkDiscardSellPlan(2))
                    showFragment(false, 2);
                break;

            case R.id.three_dots_image_view:
                showPopupMenu(three_dots_image_view);
                break;

            case R.id.exit_image_view:
                logoutOrWait();
                break;

            // The delete_cache id has no listener registered in onCreate, so this case runs only
            // if that view is wired to this listener elsewhere.
            case R.id.delete_cache:
                clearCacheOrWait();
                break;

            case R.id.report:
                if (checkDiscardSellPlan(1))
                    showFragment(false, 1);
                break;

            case R.id.cart:
                if (checkDiscardSellPlan(8))
                    showFragment(false, 8);
                break;

            case R.id.payment:
                if (checkDiscardSellPlan(5))
                    showFragment(false, 5);
                break;

            case R.id.logout:
                logoutOrWait();
                break;

            case R.id.profile_image_view:
                showFragment(false, 6);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_home);
        // Views are bound before injection and before any listener setup, because the code below
        // uses both the bound views and the injected helpers.
        ButterKnife.bind(this);
        ((BranebexApplication) getApplication()).getAppComponent().injectHome(HomeActivity.this);

        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Presenters are attached before the first tab is shown, so their result callbacks reach
        // this activity.
        sessionPresenter.attachView(this);
        cachePresenter.attachView(this);
        // fragmentManager has to be set before showFragment runs, or the first transaction has no
        // manager to use.
        fragmentManager = getSupportFragmentManager();

        back_image_view.setOnClickListener(this);
        three_dots_image_view.setOnClickListener(this);
        profile_image_view.setOnClickListener(this);
        sell_plan.setOnClickListener(this);
        exit_image_view.setOnClickListener(this);

        sell_plan.setup(R.drawable.sell_colored, R.drawable.sell_grey, getResources().getString(R.string.sell_plan), false, "0");
        sold_warranty.setOnClickListener(this);
        sold_warranty.setup(R.drawable.sold_colored, R.drawable.sold_grey, getResources().getString(R.string.sold_plans), false, "0");

        report.setOnClickListener(this);
        report.setup(R.drawable.report_colored, R.drawable.report_grey, getResources().getString(R.string.report), false, "0");

        payment.setOnClickListener(this);

        cart.setOnClickListener(this);
        // Only the cart item is set up with the fourth argument true; its count is updated later
        // through setCartCount.
        cart.setup(R.drawable.cart_colored, R.drawable.cart_grey, getResources().getString(R.string.cart), true, "0");

        payment.setup(R.drawable.payment_selected, R.drawable.payment_non, getResources().getString(R.string.wallet), false, "0");

        // Opens the sell-plan tab first. currentTab starts at 0, so the check passes and the
        // fragment is built.
        showFragment(false, 3);
    }

    @Override
    public void onDestroy() {
        // Presenter subscriptions are released before the activity is destroyed, so late results
        // do not call back into it.
        sessionPresenter.rxUnsubscribe();
        cachePresenter.rxUnsubscribe();
        AppUtil.logDebug("TEST", "ActivityDestroyed");
        super.onDestroy();
    }


    /**
     * Passes forceCreate as true, so the tab is rebuilt even if it is already showing.
     */
    public void switchToTab(int tabToSwitch) {
        reloadRequired = true;
        showFragment(true, tabToSwitch);
    }

    /**
     * Switches the header to a plain title and hides the welcome line and profile icon;
     * showWelcomeHeader does the reverse.
     */
    public void setHeading(String headingText) {
        back_image_view.setVisibility(View.GONE);
        profile_image_view.setVisibility(View.GONE);
        fragment_heading_text.setVisibility(View.VISIBLE);
        fragment_heading_text.setText(headingText);

        welcome_text.setVisibility(View.GONE);
        user_name_text.setVisibility(View.GONE);
    }

    public void showWelcomeHeader() {
        back_image_view.setVisibility(View.GONE);
        profile_image_view.setVisibility(View.VISIBLE);
        fragment_heading_text.setVisibility(View.GONE);

        welcome_text.setVisibility(View.VISIBLE);
        user_name_text.setVisibility(View.VISIBLE);
        user_name_text.setText(sharedPreferences.getUserName());
    }

    @Override
    public void onCacheCleared(boolean status, String message, ArrayList<DeletedDetails> deletedDetails) {
        clearingCache = false;
        // Acknowledges request id 2, which requestClearCache registered, before the shared dialog
        // check.
        requestStates.getRequestState(2).setAcknowledged(true);
        if (loadingDialog != null && loadingDialog.isActive() && requestStates.isAcknowledged())
            loadingDialog.dismiss();

        if (status)
            dialogHelper.showToast(getApplicationContext(), "Cache cleared successfully");
        else
            dialogHelper.showToast(getApplicationContext(), "Cache clearing failed");

        AppUtil.logDebug("CLEARED_CACHE:", "\n" + deletedDetails);
    }

    @Override
    public void onStatesLoaded(boolean status, String message, ArrayList<Location> states) {

    }

    @Override
    public void onCitiesLoaded(boolean status, String message, ArrayList<Location> cities) {

    }

    @Override
    public void onPinsLoaded(boolean status, String message, ArrayList<Location> pins) {

    }

    @Override
    public void onCategoriesLoaded(boolean status, String message, ArrayList<Category> categories) {

    }

    public void showReportTab() {
        showFragment(false, 1);
    }

    public void showSellPlanTab() {
        showFragment(false, 3);
    }

    /**
     * Back never leaves directly; it asks for confirmation, and only exitApp reaches the default
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onBusinessTypesLoaded(boolean status, String message, ArrayList<BusinessTypes> businessTypes) {

    }

    @Override
    public void onBrandsLoaded(boolean status, String message, ArrayList<Brand> brands) {

    }

    /**
     * Forwards the count to the cart item's badge, so fragments can update it through this
     * activity.
     */
    public void setCartCount(String count) {
        cart.setCartCount(count);
    }

    public void confirmExit() {
        dialogHelper.showConfirmationDialog(getSupportFragmentManager(), getResources().getString(R.string.are_u_sure_want_to_exit), "Yes", "No", new ConfirmCallback() {
            @Override
            public void onConfirmResult(boolean yes) {
                if (yes)
                    exitApp();
            }
        });
    }

    @Override
    public void onAppUpdateChecked(boolean apiSucceed, boolean updateAvailable) {

    }

    public void exitApp() {
        // Calls the parent's back handling directly, skipping the override above that would show
        // the confirmation again.
        super.onBackPressed();
    }
}
