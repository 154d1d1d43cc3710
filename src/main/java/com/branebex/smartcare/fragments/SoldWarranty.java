/*
 * Shows the signed-in user's sold plans as a paged list, lets the user narrow it by plan status,
 * date range and a text search, add selected plans to the cart, and download a plan's invoice.
 * onCreate attaches the presenter and sets reloadPending. onCreateView loads the cart, and the
 * cart result in showCart then triggers the first sold-kits fetch. All fetches share one
 * SoldKitsRequest whose fields are overwritten per filter kind, so filters chosen in different
 * dialogs combine. pageNumber, pageSize and the busy flag coordinate each presenter call with the
 * loading dialog, and results come back through showSoldKits, showCart and showAddToCartResult.
 * Invoice downloads go through DownloadService, which is bound while the view exists and started
 * per request.
 */
package com.branebex.smartcare.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.activities.ListingBottomSheetDialog;
import com.branebex.smartcare.adapters.SVC_SoldKitsRcvAdapter;
import app.cart.KitsPresenter;
import app.cart.KitsView;
import app.common.AppUtil;
import app.common.CommonTaskHelper;
import app.kits.KitsSummaryListener;
import app.kits.NamedValue;
import app.kits.StepIndexListener;
import com.branebex.smartcare.fragments.dialogs.NormalLoadingDialogFragment;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.SoldKitsRequest;
import com.branebex.smartcare.pojos.SpinnerItem;
import com.branebex.smartcare.pojos.addtocart.AddtoCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.util.DownloadService;
import com.malinskiy.superrecyclerview.OnMoreListener;
import androidx.core.app.ActivityCompat;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as the adapter's listener for selections, kit taps and invoice
 * requests, as the details dialog's payment and dismiss callback, as the list's load-more
 * listener, and as the listener handed to the bound DownloadService.
 */
public class SoldWarranty extends Fragment implements View.OnClickListener, KitsSummaryListener, KitsView, SVC_SoldKitsProductsDetailsDialogFragment.WalletCallback, SVC_SoldKitsProductsDetailsDialogFragment.DismissListener, OnMoreListener, StepIndexListener {
    public View rootView;
    FragmentManager childFragmentManager;
    private final String logTag = SoldWarranty.class.getSimpleName();

    /**
     * Both values go with every sold-kits request. Filter changes reset them to page 1 with 30
     * rows, and showSoldKits compares a result's size with pageSize to decide whether more pages
     * may follow.
     */
    private int pageNumber =1, pageSize = 30;

    @Inject
    BranebexSharedPreferences preferences;

    @BindView(R.id.sold_kits_rcv)
    SuperRecyclerView sold_kits_rcv;

    @BindView(R.id.svc_search_edit_text)
    AppCompatEditText svc_search_edit_text;

    @BindView(R.id.svc_search_image)
    AppCompatImageView svc_search_image;

    @BindView(R.id.filter)
    LinearLayout ll_filter;

    @BindView(R.id.plan_status)
    LinearLayout plan_status;

    @BindView(R.id.duration)
    LinearLayout duration;

    @BindView(R.id.filter_options)
    LinearLayout filter_options_ll;

    @BindView(R.id.search_ll)
    LinearLayout search_ll;

    @BindView(R.id.filter_tv)
    AppCompatTextView filter_tv;


    @BindView(R.id.search_btn)
    AppCompatImageView search_btn;

    @BindView(R.id.cross_btn)
    AppCompatImageView cross_btn;

    @BindView(R.id.plan_status_tv)
    AppCompatTextView plan_status_tv;

    @BindView(R.id.duration_tv)
    AppCompatTextView duration_tv;

    /**
     * Current entry of each option list. populateFilterOptions starts each at its first
     * (placeholder) entry. selectionListener compares values against them, so picking the entry
     * that is already chosen does nothing.
     */
    private SpinnerItem selectedPlanStatus, selectedDuration,selectedFilter;

