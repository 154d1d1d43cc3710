/*
 * Splash screen that decides whether the user may continue, loads startup data, then routes to the
 * home or login screen. onCreate sets up a full-screen window, binds views, injects dependencies,
 * attaches this activity as the view of both presenters and asks for an update check.
 * onAppUpdateChecked then takes one of three paths: load data at once, show an optional-update
 * dialog, or show a forced-update dialog. loadStartupData registers numbered entries in
 * requestStateHolder before firing the matching requests. Each result callback marks its entry
 * acknowledged and calls proceedToNextScreen once the holder reports itself acknowledged, so
 * navigation happens only after the tracked requests have answered.
 */
package com.branebex.smartcare.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.RequestState;
import com.branebex.smartcare.pojos.RequestStateHolder;
import com.branebex.smartcare.pojos.fcm.FCMPayload;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import app.selsavia.KitsAndItemsPresenter;
import app.selsavia.KitsAndItemsView;

import java.util.ArrayList;

import javax.inject.Inject;

import fcm.FcmPresenter;
import fcm.FcmView;
import fcm.FcmPresenterImpl;

public class BranebexSplashActivity extends AppCompatActivity implements KitsAndItemsView,
        FcmView {

    /**
     * Read from preferences once in onCreate, so a login that changes while the splash is open
     * does not change where proceedToNextScreen goes.
     */
    private boolean loggedIn = false;

    @Inject
    BranebexSharedPreferences sharedPreferences;
    @Inject
    CommonTaskHelper commonTask;
    @Inject
    KitsAndItemsPresenter splashPresenter;
    @Inject
    FcmPresenter fcmPresenter;

    /**
     * Anchor view for every snackbar this screen shows.
     */
    @BindView(R.id.rootView)
    FrameLayout rl;

    /**
     * Tracks outstanding startup requests by integer id: 1 states, 5 business types, 4 token
     * registration, and 2 and 3 as read by the brand and category callbacks.
     */
    private RequestStateHolder requestStateHolder = new RequestStateHolder();

    /**
     * Sends the user to the store listing for this package.
     */
    private void openPlayStore(){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.branebex.smartcare")));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the market scheme; the same listing opens as a
            // web page instead.
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.branebex.smartcare")));
        }
    }

    /**
     * Runs only after the update check passes or the optional update is skipped, so no data loads
     * while the forced-update dialog is up.
     */
    private void loadStartupData() {
        // Entries are added before the requests start, so a callback that arrives quickly still
        // finds its id in the holder.
        requestStateHolder.addRequest(new RequestState("States", false, false, 1));
        requestStateHolder.addRequest(new RequestState("BusinessTypes", false, false, 5));
        splashPresenter.loadStates(1, 0, 0, true);
        splashPresenter.loadBusinessTypes();

        // Token registration is tracked only when the stored token is flagged as changed and both
        // tokens are non-empty. Example: flag set, user token present and new token present gives
        // entries 1, 5 and 4; an empty user token gives only 1 and 5.
        if(sharedPreferences.isFCMTokenUpdated()){
            String userToke = sharedPreferences.getUserToke();
            String newGeneratedToken = sharedPreferences.getFCMToken();
            // Because the left side is the empty string, the check can't throw on null and is true
            // only for a non-empty token.
            if(userToke != null && !"".equalsIgnoreCase(userToke)) {
                if(newGeneratedToken != null && !"".equalsIgnoreCase(newGeneratedToken)) {
                    requestStateHolder.addRequest(new RequestState("FCM_Token_Registration", false, false, 4));
                    fcmPresenter.registerToken(newGeneratedToken, userToke);
                }
            }
        }
    }

    /**
     * Not cancellable and without a skip button, so the only action leads to the store and startup
     * data is never loaded from here.
     */
    private void showForceUpdateDialog(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Attention!");
        alertDialog.setMessage(getString(R.string.text_force_update));
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openPlayStore();
            }
        });
        alertDialog.show();
    }

    /**
     * Optional update: Update opens the store and shows the dialog again, so the user still faces
     * the choice on return; Skip is the only path on to loadStartupData.
     */
    private void showNormalUpdateDialog(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Attention!");
        alertDialog.setMessage(getString(R.string.text_normal_update));
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openPlayStore();
                // A builder-made AlertDialog closes when a button is pressed, so the dialog is
                // rebuilt here to stay in front of the user.
                showNormalUpdateDialog();
            }
        });
        alertDialog.setNegativeButton("Skip", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                loadStartupData();
            }
        });
        alertDialog.show();
    }

    private void openHomeActivity(){
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onStatesLoaded(boolean status, String message, ArrayList<Location> states) {
        // Marked acknowledged on both success and failure, so a failed load still lets navigation
        // go ahead; only the success flag tells them apart.
        requestStateHolder.getRequestState(1).setAcknowledged(true);
        if (status) {
            requestStateHolder.getRequestState(1).setSuccess(true);
        } else {
            // The error text depends on connectivity: an offline device gets the generic network
            // message, otherwise the server's message is shown.
            if (!commonTask.isNetworkAvailable(getApplicationContext()))
                commonTask.showSnackbar(rl, getResources().getString(R.string.please_check_your_network_connection));
            else
                commonTask.showSnackbar(rl, message);
        }

        if(requestStateHolder.isAcknowledged()){
            proceedToNextScreen();
        }
    }

    @Override
    public void onTokenRegistered(boolean status, String message, int requestType) {
        // On failure the entry is acknowledged but not marked successful, and a snackbar appears
        // only when the network is down.
        if (status) {
            requestStateHolder.getRequestState(4).setAcknowledged(true);
            requestStateHolder.getRequestState(4).setSuccess(true);
            // Clearing the flag only for a register request means the next launch skips
            // registration until a new token sets the flag again.
            if (requestType == FcmPresenterImpl.REQUEST_REGISTER_TOKEN) {
                sharedPreferences.setFCMTokenUpdated(false);
            }
        } else {
            requestStateHolder.getRequestState(4).setAcknowledged(true);
            if (!commonTask.isNetworkAvailable(getApplicationContext())) {
                commonTask.showSnackbar(rl, getResources().getString(R.string.please_check_your_network_connection));
            }
        }
        if (requestStateHolder.isAcknowledged()) {
            proceedToNextScreen();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView; requesting it afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_branebex_splash);
        // Views are bound before injection and before any presenter can call back and reach rl.
        ButterKnife.bind(this);
        ((BranebexApplication) getApplication()).getAppComponent().injectSplash(this);
        AppUtil.logScreenDensity(this);
        // Both presenters need this view attached before checkAppUpdate, whose answer arrives
        // through onAppUpdateChecked.
        splashPresenter.attachView(this);
        fcmPresenter.attachView(this);
        loggedIn = sharedPreferences.isLoggedIn();

        splashPresenter.checkAppUpdate();
    }

    @Override
    protected void onDestroy() {
        // Pending presenter work is released before the activity is torn down, so late results
        // don't reach a destroyed screen.
        splashPresenter.rxUnsubscribe();
        fcmPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onCitiesLoaded(boolean status, String message, ArrayList<Location> cities) {

    }

    @Override
    public void onPinsLoaded(boolean status, String message, ArrayList<Location> pins) {

    }

    @Override
    public void onBusinessTypesLoaded(boolean status, String message, ArrayList<BusinessTypes> businessTypes) {
        requestStateHolder.getRequestState(5).setAcknowledged(true);
        if (status) {
            requestStateHolder.getRequestState(5).setSuccess(true);
        } else {
            requestStateHolder.getRequestState(5).setAcknowledged(true);
            if (!commonTask.isNetworkAvailable(getApplicationContext()))
                commonTask.showSnackbar(rl, getResources().getString(R.string.please_check_your_network_connection));
            else
                commonTask.showSnackbar(rl, message);
        }

        if(requestStateHolder.isAcknowledged()){
            proceedToNextScreen();
        }
    }

    @Override
    public void onAppUpdateChecked(boolean hasToUpdate, boolean forcefulUpdate) {
        // Only the first branch loads data straight away; the other two wait on the user in a
        // dialog.
        if (!hasToUpdate)
            loadStartupData();
        else if(!forcefulUpdate)
            showNormalUpdateDialog();
        else
            showForceUpdateDialog();
    }

    @Override
    public void onBrandsLoaded(boolean status, String message, ArrayList<Brand> brands) {
        // Uses id 2, which loadStartupData never registers.
        requestStateHolder.getRequestState(2).setAcknowledged(true);
        if (status) {
            requestStateHolder.getRequestState(2).setSuccess(true);
        } else {
            if (!commonTask.isNetworkAvailable(getApplicationContext()))
                commonTask.showSnackbar(rl, getResources().getString(R.string.please_check_your_network_connection));
            else
                commonTask.showSnackbar(rl, message);
        }

        if(requestStateHolder.isAcknowledged()){
            proceedToNextScreen();
        }
    }

    @Override
    public void onCacheCleared(boolean status, String message, ArrayList<DeletedDetails> deletedDetails) {

    }

    @Override
    public void onCategoriesLoaded(boolean status, String message, ArrayList<Category> categories) {
        // Uses id 3, which loadStartupData never registers.
        requestStateHolder.getRequestState(3).setAcknowledged(true);

        if (status) {
            requestStateHolder.getRequestState(3).setSuccess(true);
        } else {
            requestStateHolder.getRequestState(3).setAcknowledged(true);
            if (!commonTask.isNetworkAvailable(getApplicationContext()))
                commonTask.showSnackbar(rl, getResources().getString(R.string.please_check_your_network_connection));
            else
                commonTask.showSnackbar(rl, message);
        }

        if(requestStateHolder.isAcknowledged()){
            proceedToNextScreen();
        }
    }

    @Override
    public void onPayloadReceived(boolean success, String message, FCMPayload fcmPayload) {

    }

    /**
     * Public because every result callback calls it once the holder reports acknowledged.
     */
    public void proceedToNextScreen(){
        if(loggedIn)
            openHomeActivity();
        else
            openLoginScreen();
    }

    private void openLoginScreen(){
        // Hands navigation to the helper; the true flag's effect is defined there.
        commonTask.navigateToLogin(this, true);
    }
}
