/*
 * Full-screen dialog that loads one sold kit's details, binds them into its layout and collects
 * payment for that kit. onCreate injects the presenters, attaches itself as their view and reads
 * the KitsSummaryItem from its arguments. onCreateView binds the views and starts the kit load;
 * the result reaches bindKitDetails, which loads wallet details for unpaid kits. From there a
 * payment link is either opened in a PaymentCartDialog or sent to the customer, and in the second
 * case a main-thread Handler polls payment status with a limited retry budget. A separate branch
 * lets the user capture or pick an image for a kit with a discrepancy, upload it and attach it to
 * the kit.
 */
package com.branebex.smartcare.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.activities.ActivityAddMoney;
import com.branebex.smartcare.fragments.dialogs.NormalLoadingDialogFragment;
import com.branebex.smartcare.dialogs.PaymentCartDialog;
import com.branebex.smartcare.fragments.dialogs.RigidLoadingDialogFragment;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.pojos.CreateWalletRequest;
import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.PaymentStatusItem;
import com.branebex.smartcare.pojos.RequestState;
import com.branebex.smartcare.pojos.RequestStateHolder;
import com.branebex.smartcare.pojos.SVC_KitDetailsItem;
import com.branebex.smartcare.pojos.WalletDetails;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import dialogs.ImagePickerDialog;
import dialogs.ImagePreviewDialog;
import kitdetails.KitDetailsPresenter;
import kitdetails.KitDetailsView;
import paymentlink.GetPaymentLinkPresenter;
import paymentlink.PaymentLinkView;
import paymentstatus.PaymentStatusPresenter;
import paymentstatus.PaymentStatusView;
import upload.ProofUploadPresenter;
import upload.ProofUploadView;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Dialog fragment showing the details of a single sold kit and its payment options.
 */

public class SVC_SoldKitsProductsDetailsDialogFragment extends DialogFragment implements View.OnClickListener, KitDetailsView, PaymentLinkView, PaymentStatusView, PaymentCartDialog.PaymentResultListener, TransactionHolderMVP.View, ImagePickerDialog.PickerListener, ProofUploadView {
    /**
     * Inflated layout from onCreateView; it also anchors every snackbar this dialog shows.
     */
    View rootView;

    /**
     * Read from the "data" argument in onCreate. Its kit id, customer, premium and payment status
     * feed the view binding, the payment link request and the status polling.
     */
    private KitsSummaryItem kitSummary;
    /**
     * Last details passed to bindKitDetails. They are bound again after a payment succeeds so the
     * screen reflects the new status.
     */
    private SVC_KitDetailsItem kitDetails;

    /**
     * ButterKnife fills these fields in onCreateView, so no code may touch them before that call.
     */
    @BindView(R.id.back_image)                      AppCompatImageView back_image;
    @BindView(R.id.tittle_text)                     AppCompatTextView tittle_text;
    @BindView(R.id.loading_animation_image)         AppCompatImageView loading_animation_image;
    @BindView(R.id.invoice)                         AppCompatImageView invoice_image;
    @BindView(R.id.imei_image_parent)               LinearLayout imei_image_parent;
    @BindView(R.id.imei)                            AppCompatImageView imei_image;
    @BindView(R.id.serial_image_parent)             LinearLayout serial_image_parent;
    @BindView(R.id.serial)                          AppCompatImageView serial_image;
    @BindView(R.id.text_wallet_amount)              TextView walletAmountTV;
    @BindView(R.id.text_available_balance)          TextView available_balance_text;
    @BindView(R.id.checkbox_wallet)                 CheckBox walletCheckBox;
    @BindView(R.id.text_amount_to_be_paid)          TextView amountToBePaidTV;
    @BindView(R.id.customer)                        AppCompatTextView customer;
    @BindView(R.id.contact)                         AppCompatTextView contact;
    @BindView(R.id.email)                           AppCompatTextView email;
    @BindView(R.id.address)                         AppCompatTextView address;
    @BindView(R.id.congratulations_parent)          LinearLayout congratulations_parent;
    @BindView(R.id.congratulations)                 AppCompatTextView congratulations;
    @BindView(R.id.payment_option_buttons)          LinearLayout payment_option_buttons;
    @BindView(R.id.kit_serial_text)                 AppCompatTextView kit_serial_text;
    @BindView(R.id.contact_us)                      AppCompatTextView contact_us;
    @BindView(R.id.transaction_pending)             AppCompatTextView transaction_pending;
    @BindView(R.id.awaiting_text)                   AppCompatTextView awaiting_text;
    @BindView(R.id.refresh_loader)                  AppCompatImageView refresh_loader;
    @BindView(R.id.payment_status)                  AppCompatTextView payment_status;
    @BindView(R.id.status_dot)                      AppCompatImageView status_dot;
    @BindView(R.id.amount_to_be_paid)               AppCompatTextView amount_to_be_paid;
    @BindView(R.id.premium)                         AppCompatTextView premium;
    @BindView(R.id.warranty_id)                     AppCompatTextView warranty_id;
    @BindView(R.id.warranty_id_tv)                  AppCompatTextView warranty_id_tv;
    @BindView(R.id.customer_mrp)                    AppCompatTextView customer_mrp;
    @BindView(R.id.ew_serial_no)                    AppCompatTextView ew_serial_no;
    @BindView(R.id.amount)                          AppCompatTextView amount;
    @BindView(R.id.your_request_text)                AppCompatTextView your_request_text;
    @BindView(R.id.view_reason)                     AppCompatTextView viewReason;
    @BindView(R.id.view_upload_image)               AppCompatImageView viewUploadImage;
    @BindView(R.id.purchasedate)                    AppCompatTextView purchase_date;
    @BindView(R.id.product_category)                AppCompatTextView product_category;
    @BindView(R.id.serial_no)                       AppCompatTextView serial_no;
    @BindView(R.id.view_retry_upload)                ImageView viewRetryUpload;
    @BindView(R.id.view_upload_progress)             ProgressBar viewUploadProgress;
    @BindView(R.id.view_upload_done)                 ImageView viewUploadDone;
    @BindView(R.id.nested_scroll_view)              NestedScrollView nested_scroll_view;
    @BindView(R.id.root_serial_no)                 LinearLayout root_serial_no;
    @BindView(R.id.odu_serial_no)                 AppCompatTextView odu_serial_no;
    @BindView(R.id.odu_serial_no_ll)                 LinearLayout odu_serial_no_ll;
    @BindView(R.id.root_cat)                 LinearLayout rootCat;