    /**
     * Entries shown in the three bottom sheets, filled by populateFilterOptions; index 0 of each
     * is the placeholder that the cross button and the initial state fall back to.
     */
    ArrayList<NamedValue> planStatusOptions = new ArrayList<>();
    ArrayList<NamedValue> durationOptions = new ArrayList<>();
    ArrayList<NamedValue> filterOptions = new ArrayList<>();

    private SVC_SoldKitsRcvAdapter kitsAdapter;

    private ListingBottomSheetDialog planStatusDialog, durationDialog,filterDialog;
    private NormalLoadingDialogFragment loadingDialog;

    @Inject
    CommonTaskHelper dialogHelper;

    @Inject
    KitsPresenter cartPresenter;

    @BindView(R.id.addToCartBtn)
    AppCompatTextView addToCartBtn;

    /**
     * The list the adapter last reported through onSelectionChanged; addSelectedToCart reads the
     * selected flags from here.
     */
    private List<KitsSummaryItem> cartItems = new ArrayList<>();
    /**
     * Cart contents from the last showCart result, handed to the adapter so it can reflect what is
     * already in the cart.
     */
    private List<KitsSummaryItem> kitSummaries;

    /**
     * Ids collected for one add-to-cart request; cleared before each collection and after a
     * successful add.
     */
    private List<Integer> selectedKitIds = new ArrayList();
    /**
     * One filter object reused by every fetch. Each filter kind writes only its own fields (status
     * and payment status, from and to, customer, phone and code), so a date range stays in place
     * while a plan status is changed.
     */
    SoldKitsRequest request = new SoldKitsRequest();
    /**
     * String form of the stored user id. Cart calls parse it back to an int, and loadSoldKits
     * receives it as a String.
     */
    String userId;

    /**
     * Set in onCreate so the first cart result chains into the first sold-kits fetch.
     * addSelectedToCart clears it, so the cart reload after adding items does not refetch the
     * list.
     */
    public boolean reloadPending = false;
    KitsSummaryItem selectedKit;
    URL invoiceUrl;
    private DownloadService downloadService;
    private boolean serviceBound = false;

    /**
     * The connection is stored on the UI thread, so downloadService and serviceBound change on the
     * same thread that reads them. serviceBound becomes true as soon as bindService succeeds, which
     * is what onDestroyView relies on.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, final IBinder iBinder) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DownloadService.DownloadBinder downloadBinder = (DownloadService.DownloadBinder) iBinder;
                    downloadService = downloadBinder.getService();
                    downloadService.setListener(SoldWarranty.this);
                    serviceBound = true;
                }
            });
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the reference is dropped; serviceBound keeps its value, so onDestroyView still
            // unbinds.
            downloadService = null;
        }
    };

    /**
     * Validates that a real filter and some text exist, then resets paging, empties the list and
     * writes the text into the one request field that matches the filter, nulling the other two.
     * Example: filter "PLAN ID" with text " 42 " sets code to "42" and customer and phone to null,
     * then fetches page 1.
     */
    private void submitSearch(){
        String s=svc_search_edit_text.getText().toString().trim();
        // The placeholder entry carries SpinnerItem.FILTER, so searching while it is chosen only
        // shows a snackbar and sends no request.
        if(selectedFilter.getValue()==SpinnerItem.FILTER)
            dialogHelper.showSnackbar(rootView, getResources().getString(R.string.please_select_valid_filter_option));
        else if ("".equalsIgnoreCase(s)) {
            dialogHelper.showSnackbar(rootView, getResources().getString(R.string.please_enter_filter));
        } else {
            pageNumber=1;
            pageSize=30;
            if(kitsAdapter!=null)
                kitsAdapter.clearKits();
            // Option names are matched ignoring case, so "CUSTOMER NAME" from
            // populateFilterOptions matches "Customer Name" here.
            if(selectedFilter.getName().equalsIgnoreCase("Filter")){
                request.setCustomer(null);
                request.setPhone(null);
                request.setCode(null);
                fetchKits(request);
            }
            else if(selectedFilter.getName().equalsIgnoreCase("Customer Name")) {
                request.setCustomer(svc_search_edit_text.getText().toString().trim());
                request.setPhone(null);
                request.setCode(null);
                fetchKits(request);
            }
            else if(selectedFilter.getName().equalsIgnoreCase("Contact")) {
                request.setPhone(svc_search_edit_text.getText().toString().trim());
                request.setCustomer(null);
                request.setCode(null);
                fetchKits(request);
            }
            else if(selectedFilter.getName().equalsIgnoreCase("Plan Id")) {
                request.setCode(svc_search_edit_text.getText().toString().trim());
                request.setCustomer(null);
                request.setPhone(null);
                fetchKits(request);
            }
        }
    }

