/*
 * Shows the signed-in user's cart of kits, narrows the list by plan status, sold-date range and a
 * text search, deletes single items, and starts payment with an optional wallet share. onCreate
 * injects the presenters and attaches itself as their view, and onCreateView binds the widgets,
 * builds the option lists and asks for the cart. Presenter callbacks then drive the screen:
 * onCartLoaded stores the kits, the kit ids and a whole-rupee premium total, then asks for wallet
 * details, whose checkbox listener splits that total between wallet and payment gateway.
 * applyFilters rebuilds the adapter list from the stored kits and the three current selections
 * whenever one of them or the search text changes. Proceeding to pay requests a payment link; a
 * "Success" result opens the payment dialog, which waits for onResume if the fragment's state is
 * already saved.
 */
package com.branebex.smartcare.fragments.cart;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.activities.ListingBottomSheetDialog;
import com.branebex.smartcare.adapters.CartAdapter;
import com.branebex.smartcare.dialogs.PaymentCartDialog;
import com.branebex.smartcare.fragments.dialogs.NormalLoadingDialogFragment;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.pojos.CreateWalletRequest;
import com.branebex.smartcare.pojos.DeleteCartRequest;
import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.SpinnerItem;
import com.branebex.smartcare.pojos.WalletDetails;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import app.kits.NamedValue;
import paymentstatus.PaymentStatusPresenter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import cart.kits.CartPresenter;
import cart.kits.CartView;

public class Cart extends Fragment implements View.OnClickListener, CartView, PaymentCartDialog.PaymentResultListener, TransactionHolderMVP.View{

    private final String TAG = "Cart";
    @BindView(R.id.plan_status)
    LinearLayout plan_status;
    @BindView(R.id.proceed_to_pay_tv)
    AppCompatTextView proceed_to_pay_tv;
    @BindView(R.id.duration)
    LinearLayout duration;
    @BindView(R.id.filter)
    LinearLayout filter;
    @BindView(R.id.filter_options)
    LinearLayout filter_options_ll;
    @BindView(R.id.ll_main_header)
    LinearLayout ll_main_header;
    @BindView(R.id.svc_search_edit_text)
    AppCompatEditText svc_search_edit_text;
    @BindView(R.id.amount_text)
    AppCompatTextView amount_text;
    @BindView(R.id.plan_status_tv)
    AppCompatTextView plan_status_tv;
    @BindView(R.id.amount_to_be_paid_ll)
    LinearLayout amount_to_be_paid_ll;
    @BindView(R.id.duration_tv)
    AppCompatTextView duration_tv;
    @BindView(R.id.filter_tv)
    AppCompatTextView filter_tv;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    @BindView(R.id.search_btn)
    AppCompatImageView search_btn;
    @BindView(R.id.cart_count)
    AppCompatTextView cart_count;
    @BindView(R.id.cross_btn)
    AppCompatImageView cross_btn;
    @BindView(R.id.tv_no_data)
    AppCompatTextView tv_no_data;
    @BindView(R.id.payment_response_page)
    LinearLayout payment_response_page;
    @BindView(R.id.return_home)
    AppCompatTextView return_home;
    @BindView(R.id.sell_new_warranty)
    AppCompatTextView sell_new_warranty;
    @BindView(R.id.text_total_premium_amount)
    TextView totalPremiumTV;
    @BindView(R.id.text_amount_to_be_paid)
    TextView amountToBePaidTV;
    @BindView(R.id.text_wallet_amount)
    TextView walletAmountTV;
    @BindView(R.id.text_available_balance)
    TextView available_balance_text;
    @BindView(R.id.checkbox_wallet)
    CheckBox walletCheckBox;
    /**
     * Set by submitCartPayment and cleared in onPaymentResult; while it is true, further proceed
     * taps send no new payment-link request.
     */
    private boolean paymentInProgress = false;