    @BindView(R.id.btn_add_money_to_wallet)         AppCompatTextView addMoneyToWallet;
    @BindView(R.id.proceed_to_pay_tv)               AppCompatTextView proceed_to_pay_tv;
    @BindView(R.id.send_payment_link_tv)            AppCompatTextView send_payment_link_tv;
    @BindView(R.id.btn_select_date)                 AppCompatTextView btnSelectDate;
    @BindView(R.id.btn_upload)                      AppCompatTextView btnUpload;

    @BindView(R.id.plan_started)                    AppCompatTextView plan_started;
    @BindView(R.id.plan_end)                        AppCompatTextView plan_end;
    @BindView(R.id.root_plan_started)               LinearLayout root_plan_started;
    @BindView(R.id.root_plan_end)                   LinearLayout root_plan_end;

    @BindView(R.id.payment_options_parent)          FrameLayout payment_options_parent;
    @BindView(R.id.payment_response_page)           LinearLayout payment_response_page;
    @BindView(R.id.loading_animation_parent)        FrameLayout loading_animation_parent;
    @BindView(R.id.product_details_parent)          LinearLayout product_details_parent;
    @BindView(R.id.amount_to_be_paid_ll)            LinearLayout amount_to_be_paid_ll;
    @BindView(R.id.root_discrepant)                 FrameLayout rootDiscrepant;

    @BindView(R.id.product_code)                      AppCompatTextView product_code;
    @BindView(R.id.price)                             AppCompatTextView price;
    @BindView(R.id.product_code_parent)               LinearLayout product_code_parent;


    @BindView(R.id.product_serial_image)              AppCompatImageView product_serial_image;
    @BindView(R.id.product_serial_image_parent)       LinearLayout product_serial_image_parent;
    @BindView(R.id.hpc_tv)                       AppCompatTextView hpc_tv;
    @BindView(R.id.hpc_name_ll)                       LinearLayout hpc_name_ll;
    @BindView(R.id.hpc_employee_id)               AppCompatTextView hpc_employee_id;

    @BindView(R.id.hpc_employee_ll)               LinearLayout hpc_employee_ll;

    /**
     * Rebuilt on each payment link request so that it holds only the current kit id.
     */
    final List<Integer> selectedKitIds = new ArrayList<>();
    /**
     * Sent inside PaymentCartRequest. The wallet checkbox listener sets it true when checked and
     * false when unchecked.
     */
    public Boolean paymentfromwallet = true;
    /**
     * Created on the main looper in onCreate and used to post pollRunnable. Being static, it is
     * shared by all instances, and each onCreate replaces it.
     */
    private static android.os.Handler mainHandler;
    @Inject
    TransactionHolderMVP.Presenter walletPresenter;
    /**
     * Created once in onCreate. cancelPoll removes it from mainHandler before any new poll is
     * scheduled.
     */
    private SVC_SoldKitsProductsDetailsDialogFragment.PollStatusRunnable pollRunnable;
    /**
     * Set around the show call in showPaymentDialog.
     */
    private boolean dialogShowing;

    public interface WalletCallback {
        void onPaymentComplete(boolean shouldRefresh);
    }

    /**
     * Wallet id taken from the first entry of the loaded wallet details. It stays 0 until that
     * load succeeds and is sent with link requests and to the add-money screen.
     */
    private int wallet_id = 0;
    /**
     * paymentFromWallet is the wallet share chosen by the checkbox listener. available_balance is
     * the raw balance from the wallet service, or 0 when no details arrive.
     */
    private float paymentFromWallet = 0, available_balance = 0;
    /**
     * Created lazily by createRequestHolderAndLoading. It tracks the "GettingPaymentLink" request
     * under id 3, and that request's acknowledgement decides when the rigid loader may close.
     */
    private RequestStateHolder requestStates;
    /**
     * Spinner shown while kit details load. loadKitDetails dismisses any earlier one before
     * showing a new one.
     */
    private NormalLoadingDialogFragment loadingDialog;
    /**
     * Blocking loader shown during link requests and image attachment. It is only replaced when
     * absent or no longer active.
     */
    private RigidLoadingDialogFragment rigidLoadingDialog;
    private WalletCallback walletCallback;
    @Inject
    BranebexSharedPreferences prefs;

    @Inject
    CommonTaskHelper helper;

    @Inject
    KitDetailsPresenter kitDetailsPresenter;

    @Inject
    GetPaymentLinkPresenter paymentLinkPresenter;

    @Inject
    PaymentStatusPresenter paymentStatusPresenter;
    private PaymentCartDialog paymentDialog;

    /**
     * True once a link has arrived and is cached in paymentLinkResponse. Both payment buttons then
     * reuse it, and onResult clears it so the next attempt fetches a fresh link.
     */
    private boolean paymentLinkReady;

    @BindView(R.id.invoice_image_parent)              LinearLayout invoice_image_parent;

    @BindView(R.id.warrqnty_id_ll)                  LinearLayout warrqnty_id_ll;

    /**
     * Image from the camera or picker, swapped for its compressed copy before upload. It is
     * cleared after a successful upload.
     */
    private File imageFile;
    private DismissListener dismissListener;
    private boolean imageSelected = false;
    private String imagePath = null;
    private String uploadedImageUrl = null;
    private GetCartPaymentLinkResponse paymentLinkResponse;
    /**
     * Set when the payment dialog could not be shown because state was already saved. onResume
     * clears it and shows the dialog.
     */
    private boolean paymentDialogPending;

    /**
     * Holds SEND_PAYMENT_LINK or PAYMENT_URL once a payment button is pressed, and -1 before that.
     * It decides whether a ready link opens the dialog or starts polling.
     */
    private int paymentMode = -1;
    private boolean imageChanged;
    /**
     * Prevents a second link request while one is pending. onPaymentLinkResult resets it.
     */
    private boolean linkRequestInFlight = false;

    // payment link is sent to the customer and the payment status is polled
    private static final int SEND_PAYMENT_LINK = 1;
    // payment link is opened right away in the payment dialog
    private static final int PAYMENT_URL = 2;

    /**
     * Request codes passed to permission and activity-result calls, used to tell the results apart
     * in onActivityResult.
     */
    private static final int PICK_FILE_REQUEST = 20001;
    private static final int CAPTURE_IMAGE = 10001;
    private static final int ADD_MONEY = 101;

    /**
     * Minimum spacing between status checks while waiting on a sent link: 3 × 1000 = 3000 ms.
     */
    private static final long POLLING_DELAY = 3 * 1000;
    /**
     * Delay in ms used when a poll is already due, or when the user taps refresh.
     */
    private static final long BACK_TO_BACK_REQ_DELAY = 10;
    /**
     * Number of scheduled polls allowed before the animation gives way to a manual refresh icon.
     */
    private static final int POLLING_RETRY_LIMITS = 3;
    private int pollRetriesLeft = POLLING_RETRY_LIMITS;
    /**
     * True while a status request is outstanding, so that overlapping polls or callbacks do not
     * start a second one.
     */
    private boolean statusCheckInFlight = false;