    /**
     * Stops the presenter's subscriptions first and then navigates to login. Every 401 path in the
     * result callbacks ends here.
     */
    private void logout() {
        cartPresenter.rxUnsubscribe();
        dialogHelper.navigateToLogin(getActivity(), true);
    }

    /**
     * Each show method opens a sheet only when none of its kind is showing, so repeated taps do
     * not stack sheets. The id passed (1, 2 or 3) comes back as the option in selectionListener
     * and tells which list the pick came from.
     */
    private void showDurationDialog() {
        if (durationDialog == null || !durationDialog.isShowing) {
            durationDialog = dialogHelper.showListingBottomSheet(getChildFragmentManager(),durationOptions, 2, "Search duration", selectionListener, false);
        }
    }
    private void showFilterDialog() {
        if (filterDialog == null || !filterDialog.isShowing) {
            filterDialog = dialogHelper.showListingBottomSheet(getChildFragmentManager(), filterOptions, 3, "Search filter option", selectionListener, false);
        }
    }

    private void showPlanStatusDialog() {
        if (planStatusDialog == null || !planStatusDialog.isShowing) {
            planStatusDialog = dialogHelper.showListingBottomSheet(getChildFragmentManager(), planStatusOptions, 1, "Search plans statuses", selectionListener, false);
        }
    }

