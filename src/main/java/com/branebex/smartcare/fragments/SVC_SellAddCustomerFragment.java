/*
 * Collects a customer's name, contact, address, email, state, city and pincode for step 2 of a
 * sell flow, and stores them in the shared SellKitFullStep data that the parent passes in through
 * setSellKitHolder. Each location picker opens a bottom sheet from a cached list. If that list is
 * empty, it shows a loading dialog and asks the presenter to load the list; the matching
 * on...Loaded callback then fills the cache and opens the picker. The codes 1, 2 and 3 link state,
 * city and pincode across request ids, presenter calls, bottom sheet types and the selection
 * listener. Choosing a new state or city clears everything below it. Tapping save_next checks the
 * fields in order and reports step 2 complete to the step listener.
 */
package com.branebex.smartcare.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.activities.ListingBottomSheetDialog;
import com.branebex.smartcare.fragments.dialogs.NormalLoadingDialogFragment;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.RequestState;
import com.branebex.smartcare.pojos.RequestStateHolder;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;
import com.branebex.smartcare.pojos.sellkitspojos.SellKitFullStep;

import java.util.ArrayList;

import javax.inject.Inject;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import app.kits.NamedValue;
import app.kits.SellKitStepProvider;
import app.kits.StepStateListener;
import app.selsavia.KitsAndItemsPresenter;
import app.selsavia.KitsAndItemsView;

/**
 * Serves as the click listener for its four tappable views and as the view the presenter reports
 * results to, so it also carries empty bodies for presenter callbacks this screen never triggers.
 */
public class SVC_SellAddCustomerFragment extends Fragment implements View.OnClickListener, KitsAndItemsView {
    
    private final String TAG = "SVC_SellAddCustomerFragment";

    /**
     * Created lazily by the first load. It tracks pending requests by their type code, and the
     * loading dialog is dismissed only once the holder reports them acknowledged.
     */
    private RequestStateHolder requestStateHolder = null;
    private NormalLoadingDialogFragment loadingDialog = null;
    /**
     * Picker caches. An empty list means not loaded yet, so the first tap loads and later taps
     * reopen from the cache. They are filled from Location lists, which is why a selected item can
     * be cast back to Location.
     */
    private ArrayList<NamedValue> stateList = new ArrayList<>();
    private ArrayList<NamedValue> cityList = new ArrayList<>();
    private ArrayList<NamedValue> pinList = new ArrayList<>();
    /**
     * Kept so that a second tap while a sheet is still showing does not open another copy.
     */
    private ListingBottomSheetDialog stateDialog, cityDialog, pinDialog;

    @BindView(R.id.state_ll)
    LinearLayout state_ll;
    @BindView(R.id.state_spinner)
    AppCompatTextView state_spinner;
    @BindView(R.id.city_ll)
    LinearLayout city_ll;
    @BindView(R.id.city_spinner)
    AppCompatTextView city_spinner;
    @BindView(R.id.pin_ll)
    LinearLayout pin_ll;
    @BindView(R.id.pin_spinner)
    AppCompatTextView pin_spinner;
    @BindView(R.id.save_next)
    AppCompatTextView save_next;

    @BindView(R.id.customer_name_tv)
    AppCompatTextView customer_name_tv;
    @BindView(R.id.customer_name)
    AppCompatEditText customer_name;

    @BindView(R.id.contact_tv)
    AppCompatTextView contact_tv;
    @BindView(R.id.contact)
    AppCompatEditText contact;

    @BindView(R.id.address_tv)
    AppCompatTextView address_tv;
    @BindView(R.id.address)
    AppCompatEditText address;

    @BindView(R.id.email_tv)
    AppCompatTextView email_tv;
    @BindView(R.id.email)
    AppCompatEditText email;

    @BindView(R.id.plan_mrp_tv)
    AppCompatTextView plan_mrp_tv;
    @BindView(R.id.plan_mrp_value)
    AppCompatTextView plan_mrp_value;

    /**
     * Injected in onCreate. It loads states, cities and pins and answers through the
     * KitsAndItemsView callbacks below.
     */
    @Inject
    KitsAndItemsPresenter locationPresenter;
    @Inject
    CommonTaskHelper uiHelper;

    View rootView;
    BranebexApplication app;

    /**
     * Shared flow data. The parent sets it before onCreate; if it is absent, onCreate substitutes
     * a new SellKitFullStep.
     */
    private SellKitStepProvider sellKitHolder;
    /**
     * May stay null, in which case a successful save updates the shared data but reports no step
     * completion.
     */
    private StepStateListener stepListener;