    /**
     * Set once payment is confirmed. onDismiss reads it to tell walletCallback whether to refresh.
     */
    private boolean paymentSucceeded = false;
    @BindView(R.id.text_total_premium_amount)
    TextView totalPremiumTV;


    /**
     * Time the current status check began. onPaymentStatusResult uses it to keep checks at least
     * POLLING_DELAY apart.
     */
    private long statusCheckStartTime = 0;

    /**
     * Passes the item as a Serializable under "data", which onCreate reads back. The item needs a
     * kit, because onCreateView loads details by its id.
     */
    public static SVC_SoldKitsProductsDetailsDialogFragment newInstance(KitsSummaryItem item) {
        SVC_SoldKitsProductsDetailsDialogFragment f = new SVC_SoldKitsProductsDetailsDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", item);
        f.setArguments(args);
        return f;
    }

    /**
     * The component must inject before the presenters are attached, since every presenter here is
     * an injected field. Attaching registers this fragment as the view for kit details, payment
     * link, payment status, wallet and proof upload callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BranebexApplication) getActivity().getApplication())
                .getAppComponent().injectSoldKitsDetails(this);
        kitDetailsPresenter.attachView(this);
        paymentLinkPresenter.attachView(this);
        paymentStatusPresenter.attachView(this);
        walletPresenter.setView(this);
        proofUploadPresenter.attachView(this);

        Bundle args = getArguments();
        if (args != null) {
            kitSummary = (KitsSummaryItem) args.getSerializable("data");
        }
        // A fresh handler and runnable are made for every creation of the fragment.
        mainHandler = new android.os.Handler(Looper.getMainLooper());
        pollRunnable = new SVC_SoldKitsProductsDetailsDialogFragment.PollStatusRunnable();

    }

    /**
     * The views are bound before any of them is used. The details container stays invisible until
     * bindKitDetails has filled it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.svc_sold_item_products_details_dialog_fragment, container, false);
        ButterKnife.bind(SVC_SoldKitsProductsDetailsDialogFragment.this, rootView);
        tittle_text.setText(getContext().getResources().getText(R.string.plan_details));
        back_image.setOnClickListener(this);

        proceed_to_pay_tv.setOnClickListener(this);
        send_payment_link_tv.setOnClickListener(this);
        refresh_loader.setOnClickListener(this);
        addMoneyToWallet.setOnClickListener(this);

        btnUpload.setOnClickListener(this);

        btnSelectDate.setOnClickListener(this);
        viewRetryUpload.setOnClickListener(this);
        viewUploadImage.setOnClickListener(this);

        product_details_parent.setVisibility(View.INVISIBLE);
        // Asks the wallet presenter to create a wallet with zero values for the user's business.
        // The result callback loadedCreateWallet does nothing.
        walletPresenter.createWallet(new CreateWalletRequest(0, 0,
                String.valueOf(prefs.getUserBusiness())));

        // Starts the details request. The kit id comes from the argument item, so that item and
        // its kit must be present here.
        loadKitDetails(kitSummary.getKit().getId());

        return rootView;
    }

    /**
     * Replays a payment dialog that was deferred because state had already been saved.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (paymentDialogPending) {
            paymentDialogPending = false;
            showPaymentDialog(paymentLinkResponse);
        }
    }

    /**
     * Detaches and unsubscribes the presenters and removes any queued poll, so that no late
     * callback or runnable reaches a destroyed view.
     */
    @Override
    public void onDestroy() {
        kitDetailsPresenter.detachView();

        paymentLinkPresenter.rxUnsubscribe();
        paymentStatusPresenter.rxUnsubscribe();
        cancelPoll();
        super.onDestroy();
    }

    /**
     * Repeats the same teardown as onDestroy. Whichever of the two runs, the presenters are
     * released and the poll is cancelled.
     */
    @Override
    public void onDetach() {
        kitDetailsPresenter.detachView();

        paymentLinkPresenter.rxUnsubscribe();
        paymentStatusPresenter.rxUnsubscribe();
        cancelPoll();
        super.onDetach();
    }

    /**
     * Reports success to walletCallback only when a payment completed. Any exception from that
     * callback is printed so that dismissal still goes ahead, and dismissListener is told after
     * the framework handles the dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        try {
            if (paymentSucceeded) {
                if (walletCallback != null) {
                    walletCallback.onPaymentComplete(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    /**
     * Keeps at most one normal loader on screen, then asks the presenter for the kit. The answer
     * arrives in onKitDetailsLoaded.
     */
    public void loadKitDetails(int kitId) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = helper.showNormalLoadingDialog(getChildFragmentManager());