    private NoOpRunnable idleRunnable;
    private static Handler mainHandler;
    private boolean paymentSuccess = false;
    private boolean paymentDialogOpen = false;
    private final int maxRetries = 3;
    private final boolean offlineMode = false;
    private boolean pendingReload = false;

    private final List<KitsSummaryItem> kitsCache = new ArrayList<>();
    /**
     * Kit ids the next payment or delete request carries. onCartLoaded refills it with the id of
     * every loaded kit, while the adapter's delete callback replaces it with just the id being
     * deleted.
     */
    private final List<Integer> selectedKitIds = new ArrayList<>();


    /**
     * Sum of the loaded kits' premiums, each cut to whole rupees. It is set only in onCartLoaded
     * and read when wallet details arrive, so it stays 0 until the first successful load.
     */
    float totalPremium = 0;

    /**
     * Balance of the first wallet entry from the last wallet details response, or 0 when that
     * response was null.
     */
    private float walletBalance = 0;
    private int walletId;
    /**
     * Wallet share last computed by the checkbox listener: the whole-rupee balance capped at the
     * total, or 0 while the box is unchecked.
     */
    private float walletAmountUsed;
    /**
     * Sent with the payment-link request; the checkbox listener keeps it equal to the checkbox
     * state.
     */
    public Boolean useWallet = true;

    class NoOpRunnable implements Runnable {
        @Override public void run() { /* NO OP */ }
    }

    @Override
    public void showBalanceProgress()
    {

    }

    @Override
    public void hideBalanceProgress()
    {

    }

    @Override
    public void loadedCreateWallet(String response)
    {

    }

    /**
     * Runs when the wallet presenter returns details, which onCartLoaded requests after every
     * load, successful or not. It first shows the full premium as the gateway amount, so with null
     * details no wallet share is applied. Otherwise it replaces the checkbox listener and toggles
     * the box so the split is computed and shown at once.
     */
    @Override
    public void loadedWalletDetails(WalletDetails walletDetails)
    {
        // The listener below captures this value and the truncated balance, so it keeps using them
        // until the next wallet details call installs a new listener.
        float total = totalPremium;
        String amount = getString(R.string.warranty_premium).concat(" ").concat(getString(R.string.rupee))
                .concat(NumberFormat.getInstance(Locale.getDefault()).format(total));
        totalPremiumTV.setText(amount);
        String amountToBePaid = getString(R.string.amount_to_be_paid_from_payment_gateway).concat(" ").concat(getString(R.string.rupee))
                .concat(NumberFormat.getInstance(Locale.getDefault()).format(total));
        amountToBePaidTV.setText(amountToBePaid);

        if(walletDetails == null){
            walletBalance = 0;
        }
        else {
            // Only the first entry of the returned data list is read, so that list must hold at
            // least one wallet.
            walletBalance = walletDetails.getData().get(0).getBalance();
            // the wallet split is computed on the whole-rupee balance
            int balance = (int) walletBalance;
            walletId = walletDetails.getData().get(0).getWallet_id();


            String b = getString(R.string.available_balance) + getString(R.string.rupee)
                    + NumberFormat.getInstance(Locale.getDefault()).format(walletBalance);
            available_balance_text.setText(b);

            walletCheckBox.setOnCheckedChangeListener(null);

            walletCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                float amountToPay = 0.0f;
                float walletAmount = 0.0f;


                if (isChecked) {
                    useWallet = true;
                    // Worked example: total 1500 and balance 1000.75 give balance 1000, so 500
                    // goes to the gateway and 1000 comes from the wallet. With balance 2000 the
                    // gateway amount is 0 and the wallet pays all 1500.
                    if (total - balance >= 0)
                        amountToPay = total - balance;
                    else
                        amountToPay = 0.0f;

                    if (balance >= total)
                        walletAmount = total;
                    else
                        walletAmount = balance;

                } else {
                    useWallet = false;
                    amountToPay = total;
                    walletAmount = 0.0f;
                }
                walletAmountUsed = walletAmount;

                amountToBePaidTV.setText(getString(R.string.amount_to_be_paid_from_payment_gateway)
                        .concat(" ")
                        .concat(getString(R.string.rupee))
                        .concat(NumberFormat.getInstance(Locale.getDefault()).format(amountToPay)));
                walletAmountTV.setText(getString(R.string.payment_from_wallet)
                        .concat(getString(R.string.rupee))
                        .concat(NumberFormat.getInstance(Locale.getDefault()).format(walletAmount)));
            });