    /**
     * The arguments bundle is empty, so the holder and step listener must be supplied through the
     * setters after construction.
     */
    public static SVC_SellAddCustomerFragment newInstance() {
        SVC_SellAddCustomerFragment fragment = new SVC_SellAddCustomerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks request 1 acknowledged before asking the holder, so the loading dialog closes only
     * when every registered request has answered. On success with a non-empty list, it replaces
     * the cache and opens the picker directly, so the tap that started the load ends in the sheet.
     * A successful empty list only shows a toast, and the cache stays empty, so the next tap loads
     * again. On failure, the network check decides which message is shown.
     */
    @Override
    public void onStatesLoaded(boolean statuss, String message, ArrayList<Location> statesList) {
        requestStateHolder.getRequestState(1).setAcknowledged(true);

        if(requestStateHolder.isAcknowledged()) {
            if (loadingDialog != null) {
                if (loadingDialog.isActive()) {
                    loadingDialog.dismiss();
                }
            }
        }

        if (statuss) {
            requestStateHolder.getRequestState(1).setSuccess(true);
            if (statesList == null || statesList.size() == 0) {
                uiHelper.showToast(getContext().getApplicationContext(), "No state found");
            } else {
                stateList.clear();
                stateList.addAll(statesList);
                openStatePicker();
            }
        } else {
            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.sorry_cannot_load_state_data) + ":" + message);
            }
        }
    }

    /**
     * Same flow as onStatesLoaded, for request 2 and the city cache; the failure message reuses
     * the state-data string.
     */
    @Override
    public void onCitiesLoaded(boolean statuss, String message, ArrayList<Location> citiesList) {
        requestStateHolder.getRequestState(2).setAcknowledged(true);

        if(requestStateHolder.isAcknowledged()) {
            if (loadingDialog != null) {
                if (loadingDialog.isActive()) {
                    loadingDialog.dismiss();
                }
            }
        }

        if (statuss) {
            requestStateHolder.getRequestState(2).setSuccess(true);
            if (citiesList == null || citiesList.size() == 0) {
                uiHelper.showToast(getContext().getApplicationContext(), "No cities found for this state");
            } else {
                cityList.clear();
                cityList.addAll(citiesList);
                openCityPicker();
            }
        } else {
            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.sorry_cannot_load_state_data) + ":" + message);
            }
        }
    }

    /**
     * Same flow as onStatesLoaded, for request 3 and the pincode cache.
     */
    @Override
    public void onPinsLoaded(boolean statuss, String message, ArrayList<Location> locationList) {
        requestStateHolder.getRequestState(3).setAcknowledged(true);

        if(requestStateHolder.isAcknowledged()) {
            if (loadingDialog != null) {
                if (loadingDialog.isActive()) {
                    loadingDialog.dismiss();
                }
            }
        }

        if (statuss) {
            requestStateHolder.getRequestState(3).setSuccess(true);
            if (locationList == null || locationList.size() == 0) {
                uiHelper.showToast(getContext().getApplicationContext(), "No pincodes found for this city");
            } else {
                pinList.clear();
                pinList.addAll(locationList);
                openPinPicker();
            }
        } else {
            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.sorry_cannot_load_state_data) + ":" + message);
            }
        }
    }
    /**
     * Required by KitsAndItemsView; this screen requests no business types, categories, brands,
     * update checks or cache clearing, so these callbacks do nothing.
     */
    @Override
    public void onBusinessTypesLoaded(boolean statuss, String message, ArrayList<BusinessTypes> businessTypesList) {

    }

    @Override
    public void onCategoriesLoaded(boolean statuss, String message, ArrayList<Category> categoriesList) {

    }

    @Override
    public void onBrandsLoaded(boolean statuss, String message, ArrayList<Brand> brandsList) {

    }

    @Override
    public void onAppUpdateChecked(boolean statuss, boolean isUpdateAvailable) {

    }

    @Override
    public void onCacheCleared(boolean statuss, String message, ArrayList<DeletedDetails> deletedDetailsArrayList) {

    }

    /**
     * Routes taps by view id; only the four views given this listener in onCreateView can reach
     * it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_next:
                validateAndSave();
                break;
            case R.id.state_ll:
                openStatePicker();
                break;
            case R.id.city_ll:
                openCityPicker();
                break;
            case R.id.pin_ll:
                openPinPicker();
                break;
        }
    }

    /**
     * States need no parent, so this either loads them or shows the sheet with type 1.
     */
    private void openStatePicker() {
        if (stateList.size() == 0) {
            loadStates();
        } else {
            if (stateDialog == null || !stateDialog.isShowing) {
                stateDialog = uiHelper.showListingBottomSheet(getChildFragmentManager(), stateList, 1, "Search state here", selectionListener, true);
            }
        }
    }

    /**
     * A city needs a chosen state, whose id drives the load. The cache is cleared whenever the
     * state changes, so a filled cache always belongs to the current state.
     */
    private void openCityPicker() {
        if(sellKitHolder.getFullData().state==null){
            uiHelper.showToast(getContext().getApplicationContext(),"Select state first");
        }else {
            if (cityList.size() == 0) {
                loadCities(sellKitHolder.getFullData().state.getId());
            } else {
                if (cityDialog == null || !cityDialog.isShowing) {
                    cityDialog = uiHelper.showListingBottomSheet(getChildFragmentManager(), cityList, 2, "Search city here", selectionListener, true);
                }
            }
        }
    }

    /**
     * Mirrors openCityPicker one level down: it needs a chosen city and loads pincodes for that
     * city's id.
     */
    private void openPinPicker() {
        if(sellKitHolder.getFullData().city==null){
            uiHelper.showToast(getContext().getApplicationContext(),"Select city first");
        }else {
            if (pinList.size() == 0) {
                loadPins(sellKitHolder.getFullData().city.getId());
            } else {
                if (pinDialog == null || !pinDialog.isShowing) {
                    pinDialog = uiHelper.showListingBottomSheet(getChildFragmentManager(), pinList, 3, "Search pin here", selectionListener, true);
                }
            }
        }
    }

    // type: 1 = state, 2 = city, 3 = pincode
    ListingBottomSheetDialog.ItemSelectionListener selectionListener = new ListingBottomSheetDialog.ItemSelectionListener() {
        // Writes the pick into the shared data only when its value differs from the current one,
        // so reselecting the same state keeps the chosen city and pincode. A new state resets the
        // city and pincode, their labels and their caches. For example, switching from state A to
        // state B empties cityList, so the next city tap calls loadCities with B's id instead of
        // reopening A's cities.
        @Override
        public void onItemSelected(int type, NamedValue item) {
            SellKitFullStep fullData = sellKitHolder.getFullData();
            switch (type){
                case 1:
                    if(fullData.state==null || fullData.state.getValue()!=item.getValue()){
                        fullData.state = (Location) item;
                        state_spinner.setText(fullData.state.getName());
                        cityList.clear();
                        fullData.city = null;
                        city_spinner.setText("Select city");
                        pinList.clear();
                        fullData.pin = null;
                        pin_spinner.setText("Select pincode");
                    }
                    break;
                case 2:
                    if(fullData.city==null || fullData.city.getValue()!=item.getValue()){
                        fullData.city = (Location) item;
                        city_spinner.setText(fullData.city.getName());
                        pinList.clear();
                        fullData.pin = null;
                        pin_spinner.setText("Select pincode");
                    }break;
                case 3:
                    if(fullData.pin==null || fullData.pin.getValue()!=item.getValue()){
                        fullData.pin = (Location) item;
                        pin_spinner.setText(fullData.pin.getName());
                    }
                    break;
            }
        }
    };

    /**
     * Reuses a dialog that is still active, so loads started back to back share one dialog rather
     * than stacking several.
     */
    private void createRequestHolderAndLoading(){
        if (requestStateHolder == null)
            requestStateHolder = new RequestStateHolder();

        if (loadingDialog == null || (!loadingDialog.isActive())) {
            loadingDialog = uiHelper.showNormalLoadingDialog(getChildFragmentManager());
        }
    }

    /**
     * Registers the request before calling the presenter so that onStatesLoaded finds request 1 in
     * the holder when it marks it. The first argument is the same type code.
     */
    public void loadStates(){
        createRequestHolderAndLoading();
        requestStateHolder.addRequest(new RequestState("Load States", false, false, 1));
        locationPresenter.loadStates(1, 0, 0, false);
    }

    /**
     * Same pattern as loadStates with code 2, keyed by the chosen state's id.
     */
    public void loadCities(int stateId){
        createRequestHolderAndLoading();
        requestStateHolder.addRequest(new RequestState("Load Cities", false, false, 2));
        locationPresenter.loadCities(2, stateId, 0, false);
    }

    /**
     * Same pattern with code 3, keyed by the chosen city's id.
     */
    public void loadPins(int cityId){
        createRequestHolderAndLoading();
        requestStateHolder.addRequest(new RequestState("Load Pins", false, false, 3));
        locationPresenter.loadPins(3, cityId, 0, false);
    }

    /**
     * Runs the checks in a fixed order and shows only the first failure, saving nothing. For
     * example, contact "98765" fails the length test with the format message, and only
     * ten-character input reaches isValidMobile. State, city and pincode are only checked here,
     * not written, because the selection listener has already stored them. Only when every check
     * passes are the four text fields copied into the shared data and step 2 reported.
     */
    private void validateAndSave(){
        String customerName = customer_name.getText().toString();
        String customerContact = contact.getText().toString();
        String customerAddress = address.getText().toString();
        String customerEmail = email.getText().toString();

        if(AppUtil.isEmpty(customerName)){
            uiHelper.showSnackbar(rootView,  getResources().getString(R.string.please_enter_customer_name));
        }else if(AppUtil.isEmpty(customerContact)){
            uiHelper.showSnackbar(rootView,  getResources().getString(R.string.please_enter_contact));
        }else if(customerContact.length()!=10){
            uiHelper.showSnackbar(rootView,  getResources().getString(R.string.please_enter_contact_in_correct_format));
        }else if(!AppUtil.isValidMobile(customerContact)){
            uiHelper.showSnackbar(rootView,  getResources().getString(R.string.please_enter_contact_in_correct_format));
        }else if(AppUtil.isEmpty(customerAddress)){
            uiHelper.showSnackbar(rootView,  getResources().getString(R.string.please_enter_address));
        }else if(AppUtil.isEmpty(customerEmail)){
            uiHelper.showSnackbar(rootView,  getResources().getString(R.string.please_enter_email_address));
        }else if(!uiHelper.isValidEmail(customerEmail)){
            uiHelper.showSnackbar(rootView,  getResources().getString(R.string.email_is_not_valid));
        }else if(sellKitHolder.getFullData().state==null){
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_select_state));
        }else if(sellKitHolder.getFullData().city==null){
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_select_city));
        }else if(sellKitHolder.getFullData().pin==null){
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_select_pin));
        }else{
            sellKitHolder.getFullData().customer_name = customerName;
            sellKitHolder.getFullData().contact = customerContact;
            sellKitHolder.getFullData().address = customerAddress;
            sellKitHolder.getFullData().email = customerEmail;
            if (stepListener != null)
                stepListener.onStepCompleted(2);
        }
    }

    /**
     * Puts placeholders first and then overwrites them with saved values, so a recreated view
     * shows earlier entries. The premium is cast to int, which truncates it: 1499.75 is shown as
     * the rupee sign, two spaces and 1499.
     */
    private void populateFields() {
        SellKitFullStep data = sellKitHolder.getFullData();
        state_spinner.setText("Select state");
        city_spinner.setText("Select city");
        pin_spinner.setText("Select pincode");
        plan_mrp_value.setText("\u20B9  "+(int)data.premium);

        if(!AppUtil.isEmpty(data.customer_name)){
            customer_name.setText(data.customer_name);
        }

        if(!AppUtil.isEmpty(data.contact)){
            contact.setText(data.contact);
        }

        if(!AppUtil.isEmpty(data.address)){
            address.setText(data.address);
        }

        if(!AppUtil.isEmpty(data.email)){
            email.setText(data.email);
        }

        if(data.state!=null){
            state_spinner.setText(data.state.getName());
        }

        if(data.city!=null){
            city_spinner.setText(data.city.getName());
        }

        if(data.pin!=null){
            pin_spinner.setText(data.pin.getName());
        }
    }

    /**
     * Injection must happen before attachView, because locationPresenter is an injected field and
     * is null until then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (BranebexApplication) requireActivity().getApplication();
        app.getAppComponent().injectAddCustomer(this);
        locationPresenter.attachView(this);
        // A fragment that the system restores is handed no holder. It gets an empty one, as its
        // parent opens step 1 afresh in place of it.
        if (sellKitHolder == null) {
            sellKitHolder = new SellKitFullStep();
        }
        // Records step 2 on the holder, whether it came from the parent or was created just above.
        sellKitHolder.setStartedStep(2);

    }

    /**
     * Binding must come before the listeners and populateFields, because both use the bound views;
     * populateFields also reads the holder set up in onCreate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_svc_sell_add_customer, container, false);
        ButterKnife.bind(this, rootView);

        save_next.setOnClickListener(this);
        state_ll.setOnClickListener(this);
        city_ll.setOnClickListener(this);
        pin_ll.setOnClickListener(this);

        populateFields();
        return rootView;
    }

    /**
     * Stops the presenter's pending work so no load callback reaches a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        locationPresenter.rxUnsubscribe();
        super.onDestroy();
    }

    /**
     * Stops the presenter's work again on detach, the last lifecycle step, in case anything was
     * subscribed after onDestroy.
     */
    @Override
    public void onDetach() {
        locationPresenter.rxUnsubscribe();
        super.onDetach();
    }

    /**
     * Must be called before onCreate for this step to share the parent's data; otherwise onCreate
     * replaces the null holder with a private one.
     */
    public void setSellKitHolder(SellKitStepProvider sellKitHolder){
        this.sellKitHolder = sellKitHolder;
    }

    public void setStepListener(StepStateListener stepListener){
        this.stepListener = stepListener;
    }
}