        kitDetailsPresenter.loadKitDetails(kitId);
    }

    /**
     * Fills every section from kitSummary and the loaded item. It runs on first load and again
     * after payment succeeds, so each optional row sets its visibility explicitly on both
     * branches.
     */
    public void bindKitDetails(SVC_KitDetailsItem item) {

        this.kitDetails = item;
        if (kitSummary != null) {
            if (kitSummary.getKit() != null)
                customer_mrp.setText("₹" + kitSummary.getKit().getCustomer_premium());
            else customer_mrp.setText("₹");

            // A status of "Success" or "Active", in any case, shows green and hides the amount
            // row. Any other status with a kit shows Pending with the premium cut to an int, so
            // 499.9 shows as ₹499.
            if (kitSummary.getPaymentStatus().equalsIgnoreCase("Success") || kitSummary.getPaymentStatus().equalsIgnoreCase("Active")) {
                payment_status.setTextColor(getResources().getColor(R.color.done_color));
                payment_status.setText("Success");
                status_dot.setColorFilter(getResources().getColor(R.color.done_color));
                amount_to_be_paid_ll.setVisibility(View.GONE);
            } else {
                if (kitSummary.getKit() != null) {

                    payment_status.setTextColor(getResources().getColor(R.color.edit_color));
                    payment_status.setText("Pending");
                    status_dot.setColorFilter(getResources().getColor(R.color.edit_color));
                    amount_to_be_paid_ll.setVisibility(View.VISIBLE);
                    amount.setText("₹" + ((int) kitSummary.getKit().getPremium()));
                }
            }
        }

        // The warranty row appears only when the kit has a non-empty code.
        if (kitSummary != null && kitSummary.getKit() != null && !AppUtil.isEmpty(kitSummary.getKit().getCode())) {
            warranty_id.setText("" + kitSummary.getKit().getCode());
            warrqnty_id_ll.setVisibility(View.VISIBLE);
        } else {
            warranty_id.setText("");
            warrqnty_id_ll.setVisibility(View.GONE);
        }

        // Paid kits hide the payment area entirely. Unpaid kits reset it to the button view and
        // load the wallet, whose result arrives in loadedWalletDetails.
        if (kitSummary.isPaymentActive()) {
            payment_options_parent.setVisibility(View.GONE);
        } else {
            payment_options_parent.setVisibility(View.VISIBLE);
            payment_option_buttons.setVisibility(View.VISIBLE);
            payment_response_page.setVisibility(View.GONE);
            congratulations_parent.setVisibility(View.GONE);
            if (walletPresenter != null) {
                walletPresenter.loadWalletDetails();
            }
        }

        // Both HPC fields start with the customer's email. The HPC checks below overwrite them
        // when the details carry an HPC name or employee id.
        customer.setText(kitSummary.getCustomer().getName());
        contact.setText(kitSummary.getCustomer().getPhone());
        email.setText(kitSummary.getCustomer().getEmail());
        hpc_tv.setText(kitSummary.getCustomer().getEmail());
        hpc_employee_id.setText(kitSummary.getCustomer().getEmail());
        address.setText(kitSummary.getCustomer().getAddress());

        // The serial row is hidden when the summary item has no serial number.
        if (AppUtil.isEmpty(kitSummary.getItem().serialnumber)) {
            root_serial_no.setVisibility(View.GONE);
        } else{
            root_serial_no.setVisibility(View.VISIBLE);
            serial_no.setText(kitSummary.getItem().serialnumber);

        }

        // The invoice number from the details fills the ODU serial row, which is hidden when that
        // number is empty.
        if (AppUtil.isEmpty(item.getInvoiceNumber())) {
            odu_serial_no_ll.setVisibility(View.GONE);
        } else {
            odu_serial_no_ll.setVisibility(View.VISIBLE);
            odu_serial_no.setText(item.getInvoiceNumber());
        }

        if (AppUtil.isEmpty(item.getHpc_name())) {
            hpc_name_ll.setVisibility(View.GONE);
        } else {
            hpc_name_ll.setVisibility(View.VISIBLE);
            hpc_tv.setText(item.getHpc_name());
        }

        if (AppUtil.isEmpty(item.getHpc_employee_id())) {
            hpc_employee_ll.setVisibility(View.GONE);
        } else {
            hpc_employee_ll.setVisibility(View.VISIBLE);
            hpc_employee_id.setText(item.getHpc_employee_id());
        }

        purchase_date.setText(item.getPurchasedate());


        // Joins category, brand and model with ", ". For example, "AC", "BrandX" and "M1" give
        // "AC, BrandX, M1".
        String cat = "";

        if (!AppUtil.isEmpty(item.getCategoryName())) cat += item.getCategoryName();
        if (!AppUtil.isEmpty(item.getBrandName())) cat += (AppUtil.isEmpty(item.getCategoryName()) ? "" :", ") + item.getBrandName();
        if (!AppUtil.isEmpty(item.getModelname())) cat += (AppUtil.isEmpty(item.getBrandName()) ? "" :", ")  + item.getModelname();
        product_category.setText(cat);

        // The price is cast to int before display, so 15999.75 shows as ₹15999.
        price.setText("₹" +((int) item.getPrice()));

        if(AppUtil.isEmpty(item.getProduct_code())){
            product_code_parent.setVisibility(View.GONE);
        } else{
            product_code_parent.setVisibility(View.VISIBLE);
            product_code.setText(item.getProduct_code());
        }

        // The premium falls back to a bare "₹" without a kit. The EW serial field shows the kit
        // id, not a serial.
        premium.setText(kitSummary != null
                && kitSummary.getKit() != null ? "₹" + (int) kitSummary.getKit().getPremium() : "₹");
        ew_serial_no.setText(kitSummary != null
                && kitSummary.getKit() != null ? "" + kitSummary.getKit().getId() : "");

        if (!AppUtil.isEmpty(item.getWarranty_start_date())) {
            root_plan_started.setVisibility(View.VISIBLE);
            plan_started.setText(item.getWarranty_start_date());
        } else root_plan_started.setVisibility(View.GONE);

        if (!AppUtil.isEmpty(item.getWarranty_end_date())) {
            root_plan_end.setVisibility(View.VISIBLE);
            plan_end.setText(item.getWarranty_end_date());
        } else root_plan_end.setVisibility(View.GONE);

        // Each image row is shown and loaded through the helper only when its reference is
        // non-empty.
        if (AppUtil.isEmpty(item.getInvoice())) {
            invoice_image_parent.setVisibility(View.GONE);
        } else {
            invoice_image_parent.setVisibility(View.VISIBLE);
            helper.loadImage(item.getInvoice(), invoice_image, getContext().getApplicationContext(), true);
        }

        if (AppUtil.isEmpty(item.getSerialImageRef())) {
            serial_image_parent.setVisibility(View.GONE);
        } else {
            serial_image_parent.setVisibility(View.VISIBLE);
            helper.loadImage(item.getSerialImageRef(), serial_image, getContext().getApplicationContext(), true);
        }

        if (AppUtil.isEmpty(item.getImeiImageRef())) {
            imei_image_parent.setVisibility(View.GONE);
        } else {
            imei_image_parent.setVisibility(View.VISIBLE);
            helper.loadImage(item.getImeiImageRef(), imei_image, getContext().getApplicationContext(), true);
        }
        // Reveals the details container that onCreateView hid.
        product_details_parent.setVisibility(View.VISIBLE);



        // Hides the category row for warranty types that AppUtil.isSubmitKey accepts.
        if (AppUtil.isSubmitKey(kitSummary.getWarrantyType())) {
            rootCat.setVisibility(View.GONE);
        }

        if (AppUtil.isEmpty(item.getProduct_serial_image())) {
            product_serial_image_parent.setVisibility(View.GONE);
        } else {
            product_serial_image_parent.setVisibility(View.VISIBLE);
            helper.loadImage(item.getProduct_serial_image(), product_serial_image, getContext().getApplicationContext(), true);
                    }


        // Runs last so the discrepancy section's visibility settles after every other row.
        showDiscrepancy(item);
    }

    /**
     * Closes the loader in both cases. On failure it shows the network message when the device is
     * offline and the server message otherwise.
     */
    @Override
    public void onKitDetailsLoaded(boolean success, String message, SVC_KitDetailsItem item) {
        if (loadingDialog != null) loadingDialog.dismiss();
        if (success) {
            bindKitDetails(item);
        } else {
            if (!helper.isNetworkAvailable(getContext().getApplicationContext())) {
                helper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                helper.showSnackbar(rootView, message);
            }

        }
    }

    @Inject
    ProofUploadPresenter proofUploadPresenter;

    /**
     * Cancels any earlier upload first, so only the latest result reaches onImageUploaded. The
     * upload uses request code 0.
     */
    public void uploadImage() {

        try {
            if (proofUploadPresenter != null) {
                proofUploadPresenter.rxUnsubscribe();
            }

            viewRetryUpload.setVisibility(View.GONE);
            viewUploadProgress.setVisibility(View.VISIBLE);
            MultipartBody.Part image = helper.createImagePart(imageFile);
            proofUploadPresenter.upload(image, 0);
        } catch (Exception e) {

        }
    }

    /**
     * On success it keeps the URL for preview, shows the done mark and attaches the image to the
     * kit under the rigid loader, then drops the local file. On failure it shows the retry icon
     * and an offline or server message.
     */
    @Override
    public void onImageUploaded(boolean success, String message, String imageUrl, int requestCode) {

        viewUploadProgress.setVisibility(View.GONE);
        if (!success) {
            viewRetryUpload.setVisibility(View.VISIBLE);
        }

        if (success) {
            uploadedImageUrl = imageUrl;
            viewUploadDone.setVisibility(View.VISIBLE);
            helper.showSnackbar(rootView, getResources().getString(R.string.image_uploaded_successfully));
            if (rigidLoadingDialog == null || !rigidLoadingDialog.isActive())
                this.rigidLoadingDialog = helper.showRigidLoadingDialog(getChildFragmentManager());
            kitDetailsPresenter.updateKitImage(kitSummary.getKit().getId(), imageUrl);
            imageFile = null;
            AppUtil.runGarbageCollection();

        } else {
            if (!helper.isNetworkAvailable(getContext()
                    .getApplicationContext())) {
                helper.showSnackbar(rootView, getResources()
                        .getString(R.string.please_check_your_network_connection));
            } else {
                helper.showSnackbar(rootView, message);
            }

        }

    }

    /**
     * Opens the payment page directly. Any pending poll is cancelled, and a cached link is reused;
     * otherwise a new one is requested and resumePaymentFlow continues once it arrives.
     */
    private void proceedToPay() {
        paymentMode = PAYMENT_URL;
        cancelPoll();
        if (paymentLinkReady) {
            showPaymentDialog(paymentLinkResponse);
        } else {
            requestPaymentLink();
        }
    }

    /**
     * Shows progress in place of the retry icon, then starts the upload again with the current
     * imageFile.
     */
    private void retryUpload() {
        viewUploadProgress.setVisibility(View.VISIBLE);
        viewRetryUpload.setVisibility(View.GONE);
        uploadImage();
    }

    /**
     * Runs only when no request is pending. It opens the rigid loader, registers request id 3,
     * then asks for a link for this kit alone. The second argument is true in send-link mode, and
     * wallet id, wallet amount and the wallet flag are passed as set by the checkbox.
     */
    private void requestPaymentLink() {

        if (!linkRequestInFlight) {
            linkRequestInFlight = true;

            createRequestHolderAndLoading();
            requestStates.addRequest(new RequestState("GettingPaymentLink", false, false, 3
            ));
            selectedKitIds.clear();
            selectedKitIds.add(0, kitSummary.getKit().getId());
            paymentLinkPresenter.requestPaymentLink(kitSummary.getKit()
                    .getId(), paymentMode != PAYMENT_URL, wallet_id, paymentFromWallet, true, new PaymentCartRequest(selectedKitIds, paymentfromwallet));

        }
    }

    /**
     * Same flow as proceedToPay, but in send-link mode, so a ready link leads to the pending page
     * and polling.
     */
    private void sendPaymentLink() {
        paymentMode = SEND_PAYMENT_LINK;
        cancelPoll();
        if (paymentLinkReady) {
            resumePaymentFlow();
        } else {
            requestPaymentLink();
        }
    }

    /**
     * Shows the congratulations panel in place of the buttons. The serial passed in is the kit id
     * as text and is set in bold next to the customer name.
     */
    private void showSaleCompleted(String serial) {

        payment_options_parent.setVisibility(View.VISIBLE);

        payment_option_buttons.setVisibility(View.GONE);
        congratulations_parent.setVisibility(View.VISIBLE);
        payment_response_page.setVisibility(View.GONE);
        congratulations.setVisibility(View.VISIBLE);

        kit_serial_text.setVisibility(View.VISIBLE);
        kit_serial_text.setText(Html.fromHtml("Plan <b>" + serial + "</b>  has been successfully sold to <b>" + kitSummary.getCustomer().getName() + "</b>"));
        your_request_text.setVisibility(View.GONE);
        contact_us.setVisibility(View.GONE);
        contact_us.setText(Html.fromHtml(getResources().getString(R.string.contact_us_text)));
    }

    /**
     * Switches to the awaiting page and starts the animation; the image drawable must be an
     * AnimationDrawable for the cast to work. It then clears any queued poll, refills the retry
     * budget and, only in send-link mode, schedules the first check in 3000 ms.
     */
    private void showPaymentPending() {

        payment_options_parent.setVisibility(View.VISIBLE);
        payment_option_buttons.setVisibility(View.GONE);
        congratulations_parent.setVisibility(View.GONE);
        payment_response_page.setVisibility(View.VISIBLE);

        transaction_pending.setVisibility(View.VISIBLE);
        awaiting_text.setVisibility(View.VISIBLE);
        loading_animation_parent.setVisibility(View.VISIBLE);
        loading_animation_image.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loading_animation_image.getDrawable()).start();
        cancelPoll();
        pollRetriesLeft = POLLING_RETRY_LIMITS;
        if (paymentMode == SEND_PAYMENT_LINK) schedulePoll(POLLING_DELAY);

    }

    /**
     * Picks through the helper's gallery flow only when the helper reports the storage permissions
     * as already granted. Otherwise it leaves the helper to request them with the rationale text.
     */
    private void requestStoragePermission() {
        boolean proceed = helper.requestPermissionsWithRationale(getActivity(), this, getChildFragmentManager(), new String[]
                        {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getResources().getString(R.string.storage_permission_explanation),
                PICK_FILE_REQUEST);

        if (proceed) helper.pickImageFromGallery(getActivity(), this, PICK_FILE_REQUEST);
    }

    /**
     * Continues after a link is ready. PAYMENT_URL opens the dialog and SEND_PAYMENT_LINK shows
     * the pending page; mode -1 does nothing.
     */
    private void resumePaymentFlow() {
        if (paymentMode == PAYMENT_URL) {
            showPaymentDialog(paymentLinkResponse);
        } else if (paymentMode == SEND_PAYMENT_LINK) {
            showPaymentPending();
        }
    }

    /**
     * Removes the queued poll only. A status request already sent still returns to
     * onPaymentStatusResult.
     */
    private void cancelPoll() {
        if (mainHandler != null && pollRunnable != null) mainHandler.removeCallbacks(pollRunnable);
    }

    /**
     * Shared by the link request: it creates the request holder once and opens a rigid loader
     * unless one is already active.
     */
    private void createRequestHolderAndLoading() {
        if (requestStates == null) requestStates = new RequestStateHolder();
        if (rigidLoadingDialog == null || !rigidLoadingDialog.isActive())
            this.rigidLoadingDialog = helper.showRigidLoadingDialog(getChildFragmentManager());
    }

    /**
     * Captures only on devices with a camera and after the permissions are granted. The helper
     * returns the target file, which onActivityResult reads under CAPTURE_IMAGE.
     */
    private void captureImage() {

        if (helper.hasSystemFeature(getContext(), PackageManager.FEATURE_CAMERA)) {

            boolean proceed = helper.requestPermissionsWithRationale(getActivity(), this, getChildFragmentManager(),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    getResources().getString(R.string.camera_permission_explanation),
                    CAPTURE_IMAGE);

            if (proceed) imageFile = helper.captureImageFromCamera(getActivity(), this, CAPTURE_IMAGE, rootView);
        } else {
            helper.showSnackbar(rootView, getResources().getString(R.string.sorry_no_camera_feature));
        }
    }

    /**
     * Opens the system document picker limited to JPEG and PNG images. The result arrives in
     * onActivityResult under PICK_FILE_REQUEST.
     */
    private void pickFile() {
        boolean proceed = helper.requestPermissionsWithRationale(getActivity(), this, getChildFragmentManager(), new String[]
                        {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getResources().getString(R.string.storage_permission_explanation),
                PICK_FILE_REQUEST);

        if (proceed) startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"}), PICK_FILE_REQUEST);
    }

    /**
     * Starts a status check only when none is pending. The start time it records lets the result
     * handler space out the next check.
     */
    private void startStatusCheck(int kitId) {
        if (!statusCheckInFlight){
            statusCheckStartTime = System.currentTimeMillis();
            statusCheckInFlight = true;
            paymentStatusPresenter.checkPaymentStatus(kitId);
        }
    }

    /**
     * The section appears only for status 13 with a non-empty reason. Three known reasons relabel
     * the upload button and hide the date button, and any other reason hides the whole section
     * again.
     */
    private void showDiscrepancy(SVC_KitDetailsItem item) {
        // status 13 marks a kit with a discrepancy to resolve
        if (item != null
                && item.getStatus() == 13
                && !TextUtils.isEmpty(item.getDiscrepancy_reason())) {
            rootDiscrepant.setVisibility(View.VISIBLE);
            viewRetryUpload.setVisibility(View.GONE);
            viewUploadProgress.setVisibility(View.GONE);
            viewUploadDone.setVisibility(View.GONE);
            String discrepancyReason = item.getDiscrepancy_reason();
            viewReason.setText(discrepancyReason);

            if (discrepancyReason.equalsIgnoreCase("Blurred Invoice")) {
                btnSelectDate.setVisibility(View.GONE);
                btnUpload.setText("Upload Invoice");
            } else if (discrepancyReason.equalsIgnoreCase("Serial number not present on Invoice")) {
                btnSelectDate.setVisibility(View.GONE);
                btnUpload.setText("Upload Service Order");
            } else if (discrepancyReason.equalsIgnoreCase("Product Purchase Date Mismatch")) {
                btnSelectDate.setVisibility(View.GONE);
                btnUpload.setText("Upload Invoice");
            } else {
                viewUploadImage.setVisibility(View.GONE);
                viewRetryUpload.setVisibility(View.GONE);
                btnSelectDate.setVisibility(View.GONE);
                btnUpload.setVisibility(View.GONE);
                rootDiscrepant.setVisibility(View.GONE);
            }
        } else {
            rootDiscrepant.setVisibility(View.GONE);
        }
    }

    /**
     * Each scheduled poll uses one retry. After showPaymentPending refills the budget to 3, the
     * posts leave 2, 1 and then 0 retries, so the call after the third failed check shows the
     * refresh icon instead of polling.
     */
    private void schedulePoll(long delay) {
        if (pollRetriesLeft > 0) {
            loading_animation_image.setVisibility(View.VISIBLE);
            refresh_loader.setVisibility(View.GONE);
            pollRetriesLeft--;
            mainHandler.postDelayed(pollRunnable, delay);
        } else {
            loading_animation_image.setVisibility(View.GONE);
            refresh_loader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Committing the dialog after state is saved would throw, so in that case it is deferred to
     * onResume. A null response gives an empty link.
     */
    private void showPaymentDialog(GetCartPaymentLinkResponse response) {
        if (getChildFragmentManager().isStateSaved()) {
            paymentDialogPending = true;
            return;
        }
        if (!dialogShowing) {
            dialogShowing = true;
            paymentDialog = PaymentCartDialog.newInstance(response != null ? response.getPayLink() : "");
            paymentDialog.setResultListener(this);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            paymentDialog.show(ft, "PaymentDialog::" + response);
            dialogShowing = false;
        }
    }

    /**
     * Clears the in-flight flag and acknowledges request 3, closing the loader once the holder
     * reports all requests acknowledged. A "Payment Done" message counts as a finished payment,
     * and any other success caches the link and continues in the chosen mode.
     */
    @Override
    public void onPaymentLinkResult(boolean success, String message, int responseCode, GetCartPaymentLinkResponse response) {
        linkRequestInFlight = false;
        requestStates.getRequestState(3).setAcknowledged(true);

        if (rigidLoadingDialog != null && requestStates.isAcknowledged() && rigidLoadingDialog.isActive())
            rigidLoadingDialog.dismiss();
        if (success) {

            if (message.equalsIgnoreCase("Payment Done")) {
                onResult(true);
            } else {
                paymentLinkReady = true;
                requestStates.getRequestState(3).setSuccess(true);
                paymentLinkResponse = response;

                resumePaymentFlow();
            }
        } else {
            // A 401 response shows a session-expired toast and stops there, with no snackbar.
            if (responseCode == 401) {
                helper.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
                return;
            }
            if (!helper.isNetworkAvailable(getContext()
                    .getApplicationContext())) {
                helper.showSnackbar(rootView, getResources()
                        .getString(R.string.please_check_your_network_connection));
            } else {
                helper.showSnackbar(rootView, message);
            }
        }
    }

    /**
     * Result of a payment status check for the kit.
     *
     * @param success    is status check successful
     * @param message    server response message
     * @param statusCode server returned status
     * @param item       status details object
     */
    @Override
    public void onPaymentStatusResult(boolean success, String message, final int statusCode, final PaymentStatusItem item) {
        // Cleared first so that the next scheduled poll may start a new request.
        statusCheckInFlight = false;
        AppUtil.logDebug("KitFoundStatus :", "" + item);
        // Counts as paid only when the status is "Success" and the returned id matches this kit. A
        // result for another kit keeps the polling going.
        if (success
                &&  item != null
                && !AppUtil.isEmpty(item.getPayment_status())
                && item.getPayment_status().equalsIgnoreCase("Success")
                && item.getId() == kitSummary.getKit().getId()) {
            // Marks the summary paid before rebinding, so bindKitDetails hides the payment area
            // and showSaleCompleted then reveals the completion panel.
            if (kitSummary != null) { kitSummary.setPaymentActive(true); kitSummary.setPaymentStatus(item.getPayment_status()); }

            if (kitDetails != null) bindKitDetails(kitDetails);
            if (this.kitDetails != null) {
                showSaleCompleted("" + kitSummary.getKit().getId());
            }
            paymentSucceeded = true;
            if (mainHandler != null && pollRunnable != null) {
                cancelPoll();
            }

        } else {

            // keep polling only while waiting for a sent payment link to be paid
            if (paymentMode == SEND_PAYMENT_LINK) {
                // Spaces checks at least POLLING_DELAY apart. For example, a result after 1200 ms
                // schedules the next check in 1800 ms, while one after 4000 ms schedules it in 10
                // ms.
                long timeElapsed = System.currentTimeMillis() - statusCheckStartTime;

                if (timeElapsed >= POLLING_DELAY) {
                    schedulePoll(BACK_TO_BACK_REQ_DELAY);
                } else {
                    schedulePoll(POLLING_DELAY - timeElapsed);
                }
        }
        }
    }

    /**
     * Called by the payment dialog and for a "Payment Done" link result. On completion it confirms
     * the status from the server, records success and shows the completed state. In every case it
     * drops the cached link so the next attempt requests a new one.
     */
    @Override
    public void onResult(boolean complete) {
        if (complete) {
            startStatusCheck(kitSummary.getKit().getId());
            paymentSucceeded = true;
            if (this.kitDetails != null)
                {
                bindKitDetails(kitDetails);
                showSaleCompleted("" + kitSummary.getKit().getId());
            }

        }
        paymentLinkReady = false;
    }

    /**
     * Builds a titleless, full-screen dialog with a light grey background. DialogFragment then
     * sets the view from onCreateView as its content in place of the empty RelativeLayout.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout _root = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        _root.setLayoutParams(params);

        Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mDialog.setContentView(_root);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.grey_light)));
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return mDialog;

    }

    /**
     * Re-enables the pay and add-money buttons that showBalanceProgress disabled.
     */
    @Override
    public void hideBalanceProgress() {
        proceed_to_pay_tv.setEnabled(true);
        addMoneyToWallet.setEnabled(true);
    }

    /**
     * When the wallet cannot be loaded, both totals show the full premium as payable through the
     * gateway. The message itself is not displayed.
     */
    @Override
    public void showError(String message) {

        float premium = kitSummary != null
                && kitSummary.getKit() != null ? kitSummary.getKit().getPremium() : 0;

        totalPremiumTV.setText(getString(R.string.warranty_premium).concat(" ").concat(getString(R.string.rupee)).concat(NumberFormat.getInstance(Locale.getDefault()).format(premium)));
        amountToBePaidTV.setText(getString(R.string.amount_to_be_paid_from_payment_gateway).concat(" ").concat(getString(R.string.rupee)).concat(NumberFormat.getInstance(Locale.getDefault()).format(premium)));
    }


    /**
     * Closes any rigid loader and reloads the kit details from scratch.
     */
    @Override
    public void onRetryFetch() {
        if (rigidLoadingDialog != null && rigidLoadingDialog.isActive()) {
            rigidLoadingDialog.dismiss();
        }
        loadKitDetails(kitSummary.getKit()
                .getId());
    }


    /**
     * Returns early when the fragment is no longer attached, because getString would need a
     * context. Both totals start at the full premium, and null details leave the balance at 0
     * without touching the checkbox.
     */
    @Override
    public void loadedWalletDetails(WalletDetails walletDetails) {
        if (getContext() == null) return;

        float premium = kitSummary != null
                && kitSummary.getKit() != null ? kitSummary.getKit().getPremium() : 0;

        totalPremiumTV.setText(getString(R.string.warranty_premium).concat(" ").concat(getString(R.string.rupee)).concat(NumberFormat.getInstance(Locale.getDefault()).format(premium)));
        amountToBePaidTV.setText(getString(R.string.amount_to_be_paid_from_payment_gateway).concat(" ").concat(getString(R.string.rupee)).concat(NumberFormat.getInstance(Locale.getDefault()).format(premium)));
        if (walletDetails == null) {
            available_balance = 0;
            return;
        }

        // Only the first wallet in the list is used. Its balance is stored as a float but cut to
        // int for the split, so 300.75 counts as 300.
        int balance = (int) (available_balance = walletDetails.getData()
                .get(0)
                .getBalance());
        wallet_id = walletDetails.getData()
                .get(0)
                .getWallet_id();
        String message = getString(R.string.available_balance) + getString(R.string.rupee) + NumberFormat.getInstance(Locale.getDefault()).format(available_balance);

        available_balance_text.setText(message);

        walletCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean val) {
                if (val) {
                    paymentfromwallet = true;
                    // The wallet covers the smaller of balance and premium, and the gateway takes
                    // the rest. With premium 1000 and balance 300, the wallet pays 300 and the
                    // gateway 700; with balance 1500 it is 1000 and 0. Sending a link is disabled
                    // while the wallet is used.
                    float accessParts = premium - balance < 0 ? 0 : premium - balance;

                    float result = balance >= premium ? premium : balance;
                    send_payment_link_tv.setEnabled(false);
                    amountToBePaidTV.setText(getString(R.string.amount_to_be_paid_from_payment_gateway).concat(" ").concat(getString(R.string.rupee)).concat(NumberFormat.getInstance(Locale.getDefault()).format(accessParts)));
                    walletAmountTV.setText(getString(R.string.payment_from_wallet).concat(getString(R.string.rupee)).concat(NumberFormat.getInstance(Locale.getDefault()).format(result)));
                    paymentFromWallet = result;
                    Log.d("paymentwallet", "paymentfromwallet " + result + " amountToBePaid " + accessParts);
                } else {
                    // Without the wallet the gateway takes the whole premium, the wallet share is
                    // 0 and sending a link is allowed again.
                    paymentfromwallet = false;
                    float accessParts = premium;
                    float result = 0;
                    send_payment_link_tv.setEnabled(true);
                    amountToBePaidTV.setText(getString(R.string.amount_to_be_paid_from_payment_gateway).concat(" ").concat(getString(R.string.rupee)).concat(NumberFormat.getInstance(Locale.getDefault()).format(accessParts)));
                    walletAmountTV.setText(getString(R.string.payment_from_wallet).concat(getString(R.string.rupee)).concat(NumberFormat.getInstance(Locale.getDefault()).format(result)));
                    paymentFromWallet = result;
                    Log.d("paymentwallet", "paymentfromwallet " + result + " amountToBePaid " + accessParts);
                }
            }
        });
        // setChecked only notifies listeners when the state changes, so the box is unchecked first
        // to make sure the listener runs with true and applies the wallet split.
        if (walletCheckBox.isChecked()) {
            walletCheckBox.setChecked(false);
        }
        walletCheckBox.setChecked(true);
    }

    /**
     * Routes taps by view id. Only the buttons registered in onCreateView reach here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image: {
                dismiss();
                break;
            }
            case R.id.proceed_to_pay_tv: {
                proceedToPay();
                break;
            }
            case R.id.send_payment_link_tv: {
                sendPaymentLink();
                break;
            }
            case R.id.btn_upload: {
                if (getActivity() != null)
                    new ImagePickerDialog(getActivity(), this).show();
                break;
            }
            case R.id.view_retry_upload: {
                retryUpload();
                break;
            }
            case R.id.refresh_loader: {
                // A manual refresh refills the retry budget and polls almost at once.
                pollRetriesLeft = POLLING_RETRY_LIMITS;
                schedulePoll(BACK_TO_BACK_REQ_DELAY);
                break;
            }
            case R.id.view_upload_image: {
                // The preview opens only after an upload has produced a URL and while no upload is
                // in progress.
                if (getActivity() != null && uploadedImageUrl != null && viewUploadProgress.getVisibility() != View.VISIBLE)
                    new ImagePreviewDialog(getActivity(), uploadedImageUrl).show();
                break;
            }
            case R.id.btn_add_money_to_wallet: {
                if (getActivity() != null) {

                    // Passes the current balance and wallet id. The add-money screen starts from
                    // the hosting activity, so its result goes to the activity, not to this
                    // fragment.
                    Intent intent = new Intent(getActivity(), ActivityAddMoney.class);
                    intent.putExtra("available_balance", available_balance);
                    intent.putExtra("wallet_id", wallet_id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    getActivity().startActivityForResult(intent, ADD_MONEY);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showBalanceProgress() {
        proceed_to_pay_tv.setEnabled(false);
        addMoneyToWallet.setEnabled(false);
    }

    /**
     * The proof-submit and wallet create or recharge callbacks need no action here.
     */
    @Override
    public void onProofSubmitted(boolean success, String message, String response, int code) {
    }

    @Override
    public void loadedCreateWallet(String walletId) {
    }

    @Override
    public void onRechargeWalletPaymentLinkGenerated(String payLink) {
    }

    /**
     * Image picker choices: a document pick, a camera capture or the helper's gallery flow.
     */
    @Override
    public void onPickFile() {
        pickFile();
    }

    @Override
    public void onCaptureImage() {
        captureImage();
    }

    @Override
    public void onPickImage() {
        requestStoragePermission();
    }

    /**
     * Handles camera and picker results. Both paths compress the image, show a preview, reset the
     * upload state and start an upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK && imageFile != null) {

                // Keeps the original capture so it can be deleted once the compressed copy has
                // replaced imageFile.
                File temp = imageFile;
                imageFile = helper.compressImage(imageFile);
                if (temp != null) {
                    try {
                        if (temp.exists()) {
                            boolean deleted = temp.delete();
                            AppUtil.logDebug("Product Details", "DELETED:" + deleted + "--" + imageFile.getAbsolutePath());
                        }
                    } catch (Exception e) {
                    }
                }

                imagePath = imageFile.getAbsolutePath();
                helper.loadImageSimple(imagePath, viewUploadImage, getContext().getApplicationContext());
                imageSelected = true;
                uploadedImageUrl = null;
                // Shows retry alongside the new image and starts the upload at once;
                // onImageUploaded hides it again on success.
                viewRetryUpload.setVisibility(View.VISIBLE);
                imageChanged = true;
                uploadImage();
            }
        } else if (requestCode == PICK_FILE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null && getActivity() != null)
                try {
                    Uri originalUri = data.getData();
                    // Resolves the picked content URI to a file path through the MediaStore DATA
                    // column. A null cursor or a path to a missing file ends handling silently.
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getActivity().getContentResolver().query(originalUri, filePath, null, null, null);
                    if (cursor == null) return;
                    cursor.moveToFirst();
                    String selectedPath = cursor.getString(cursor.getColumnIndex(filePath[0]));
                    cursor.close();
                    imageFile = new File(selectedPath);

                    if (!imageFile.exists())
                        return;

                    // If compression fails the error is logged and the uncompressed file is
                    // uploaded instead.
                    try {
                        imageFile = helper.compressImage(imageFile);
                    } catch (Exception e) {
                        Log.e("Compress Invoice Image", e.toString());
                    }
                    imagePath = imageFile.getAbsolutePath();

                    // Uploads only after Glide has decoded the preview, so an unreadable image is
                    // rejected with a toast before any upload. Returning false lets Glide carry on
                    // with its normal handling.
                    helper.loadImageWithListener(imagePath, viewUploadImage, getActivity().getApplicationContext(), new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

                            imageSelected = true;
                            uploadedImageUrl = null;
                            viewRetryUpload.setVisibility(View.VISIBLE);
                            imageChanged = true;
                            uploadImage();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            if (e != null) {
                                e.printStackTrace();
                            }
                            imageSelected = false;
                            uploadedImageUrl = null;
                            viewUploadDone.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "This image contains error, please choose any other image.", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    imageSelected = false;
                    uploadedImageUrl = null;
                    viewUploadDone.setVisibility(View.GONE);
                }
        }


    }

    /**
     * Receives onPaymentComplete(true) when the dialog is dismissed after a successful payment.
     */
    public void setWalletCallback(WalletCallback walletCallback) {
        this.walletCallback = walletCallback;
    }

    /**
     * Posted by schedulePoll. Each run asks for this kit's status, which does nothing if a check
     * is already pending.
     */
    class PollStatusRunnable implements Runnable {

        @Override
        public void run() {

            startStatusCheck(kitSummary.getKit().getId());
        }
    }

    /**
     * Told after every dismissal, whether or not a payment was made.
     */
    public interface DismissListener {
        void onDismissed();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

}