    /**
     * Applies a pick from one of the three sheets to the shared request. The status and duration
     * branches fetch page 1 right away. The filter branch fetches only for the placeholder;
     * otherwise it waits for submitSearch.
     */
    ListingBottomSheetDialog.ItemSelectionListener selectionListener = new ListingBottomSheetDialog.ItemSelectionListener() {
        @Override
        public void onItemSelected(int option, NamedValue namedValue) {
            Log.d("enter ","yes");
            switch (option) {
                case 1:
                    // Paging is reset on every status pick. The list is cleared and refetched only
                    // when the picked value differs from the current one.
                    pageNumber=1;
                    pageSize=30;
                    if(kitsAdapter!=null && (selectedPlanStatus == null || selectedPlanStatus.getValue() != namedValue.getValue()))
                        kitsAdapter.clearKits();
                    if (selectedPlanStatus == null || selectedPlanStatus.getValue() != namedValue.getValue()) {
                        selectedPlanStatus = (SpinnerItem) namedValue;
                        plan_status_tv.setText(selectedPlanStatus.getName());
                        // "PlAN STATUS" equals the placeholder "PLAN STATUS" when case is ignored,
                        // so choosing the placeholder clears both the status and the payment
                        // filter.
                        if(selectedPlanStatus.getName().equalsIgnoreCase("PlAN STATUS")){
                            request.setStatus(null);
                            request.setPaymentstatus(null);
                            fetchKits(request);
                        }
                       else if(selectedPlanStatus.getName().equalsIgnoreCase("PLAN ACTIVE")){
                            // Plan active sends status [1] and plan cancelled sends [3]. The two
                            // payment entries instead send payment status "False" or "True" and
                            // null the status list, so a status filter and a payment filter never
                            // go out together.
                            List<Integer> list =new ArrayList<>();
                            list.add(1);
                            request.setStatus(list);
                            request.setPaymentstatus(null);
                            fetchKits(request);
                        }
                        else if(selectedPlanStatus.getName().equalsIgnoreCase("PAYMENT PENDING")){
                            request.setStatus(null);
                            request.setPaymentstatus("False");
                            fetchKits(request);
                        }
                        else if(selectedPlanStatus.getName().equalsIgnoreCase("PAYMENT SUCCESS")){
                            request.setStatus(null);
                            request.setPaymentstatus("True");
                            fetchKits(request);
                        }
                        else if(selectedPlanStatus.getName().equalsIgnoreCase("PLAN CANCELLED")){
                            List<Integer> list =new ArrayList<>();
                            list.add(3);
                            request.setStatus(list);
                            request.setPaymentstatus(null);
                            fetchKits(request);
                        }
                        Log.d("plantype", "yes");
                    }
                    break;

                case 2:
                    if (selectedDuration == null || selectedDuration.getValue() != namedValue.getValue()) {
                        selectedDuration = (SpinnerItem) namedValue;
                        duration_tv.setText(selectedDuration.getName());
                        pageNumber=1;
                        if(kitsAdapter!=null)
                            kitsAdapter.clearKits();
                        // "TOTAL" removes the date range. "Day" and "Month" match "DAY" and
                        // "MONTH" ignoring case.
                        if(selectedDuration.getName().equalsIgnoreCase("TOTAL")){
                            request.setFrom(null);
                            request.setTo(null);
                            fetchKits(request);
                        }
                        else if(selectedDuration.getName().equalsIgnoreCase("Day")){
                            // Both ends of the range are today's date in yyyy-MM-dd form, so the
                            // range covers a single day.
                            Date date = Calendar.getInstance().getTime();
                            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                            request.setFrom(simpledateformat.format(date));
                            request.setTo(simpledateformat.format(date));

                            fetchKits(request);
                        }
                        else if(selectedDuration.getName().equalsIgnoreCase("Month")){
                            // The range runs from the start of the current month to today, both
                            // formatted by dialogHelper from the same current time.
                            request.setFrom(dialogHelper.formatMonthStart(System.currentTimeMillis()));
                            request.setTo(dialogHelper.formatDate(System.currentTimeMillis()));
                            fetchKits(request);
                        }
                    }
                    break;
                case 3:
                    if (selectedFilter == null || selectedFilter.getValue() != namedValue.getValue()) {
                        selectedFilter = (SpinnerItem) namedValue;
                        filter_tv.setText(selectedFilter.getName());
                        // Picking the placeholder empties the search text. Any other filter
                        // switches the bar to the search row with the cross button showing.
                        if(selectedFilter.getValue()==SpinnerItem.FILTER)
                            svc_search_edit_text.setText("");
                        else {
                            searchVisible = true;
                            search_ll.setVisibility(View.VISIBLE);
                            filter_options_ll.setVisibility(View.GONE);
                            cross_btn.setVisibility(View.VISIBLE);
                            search_btn.setVisibility(View.GONE);

                        }
                        // Only the placeholder fetches here, after clearing customer, phone and
                        // code. The other filters copy whatever text is already typed into their
                        // field, and the search image (submitSearch) sends the request.
                        if(namedValue.getName().equalsIgnoreCase("Filter")){
                            pageNumber=1;
                            pageSize=30;
                            request.setCustomer(null);
                            request.setPhone(null);
                            request.setCode(null);
                            fetchKits(request);
                        }
                        else if(namedValue.getName().equalsIgnoreCase("Customer Name")) {
                            request.setCustomer(svc_search_edit_text.getText().toString().trim());
                            request.setPhone(null);
                            request.setCode(null);
                        }
                        else if(namedValue.getName().equalsIgnoreCase("Contact")) {
                            request.setPhone(svc_search_edit_text.getText().toString().trim());
                            request.setCustomer(null);
                            request.setCode(null);
                        }
                        else if(namedValue.getName().equalsIgnoreCase("Plan Id")) {
                            request.setCode(svc_search_edit_text.getText().toString().trim());
                            request.setCustomer(null);
                            request.setPhone(null);
                        }
                        Log.d("plantype", "FILTER_OPTIONS");
                    }
                    break;

            }
        }
    };