            // CompoundButton only calls its listener when the checked state really changes.
            // Unchecking first makes the following setChecked(true) a change, so the new listener
            // runs and the checked split is what the screen ends on.
            if (walletCheckBox.isChecked()) {
                walletCheckBox.setChecked(false);
            }

            walletCheckBox.setChecked(true);
        }

    }

    @Override
    public void showError(String errorMessage)
    {

    }

    @Override
    public void onRechargeWalletPaymentLinkGenerated(String payLink)
    {

    }

    /**
     * The three sheet references let the show methods skip opening a second sheet of the same kind
     * while one is still showing.
     */
    private ListingBottomSheetDialog planStatusDialog;
    private ListingBottomSheetDialog durationDialog;
    private ListingBottomSheetDialog filterDialog;
    private NormalLoadingDialogFragment loadingDialog;
    private SpinnerItem selectedPlanStatus;
    private SpinnerItem selectedDuration;
    private SpinnerItem selectedFilter;
    private List<KitsSummaryItem> kitsSummary;
    private PaymentCartDialog paymentDialog;
    /**
     * Payment-link response from the last "Success" result, reused by openPaymentLink and by
     * onResume when the dialog had to wait.
     */
    GetCartPaymentLinkResponse paymentLinkResponse;
    /**
     * Set when showPaymentDialog is reached after the child fragment manager saved its state;
     * onResume clears it and shows the dialog then.
     */
    private boolean paymentDialogPending;

    //injecting
    @Inject
    CartPresenter cartPresenter;

    @Inject
    TransactionHolderMVP.Presenter walletPresenter;

    @Inject
    CommonTaskHelper cartHelper;

    @Inject
    PaymentStatusPresenter paymentStatusPresenter;

    @Inject
    BranebexSharedPreferences sharedPreferences;

    //widgets
    @BindView(R.id.sold_kits_rcv)
    RecyclerView sold_kits_rcv;

    /**
     * Anchor view for every snackbar this fragment shows.
     */
    View rootView;
    /**
     * The stored user id in string form; loadCart, refreshCart and deleteCartItem parse it back
     * with Integer.parseInt, so it must hold a decimal integer.
     */
    String userId;
    /**
     * True while the search row is shown in place of the filter-options row. The search button
     * toggles it, the cross button clears it, and picking a search field sets it.
     */
    private boolean searchActive = false;
    public Cart() {

    }

    /**
     * Unsubscribes the cart presenter before navigating to login; both 401 branches in the cart
     * callbacks call this.
     */
    private void logout() {
        cartPresenter.rxUnsubscribe();
        cartHelper.navigateToLogin(getActivity(), true);
    }

    FragmentManager childFragmentManager;

    ArrayList<NamedValue> planStatusOptions = new ArrayList<>();
    ArrayList<NamedValue> durationOptions = new ArrayList<>();
    ArrayList<NamedValue> filterOptions = new ArrayList<>();

    /**
     * Source codes 1, 2 and 3 match the codes the three show methods pass to the sheet. Picking
     * the value that is already selected changes nothing and does not refilter.
     */
    ListingBottomSheetDialog.ItemSelectionListener optionListener = new ListingBottomSheetDialog.ItemSelectionListener() {

        @Override
        public void onItemSelected(int sourceCode, NamedValue selectedItem) {
            switch (sourceCode) {
                case 1:
                    // Plan status
                    if (selectedPlanStatus == null || selectedPlanStatus.getValue() != selectedItem.getValue()) {
                        SpinnerItem newPlanStatus = (SpinnerItem) selectedItem;
                        selectedPlanStatus = newPlanStatus;
                        plan_status_tv.setText(selectedPlanStatus.getName());
                        applyFilters();
                    }
                    break;
                case 2:
                    // Duration
                    if (selectedDuration == null || selectedDuration.getValue() != selectedItem.getValue()) {
                        SpinnerItem newDuration = (SpinnerItem) selectedItem;
                        selectedDuration = newDuration;
                        duration_tv.setText(selectedDuration.getName());
                        applyFilters();
                    }
                    break;
                case 3:
                    // Filter
                    if (selectedFilter == null || selectedFilter.getValue() != selectedItem.getValue()) {
                        SpinnerItem newFilter = (SpinnerItem) selectedItem;
                        selectedFilter = newFilter;
                        filter_tv.setText(selectedFilter.getName());
                        // Picking a search field only opens the search row; the list is refiltered
                        // later by the text watcher as the user types. Picking FILTER clears the
                        // search text and refilters, so the list is no longer narrowed by text.
                        if (selectedFilter.getValue() != SpinnerItem.FILTER) {
                            searchActive = true;
                            search_ll.setVisibility(View.VISIBLE);
                            filter_options_ll.setVisibility(View.GONE);
                            cross_btn.setVisibility(View.VISIBLE);
                            search_btn.setVisibility(View.GONE);
                        } else {
                            svc_search_edit_text.setText("");
                            applyFilters();
                        }
                    }
                    break;
            }
        }
    };

    private void showPlanStatusDialog() {
        if (planStatusDialog == null || !planStatusDialog.isShowing) {
            planStatusDialog = cartHelper.showListingBottomSheet(getChildFragmentManager(),
                    planStatusOptions, 1, "Search plans statuses", optionListener, false);
        }
    }

    private void showDurationDialog() {
        if (durationDialog == null || !durationDialog.isShowing) {
            durationDialog = cartHelper.showListingBottomSheet(getChildFragmentManager(),
                    durationOptions, 2, "Search duration", optionListener, false);
        }
    }

    private void showFilterDialog() {
        if (filterDialog == null || !filterDialog.isShowing) {
            filterDialog = cartHelper.showListingBottomSheet(getChildFragmentManager(),
                    filterOptions, 3, "Search filter option", optionListener, false);
        }
    }

    /**
     * Always clears the in-progress flag and the loading dialog first. A "Payment Done" message
     * shows the response page and resets the cart badge. "Success" stores the returned link data
     * and opens the payment dialog. On failure, a 401 only shows a toast here, unlike the cart
     * callbacks, which also log out.
     */
    @Override
    public void onPaymentResult(boolean success, String message, int code, GetCartPaymentLinkResponse data) {
        paymentInProgress = false;
        if (loadingDialog != null)
            loadingDialog.dismiss();

        if (success) {
            if (message.equalsIgnoreCase("Payment Done")) {
                payment_response_page.setVisibility(View.VISIBLE);
                ll_main_header.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setCartCount("0");
            }
            if (message.equalsIgnoreCase("Success")) {
                payment_response_page.setVisibility(View.GONE);
                ll_main_header.setVisibility(View.VISIBLE);
                paymentSuccess = true;

                paymentLinkResponse = data;

                openPaymentLink();
            }
        } else {
            if (code == 401) {
                cartHelper.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
            } else if (!cartHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                cartHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                cartHelper.showSnackbar(rootView, message);
            }
        }
    }

    /**
     * A successful result treats the cart as paid: the badge becomes 0 and the response page
     * replaces the header.
     */
    @Override
    public void onResult(boolean success) {
        if (success) {
            ((HomeActivity) getActivity()).setCartCount("0");
            payment_response_page.setVisibility(View.VISIBLE);
            ll_main_header.setVisibility(View.GONE);
        }
    }

    /**
     * Showing a dialog commits a fragment transaction, and committing after the state is saved
     * throws IllegalStateException. In that case the request is only flagged for onResume. A null
     * response yields an empty link, and the tag embeds the response's string form.
     */
    private void showPaymentDialog(@Nullable GetCartPaymentLinkResponse data) {
        if (paymentDialogOpen) return;
        if (getChildFragmentManager().isStateSaved()) {
            paymentDialogPending = true;
            return;
        }
        paymentDialogOpen = true;

        String paymentLink = (data != null) ? data.getPayLink() : "";
        paymentDialog = PaymentCartDialog.newInstance(paymentLink);
        paymentDialog.setResultListener(this);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        paymentDialog.show(ft, "PaymentDialog::" + data);
        paymentDialogOpen = false;
    }

    /**
     * Sends every id in selectedKitIds together with the current wallet choice. The answer comes
     * back through onPaymentResult, which clears paymentInProgress again.
     */
    private void submitCartPayment() {
        if (paymentInProgress) return;
        paymentInProgress = true;
        if (loadingDialog != null)
            loadingDialog.dismiss();
        loadingDialog = cartHelper.showNormalLoadingDialog(getChildFragmentManager());
        cartPresenter.requestPaymentLink(new PaymentCartRequest(selectedKitIds, useWallet));
    }

    private void openPaymentLink() {
        showPaymentDialog(paymentLinkResponse);
    }

    public static Cart newInstance() {
        return new Cart();
    }

    /**
     * The first entry of each list acts as the "no restriction" default and is selected here. This
     * must run after view binding, since it writes the three labels, and before any applyFilters
     * call, which reads all three selections.
     */
    private void initFilterOptions() {
        planStatusOptions.add(new SpinnerItem("PLAN STATUS", SpinnerItem.SELECT_FILED));
        planStatusOptions.add(new SpinnerItem("PLAN ACTIVE", SpinnerItem.ACTIVE));
        planStatusOptions.add(new SpinnerItem("PAYMENT PENDING", SpinnerItem.PENDING_PAYMENT_PENDING));
        planStatusOptions.add(new SpinnerItem("PAYMENT SUCCESS", SpinnerItem.PENDING_PAYMENT_SUCCESS));
        planStatusOptions.add(new SpinnerItem("PLAN CANCELLED", SpinnerItem.CANCELLED));

        durationOptions.add(new SpinnerItem("TOTAL", SpinnerItem.TOTAL));
        durationOptions.add(new SpinnerItem("DAY", SpinnerItem.DAY));
        durationOptions.add(new SpinnerItem("MONTH", SpinnerItem.MONTH));

        filterOptions.add(new SpinnerItem("FILTER", SpinnerItem.FILTER));
        filterOptions.add(new SpinnerItem("CUSTOMER NAME", SpinnerItem.CUSTOMER_NAME));
        filterOptions.add(new SpinnerItem("CONTACT", SpinnerItem.CONTACT));
        filterOptions.add(new SpinnerItem("PLAN ID", SpinnerItem.KIT_SERIAL));

        selectedPlanStatus = (SpinnerItem) planStatusOptions.get(0);
        selectedDuration = (SpinnerItem) durationOptions.get(0);
        selectedFilter = (SpinnerItem) filterOptions.get(0);

        plan_status_tv.setText(selectedPlanStatus.getName());
        duration_tv.setText(selectedDuration.getName());
        filter_tv.setText(selectedFilter.getName());
    }

    /**
     * Creates cartAdapter, which applyFilters writes to, so onCreateView calls this before
     * refreshCart.
     */
    private void setupKitsList() {
        // layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        cartAdapter = new CartAdapter(cartHelper, getContext());
        sold_kits_rcv.setLayoutManager(layoutManager);
        sold_kits_rcv.setNestedScrollingEnabled(false);

        sold_kits_rcv.setAdapter(cartAdapter);
    }

    /**
     * Unconditional reload, used after a successful delete. Unlike refreshCart, it ignores
     * requestInFlight and any kits already loaded, and it makes the loading dialog non-cancelable.
     */
    public void loadCart() {
        requestInFlight = true;
        if (loadingDialog != null)
            loadingDialog.dismiss();
        loadingDialog = cartHelper.showNormalLoadingDialog(getChildFragmentManager());
        loadingDialog.setCancelable(false);
        cartPresenter.viewCart(new ViewCart(Integer.parseInt(userId)));
    }

    /**
     * Dismisses the loading dialog an earlier load created, shows a fresh one, and sends a delete
     * for the ids in selectedKitIds. The adapter callback sets that list to one id; the result
     * arrives in onCartItemDeleted.
     */
    public void deleteCartItem() {
        loadingDialog.dismiss();
        loadingDialog = cartHelper.showNormalLoadingDialog(getChildFragmentManager());
        cartPresenter.deleteCart(new DeleteCartRequest(Integer.parseInt(userId), selectedKitIds));
        Log.d("orderscount", selectedKitIds.toString());
    }

    /**
     * Does nothing while a load is pending. It fetches from the server only when no kits are held,
     * and otherwise just refilters the kits already held.
     */
    public void refreshCart() {
        if (requestInFlight) {
            return;
        }
        if (kitsSummary == null || kitsSummary.size() == 0) {
            requestInFlight = true;
            if (loadingDialog != null)
                loadingDialog.dismiss();
            loadingDialog = cartHelper.showNormalLoadingDialog(getChildFragmentManager());
            cartPresenter.viewCart(new ViewCart(Integer.parseInt(userId)));
        } else {
            applyFilters();
        }
    }

    /**
     * Set by loadCart and refreshCart. Only onCartLoaded and onCartItemDeleted
     * clear it. While it is true, refreshCart does nothing.
     */
    private boolean requestInFlight = false;

    /**
     * Replaces the stored kits and rebuilds selectedKitIds. It then asks for wallet details even
     * when the load failed, in which case they are shown against the previous totalPremium. The
     * no-data label stays visible unless status is true.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCartLoaded(boolean status, String message, int responseCode, List<KitsSummaryItem> data) {
        kitsSummary = data;
        selectedKitIds.clear();
        tv_no_data.setVisibility(View.VISIBLE);

        requestInFlight = false;
        if (loadingDialog != null)
            loadingDialog.dismiss();
        walletPresenter.loadWalletDetails();
        if (status) {
            tv_no_data.setVisibility(View.GONE);
            String data1 = String.valueOf(data.size());
            ((HomeActivity) getActivity()).setCartCount(data1);
            amount_to_be_paid_ll.setVisibility(View.VISIBLE);
            cart_count.setText("TOTAL: " + (data1));

            float total = 0;

            for (int j = 0; j < data.size(); j++) {
                // premiums are summed in whole rupees
                total += (int) data.get(j).getKit().getPremium();
                selectedKitIds.add(data.get(j).getKit().getId());

            }

            totalPremium = total;


            String amount = getString(R.string.warranty_premium).concat(" ").concat(getString(R.string.rupee))
                    .concat(NumberFormat.getInstance(Locale.getDefault()).format(total));
            totalPremiumTV.setText(amount);
            // Float concatenation prints a decimal part, so 749 shows as "₹ 749.0", unlike the
            // locale-formatted label above.
            amount_text.setText("₹ " + totalPremium);
            applyFilters();
        }
        // An empty cart is reported as such; a failed load (status false, no data) goes to the
        // error branches below.
        if (status && (data == null || data.size() == 0)) {
            cartHelper.showSnackbar(rootView, "There is no data present in cart");
            tv_no_data.setVisibility(View.VISIBLE);
            ((HomeActivity) getActivity()).setCartCount("0");
        } else {
            // A successful non-empty load also reaches this chain, so its server message is
            // normally shown as a snackbar unless it equals "sold kits", ignoring case.
            if (responseCode == 401) {
                cartHelper.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
                logout();
            } else if (!cartHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                cartHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
                amount_to_be_paid_ll.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else if (responseCode == 800) {
                amount_to_be_paid_ll.setVisibility(View.GONE);
                cartHelper.showSnackbar(rootView, "There is no data present in cart");
                tv_no_data.setVisibility(View.VISIBLE);
                ((HomeActivity) getActivity()).setCartCount("0");
            } else {
                if (!message.equalsIgnoreCase("sold kits")) {
                    cartHelper.showSnackbar(rootView, message);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        plan_status.setOnClickListener(this);
        duration.setOnClickListener(this);
        filter_options_ll.setOnClickListener(this);
        search_btn.setOnClickListener(this);

        // return_home and sell_new_warranty both switch the home activity to the sell-plan tab.
        switch (v.getId()) {
            case R.id.return_home:
                ((HomeActivity) getActivity()).showSellPlanTab();
                break;
            case R.id.sell_new_warranty:
                ((HomeActivity) getActivity()).showSellPlanTab();
                break;
            case R.id.plan_status:
                showPlanStatusDialog();
                break;

            case R.id.duration:
                showDurationDialog();
                break;
            case R.id.filter:
                showFilterDialog();
                break;
            case R.id.search_btn:
                // The search button only works once a search field other than FILTER is chosen.
                // Toggling search off restores FILTER and clears the text, which refilters through
                // the text watcher.
                if(selectedFilter.getValue() == SpinnerItem.FILTER){
                    cartHelper.showToast(getContext().getApplicationContext(), "Please select filter option first");
                }
                else {
                    searchActive = !searchActive;
                    if (searchActive) {
                        filter_options_ll.setVisibility(View.GONE);
                        search_ll.setVisibility(View.VISIBLE);
                        cross_btn.setVisibility(View.VISIBLE);
                        search_btn.setVisibility(View.GONE);
                    } else {
                        selectedFilter = (SpinnerItem) filterOptions.get(0);
                        filter_tv.setText(selectedFilter.getName());
                        svc_search_edit_text.setText("");
                        filter_options_ll.setVisibility(View.VISIBLE);
                        search_ll.setVisibility(View.GONE);
                        search_btn.setVisibility(View.VISIBLE);
                        cross_btn.setVisibility(View.GONE);
                    }
                }
                break;
            // Cancels search the same way as toggling it off: the filter goes back to FILTER, the
            // text is cleared and the filter row is shown again.
            case R.id.cross_btn:
                searchActive = false;
                selectedFilter = (SpinnerItem) filterOptions.get(0);
                filter_tv.setText(selectedFilter.getName());
                svc_search_edit_text.setText("");
                filter_options_ll.setVisibility(View.VISIBLE);
                search_ll.setVisibility(View.GONE);
                search_btn.setVisibility(View.VISIBLE);
                cross_btn.setVisibility(View.GONE);
                break;
            case R.id.proceed_to_pay_tv:
                onProceedClicked();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);


        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectCartFragment(Cart.this);
        cartPresenter.attachView(this);

        walletPresenter.setView(this);

        AppUtil.runGarbageCollection();
        // The handler field is static, so each new fragment instance replaces the one shared by
        // all instances.
        mainHandler = new Handler(Looper.getMainLooper());
        idleRunnable = new NoOpRunnable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Order matters here: views are bound before listeners are set, and the adapter and option
        // selections exist before refreshCart, whose applyFilters path reads both.
        rootView = inflater.inflate(R.layout.fragment_cart, container, false);
        ButterKnife.bind(this, rootView);

        childFragmentManager = getChildFragmentManager();
        plan_status.setOnClickListener(this);
        duration.setOnClickListener(this);
        filter.setOnClickListener(this);
        search_btn.setOnClickListener(this);
        cross_btn.setOnClickListener(this);
        proceed_to_pay_tv.setOnClickListener(this);
        return_home.setOnClickListener(this);
        sell_new_warranty.setOnClickListener(this);
        setupKitsList();

        userId = sharedPreferences.getUserUniqueId() + "";

        Log.d("userbussinerss", String.valueOf(sharedPreferences.getUserBusiness()));
        initFilterOptions();

        refreshCart();

        // Asks for wallet creation with zero amounts and the user's business id;
        // loadedCreateWallet ignores the reply.
        walletPresenter.createWallet(new CreateWalletRequest(0, 0, String.valueOf(sharedPreferences.getUserBusiness())));

        // Every edit refilters, including the programmatic setText("") done when search is reset.
        svc_search_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applyFilters();
            }
        });
        // The no-data label starts visible, and only a successful load in onCartLoaded hides it.
        tv_no_data.setVisibility(View.VISIBLE);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a payment dialog that was deferred because the state had been saved, using the
        // stored link response.
        if (paymentDialogPending) {
            paymentDialogPending = false;
            showPaymentDialog(paymentLinkResponse);
        }
    }

    @Override
    public void onDestroy() {
        cartPresenter.rxUnsubscribe();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        cartPresenter.rxUnsubscribe();
        super.onDetach();
    }

    /**
     * Narrows the stored kits in stages: by plan status, then by sold date unless the duration is
     * TOTAL, then by search text. It gives the result to the adapter together with a fresh delete
     * callback.
     */
    public void applyFilters() {

        List<KitsSummaryItem> filteredList = cartHelper.filterKitsByStatus(selectedPlanStatus, kitsSummary);

        final String to;
        final String from;
        boolean isTotal = false;

        switch (selectedDuration.getValue()) {
            case SpinnerItem.TOTAL:
                isTotal = true;
                to = null;
                from = null;
                break;
            case SpinnerItem.MONTH:
                to = cartHelper.formatDate(System.currentTimeMillis());
                // MONTH covers the last 30 days. The long literal keeps the product 2,592,000,000
                // ms from overflowing, since it is above int's limit of 2,147,483,647.
                from = cartHelper.formatDate(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
                break;
            case SpinnerItem.DAY:
                to = cartHelper.formatDate(System.currentTimeMillis());
                // DAY passes today's formatted date as both bounds.
                from = cartHelper.formatDate(System.currentTimeMillis());
                break;
            default:
                to = null;
                from = null;
        }

        if (!isTotal)
            filteredList = cartHelper.filterKitsBySoldDateRange(filteredList, from, to);

        String searchInput = svc_search_edit_text.getText().toString();
        // Text search is skipped when no search field is chosen or the input is empty, so
        // searchText stays null.
        String searchText = (selectedFilter.getValue() == SpinnerItem.FILTER || AppUtil.isEmpty(searchInput)) ? null : searchInput;
        if (searchText != null) {
            filteredList = cartHelper.filterKitsBySearch(filteredList, selectedFilter, searchText);
        }

        cartAdapter.setItems(filteredList, new CartAdapter.DeleteListener() {
            @Override
            public void onDelete(int id) {
                // The delete request carries only this one id, so the list is emptied before the
                // id is added.
                selectedKitIds.clear();
                selectedKitIds.add(id);
                Log.d("posidff", String.valueOf(id));
                deleteCartItem();
            }
        });
    }

    /**
     * On success it shows the server message and reloads the cart through loadCart, which refills
     * selectedKitIds with every remaining kit. Failures follow the same 401, network and message
     * order as the cart callback.
     */
    @Override
    public void onCartItemDeleted(boolean status, String message,
                                  int responseCode, NetworkResponseWithoutData data) {
        requestInFlight = false;
        if (loadingDialog != null)
            loadingDialog.dismiss();
        if (status) {
            cartHelper.showSnackbar(rootView, message);
            loadCart();
        } else if (responseCode == 401) {
            cartHelper.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
            logout();
        } else if (!cartHelper.isNetworkAvailable(getContext().getApplicationContext())) {
            cartHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
        } else {
            cartHelper.showSnackbar(rootView, message);
        }
    }

    private void onProceedClicked() {
        submitCartPayment();
    }

    private CartAdapter cartAdapter;
}