    public static SoldWarranty newInstance() {
        return new SoldWarranty();
    }

    /**
     * Fills the three option lists with a placeholder first and shows each placeholder's name. It
     * must run after ButterKnife.bind, because it writes to the bound text views.
     */
    private void populateFilterOptions() {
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
        selectedFilter= (SpinnerItem)filterOptions.get(0);

        plan_status_tv.setText(selectedPlanStatus.getName());
        duration_tv.setText(selectedDuration.getName());
        filter_tv.setText(selectedFilter.getName());
    }


    /**
     * Installs a vertical layout and an empty adapter so the list exists before the first result.
     * showSoldKits replaces this adapter whenever a page-1 result arrives.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        kitsAdapter = new SVC_SoldKitsRcvAdapter(this, dialogHelper, getContext(), this);
        sold_kits_rcv.setLayoutManager(layoutManager);
        sold_kits_rcv.setAdapter(kitsAdapter);
    }

    private void setTitleText(String title) {
    }

    /**
     * Called by the details dialog. When load is true it refetches with the current request and
     * page, which onKitSelected has already set to 1.
     */
    @Override
    public void onPaymentComplete(boolean load) {
        if (load) {
            fetchKits(request);
        }
    }
    /**
     * True while the search row replaces the filter row. search_btn toggles it, cross_btn clears
     * it, and choosing a non-placeholder filter sets it.
     */
    boolean searchVisible = false;
    /**
     * True while a request with a loading dialog is outstanding. loadCart and onMoreAsked do
     * nothing while it is set. Every presenter result callback and onDismissed set it back to
     * false.
     */
    boolean busy = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectSoldWarrantyFragment(this);
        cartPresenter.attachView(this);
        AppUtil.runGarbageCollection();
        setTitleText(getResources().getString(R.string.sold_plans));
        selectedKitIds.clear();
        request.setStatus(null);
        request.setPaymentstatus(null);
        // Makes the first showCart result start the sold-kits fetch (see showCart).
        reloadPending = true;
        kitList.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_sold_warranty, container, false);
        ButterKnife.bind(this, rootView);
        childFragmentManager=getChildFragmentManager();
        plan_status.setOnClickListener(this);
        duration.setOnClickListener(this);
        ll_filter.setOnClickListener(this);
        search_btn.setOnClickListener(this);
        cross_btn.setOnClickListener(this);
        addToCartBtn.setOnClickListener(this);
        svc_search_image.setOnClickListener(this);
        // userId must be set before loadCart, which parses it as an int.
        userId = "" + preferences.getUserUniqueId();
        request.setStatus(null);
        request.setPaymentstatus(null);
        // loadCart sets busy, so the second call below is skipped unless the first result has
        // already arrived.
        loadCart();
        setupRecyclerView();
        populateFilterOptions();
        loadCart();
        svc_search_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        Intent intent1 = new Intent(getActivity(), DownloadService.class);
        // bindService's return value becomes serviceBound, which decides whether onDestroyView
        // unbinds.
        serviceBound = getActivity().bindService(intent1, serviceConnection, Context.BIND_AUTO_CREATE);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The presenter is unsubscribed here and again in onDetach, whichever lifecycle step comes
        // first.
        cartPresenter.rxUnsubscribe();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding happens only after bindService succeeded, and the flag is reset so it cannot
        // happen twice.
        if (serviceBound) {
            getActivity().unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    @Override
    public void onDetach() {
        cartPresenter.rxUnsubscribe();
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        // Listeners are re-registered on every click before the view id is dispatched.
        plan_status.setOnClickListener(this);
        duration.setOnClickListener(this);
        filter_options_ll.setOnClickListener(this);
        search_btn.setOnClickListener(this);

        switch (view.getId()) {
            case R.id.plan_status:  showPlanStatusDialog(); break;
            case R.id.duration: showDurationDialog(); break;
            case R.id.filter: showFilterDialog(); break;
            // This closes the search row and resets the filter to its placeholder and empty text,
            // and drops the request's customer, phone and code so later fetches are unfiltered.
            case R.id.cross_btn: {
                // Resets the filter to its placeholder and drops customer, phone and code, but
                // does not fetch, so the list still shows the previous search until another fetch
                // runs.
                searchVisible=false;
                request.setCustomer(null); request.setPhone(null); request.setCode(null);
                selectedFilter=(SpinnerItem)filterOptions.get(0);
                filter_tv.setText(selectedFilter.getName());
                svc_search_edit_text.setText("");
                filter_options_ll.setVisibility(View.VISIBLE);
                search_ll.setVisibility(View.GONE);
                search_btn.setVisibility(View.VISIBLE);
                cross_btn.setVisibility(View.GONE);
                break;
            }
            case R.id.search_btn: {
                // With the placeholder filter, the row does not toggle and only a toast appears.
                if(selectedFilter.getValue()==SpinnerItem.FILTER){
                    dialogHelper.showToast(getContext().getApplicationContext(),"Please select filter option first");
                    break;
                }
                else {
                    pageNumber=1;
                    pageSize=30;
                    // Toggles between the filter row and the search row. Hiding the search row
                    // clears the text, but the request fields keep their values.
                    searchVisible = !searchVisible;
                    if (searchVisible) {
                        filter_options_ll.setVisibility(View.GONE);
                        search_ll.setVisibility(View.VISIBLE);
                        cross_btn.setVisibility(View.VISIBLE);
                        search_btn.setVisibility(View.GONE);
                    } else {
                        svc_search_edit_text.setText("");
                        filter_options_ll.setVisibility(View.VISIBLE);
                        search_ll.setVisibility(View.GONE);
                        search_btn.setVisibility(View.VISIBLE);
                        cross_btn.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case R.id.addToCartBtn: addSelectedToCart(); break;
            case R.id.svc_search_image:{ submitSearch();break; }

        }
    }

    /**
     * Sends the ids of the selected kits to the cart. Example: cartItems holds three entries, and
     * the two selected ones have kit ids 5 and 9; the request then carries [5, 9] with the parsed
     * user id. The result arrives in showAddToCartResult.
     */
    public void addSelectedToCart() {
        // Cleared before the network check, so even a failed attempt stops the next cart result
        // from refetching the list.
        reloadPending = false;
        if (!dialogHelper.isNetworkAvailable(getContext().getApplicationContext())) {
            dialogHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
        } else {
            selectedKitIds.clear();
            Log.d("cartitemcount3",String.valueOf(cartItems.size()));
            // Selected ids come from cartItems as last delivered by onSelectionChanged, not from
            // kitList.
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i).isSelected())
                        selectedKitIds.add(cartItems.get(i).getKit().getId());
            }
            Log.d("cartitemcount2",String.valueOf(selectedKitIds));
            // When nothing is selected, no request is sent and busy stays unchanged.
            if(selectedKitIds.size()!=0) {
                busy = true;
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                loadingDialog = dialogHelper.showNormalLoadingDialog(getChildFragmentManager());
                cartPresenter.addToCart(new AddtoCartRequest(Integer.parseInt(userId), selectedKitIds));
            }
            else
                dialogHelper.showSnackbar(rootView, "please select warranties");
        }
    }

    /**
     * Requests the cart unless another request is in flight. showCart receives the result, updates
     * the cart count and may chain into fetchKits.
     */
    public void loadCart() {
        if (!busy) {
            busy = true;
            if (loadingDialog != null)
                loadingDialog.dismiss();
            loadingDialog = dialogHelper.showNormalLoadingDialog(getChildFragmentManager());
            Log.d("usefsdf",userId);
            cartPresenter.loadCart(new ViewCart(Integer.parseInt(userId)));
        }
    }

    /**
     * Holds the page most recently delivered to showSoldKits. On later pages this is that page
     * alone, so showAddToCartResult deselects only those items.
     */
    private List<KitsSummaryItem> kitList = new ArrayList<>();

    @Override
    public void showSoldKits(boolean isSuccess, String message, int errorCode, List<KitsSummaryItem> kits) {
        busy = false;
        if(loadingDialog!=null)
            loadingDialog.dismiss();
        // A full page suggests more data. Example: with pageSize 30, a result of 30 items keeps
        // the load-more listener, and a result of 12 removes it.
        if (kits != null && kits.size() >= pageSize) {
            sold_kits_rcv.setOnMoreListener(this);
        }
        else
            sold_kits_rcv.removeMoreListener();
        if (isSuccess && kits != null && !kits.isEmpty()) {
            // Page 1 builds a new adapter and fills it, so two reloads of page 1 (payment done and
            // dialog closed) do not stack. Any later page is appended to the existing adapter.
            if (kitsAdapter != null && pageNumber > 1) {
                kitsAdapter.addKits((ArrayList) kits);
                if (kits.size() < pageSize) {
                    sold_kits_rcv.removeMoreListener();
                }
                addToCartBtn.setVisibility(View.VISIBLE);
            } else {
                kitsAdapter = new SVC_SoldKitsRcvAdapter(this, dialogHelper, getContext(), this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                sold_kits_rcv.setLayoutManager(linearLayoutManager);
                sold_kits_rcv.setAdapter(kitsAdapter);
                kitsAdapter.setKits(kits);
                addToCartBtn.setVisibility(View.VISIBLE);
            }
            kitList = kits;
        }
        else if (errorCode == 401) {
            dialogHelper.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
            logout();
        }
        else if (!dialogHelper.isNetworkAvailable(getContext().getApplicationContext())) {
            dialogHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
        }
        else {
            addToCartBtn.setVisibility(View.GONE);
            // The message "sold kits" is shown to the user as "No Data Found"; any other message
            // is shown as is.
            if(message.equalsIgnoreCase("sold kits"))
                dialogHelper.showSnackbar(rootView,"No Data Found");
            else
                dialogHelper.showSnackbar(rootView,message);
        }
    }

    @Override
    public void showCart(boolean success, String response, int errorCode, List<KitsSummaryItem> cartItems)
    {
        kitSummaries=cartItems;
        busy = false;
        if(loadingDialog!=null)
            loadingDialog.dismiss();
        // The host must be HomeActivity, because the cast is unchecked. The badge shows the item
        // count, or "0" when there is no list.
        if(kitSummaries!=null)
            ((HomeActivity)getActivity()).setCartCount(String.valueOf(kitSummaries.size()));
        else
            ((HomeActivity)getActivity()).setCartCount("0");
        // A null or empty cart becomes an empty list before it reaches the adapter, so the calls
        // that follow never pass null.
        if(kitSummaries==null||kitSummaries.size()==0) {
            kitSummaries=new ArrayList<>();
            kitsAdapter.setCartItems((ArrayList) kitSummaries);
        }

        if (success) {
            Log.d("adaptercartsize",String.valueOf(success));
            kitsAdapter.setCartItems(kitSummaries);
        }
        else
        {
            if (errorCode == 401) {
                dialogHelper.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
                logout();
            }
            else if (!dialogHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                dialogHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            }
           else
            if (errorCode == 800) {
                kitSummaries.clear();
                kitsAdapter.setCartItems(kitSummaries);
            }
        }
        if (reloadPending) {
            fetchKits(request);
        }
    }


    @Override
    public void showAddToCartResult(boolean isSuccess, String response, int errorCode, NetworkResponseWithoutData result) {
        busy = false;
        if(loadingDialog!=null)
            loadingDialog.dismiss();
        if (isSuccess) {
            dialogHelper.showSnackbar(rootView, response);
            loadCart();

            for(int i=0;i<kitList.size();i++){
                kitList.get(i).setSelected(false);
                selectedKitIds.clear();
            }

        } else if (errorCode == 401) {
            dialogHelper.showToast(getContext().getApplicationContext(),"Sorry your session has been expired, please login again");
            logout();
        }
        else  if (!dialogHelper.isNetworkAvailable(getContext().getApplicationContext())) {
            dialogHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
        } else {
            dialogHelper.showSnackbar(rootView, response);
        }
    }

    @Override
    public void onStepIndexChanged(int newStepIndex) {
        Log.d("soldwarranty come", "fsafaf");
        loadingDialog.dismiss();
    }


    @Override
    public void onSelectionChanged(List<KitsSummaryItem> cartKits) {
        this.cartItems = cartKits;
        Log.d("adapterlistsize",String.valueOf(cartKits.size()));
    }

    /**
     * Starts a sold-kits load with the given request and the current pageNumber and pageSize,
     * replacing any loading dialog. It does not check busy, so it always sends the request.
     * Example: after submitSearch, it asks for page 1 with 30 rows.
     */
    public void fetchKits(SoldKitsRequest request) {
        Log.d("filterdataenterdata",new Gson().toJson(request));
        busy = true;
        if (loadingDialog != null)
            loadingDialog.dismiss();
        loadingDialog = dialogHelper.showNormalLoadingDialog(getChildFragmentManager());
        cartPresenter.loadSoldKits(true, userId, "", "", pageNumber, pageSize, request);
    }

    @Override
    public void onDismissed(){
        try {
            busy = false;
            kitList.clear();
             fetchKits(request);
        }
        catch (Exception e){

        }

    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        Log.d("datadhjsf",i+"dcs "+i1 + "fs"+i2);
        int pageStart = kitsAdapter.getItemCount() + 1;
        pageNumber = pageStart;

        if (!busy) {
            busy = true;
            cartPresenter.loadSoldKits(true, userId, "", "", pageStart, pageSize, request);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (kitsAdapter != null)
                kitsAdapter.clearKits();
        } catch (Exception e) {
        }
    }

    @Override
    public void onKitSelected(KitsSummaryItem kit) {
        if (kit != null) {
            kitsAdapter.clearKits();
            pageNumber = 1;
            SVC_SoldKitsProductsDetailsDialogFragment dialogFragment = SVC_SoldKitsProductsDetailsDialogFragment.newInstance(kit);
            dialogFragment.setWalletCallback(this);
            dialogFragment.setDismissListener(this);
            dialogFragment.show(childFragmentManager.beginTransaction(), "SVC_SoldKitsProductsDetailsDialogFragment");
        }


    }

    @Override
    public void onInvoiceDownloadRequested(final KitsSummaryItem kit,final int position , final ProgressBar progress) {
        if (AppUtil.hasRequiredPermissions(getActivity())) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (kit != null) {
                        selectedKit = kit;
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        loadingDialog = dialogHelper.showNormalLoadingDialog(getChildFragmentManager());
                        try {
                            invoiceUrl = new URL("https://invoices.example:86/finance/download-invoice?warranty_id=" + selectedKit.getKit().getId());
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(getContext(), DownloadService.class);
                        intent.putExtra("pdfUrl", invoiceUrl.toString());
                        intent.putExtra("pos", position);
                        intent.putExtra("token", preferences.getUserToke());
                        getActivity().startService(intent); // Start the service
                    }
                }
            });
        } else {
            ActivityCompat.requestPermissions(getActivity(), AppUtil.getRequiredPermissions(), 7);
        }
    }


}
