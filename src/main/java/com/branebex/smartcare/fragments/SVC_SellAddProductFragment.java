/*
 * Collects one product's sale details for a step-based selling flow: promoter, category,
 * sub-category, brand, model, price, brand and extended warranty durations, purchase date, serial
 * and invoice numbers, and invoice and serial images. Lookup data arrives through injected
 * presenters and is written into spinners and bottom sheets. Choosing an extended warranty asks
 * the premium presenter for the kit cost, and the matching offer is then applied. Each request is
 * tracked in one RequestStateHolder behind one shared loading dialog. setSellKitStep and
 * setStepListener must be called before the fragment runs, because validateAndSave writes into the
 * shared SellKitFullStep and then reports step 1 as completed.
 */
package com.branebex.smartcare.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ixnovio.captureimage.CameraImageActivity;
import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.activities.ListingBottomSheetDialog;
import com.branebex.smartcare.adapters.SpinnerAdapter;
import com.branebex.smartcare.fragments.dialogs.RigidLoadingDialogFragment;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.CalcPremiumRequest;
import com.branebex.smartcare.pojos.CalcPremiumResponse;
import com.branebex.smartcare.pojos.CreateWalletRequest;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.RequestState;
import com.branebex.smartcare.pojos.RequestStateHolder;
import com.branebex.smartcare.pojos.SpinnerItem;
import com.branebex.smartcare.pojos.WalletDetails;
import com.branebex.smartcare.pojos.WarrantyType;
import com.branebex.smartcare.pojos.acEwOffer.AcEwOfferResponse;
import com.branebex.smartcare.pojos.promoter;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;
import com.branebex.smartcare.pojos.sellkitspojos.SellKitFullStep;
import com.branebex.smartcare.pojos.sku.SKUItem;
import com.branebex.smartcare.pojos.sku.SkuBasicData;
import com.branebex.smartcare.pojos.sku.SkuDataMVP;
import com.branebex.smartcare.pojos.sku.SkuGetSubCategoryData;
import com.branebex.smartcare.pojos.sku.SkuListingRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.cart.KitsPresenter;
import app.cart.KitsView;
import app.common.AppUtil;
import app.common.CommonTaskHelper;
import app.kits.BrandSelectionListener;
import app.kits.NamedValue;
import app.kits.PageChangeListener;
import app.kits.SellKitStepProvider;
import app.kits.StepStateListener;
import app.selsavia.KitsAndItemsPresenter;
import app.selsavia.KitsAndItemsView;
import premium.CalculatePremiumPresenter;
import premium.PremiumView;
import app.sell.ImageUploadState;
import app.sell.KitsSummary;
import upload.ProofUploadPresenter;
import upload.ProofUploadView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import imagepicker.ImagePickerDialog;

/**
 * Fragment that acts as the view for several presenters and listens for clicks, spinner selections
 * and date picks on the form. Presenter callbacks that do not apply to this form, such as the
 * location, wallet and business-type callbacks, are left with empty bodies.
 */
public class SVC_SellAddProductFragment extends Fragment implements View.OnClickListener, PageChangeListener, AdapterView.OnItemSelectedListener, KitsAndItemsView, ProofUploadView, PremiumView, KitsSummary.KitsSummaryView, SkuDataMVP.View, KitsView, TransactionHolderMVP.View {
    /**
     * Used both as the activity request code and the permission request code for the scan started
     * from serial_barcode_image. A successful scan writes its text into serial_no.
     */
    private static final int BARCODE_SCANNER_INVOICE_CODE = 5001;
    private static final String LOG_TAG = "SVC_SellAddProductFragment";
    /**
     * Set by startImagePick, so that only a gallery result is resolved through getRealPathFromUri
     * in onActivityResult. A camera result leaves it false and uses the Uri path directly.
     */
    public boolean awaitingImagePick;
    /**
     * Returned by permissions() below Android 13 (TIRAMISU). checkPermission on those versions
     * tests only the camera and write permissions from this list.
     */
    public static String[] legacyPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Returned by permissions() on Android 13 and later, where the media read permissions replace
     * storage access.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static String[] mediaPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };
    /**
     * Used only by loadCart; the result comes back through showCart, which updates the cart badge.
     */
    @Inject
    KitsPresenter kitsPresenter;
    private SpinnerAdapter productCategoriesAdapter, subproductCategoriesAdapter, warrantyadapter, durationAdapter;

    private SpinnerAdapter topProductCategoryAdapter;
    /**
     * Holds the user's id from preferences as a string. loadCart parses it with Integer.parseInt,
     * so it must hold a plain integer.
     */
    String userUniqueId;
    FragmentManager fragmentManager;
    /**
     * Supplies the shared SellKitFullStep that listingCallback, calculatePremium, validateAndSave,
     * onPremiumCalculated and onBrandsLoaded read and write. It is set through setSellKitStep.
     */
    public SellKitStepProvider sellKitStep;
    /**
     * Notified with step index 1 once validateAndSave accepts every field.
     */
    public StepStateListener stepListener;
    /**
     * Tracks one image each for the invoice and the serial number. The requestCode inside each
     * object tells onActivityResult, onRequestPermissionsResult and onImageUploaded which image an
     * event belongs to. Both objects are rebuilt in onCreateView.
     */
    ImageUploadState invoiceUpload, serialUpload;
    private View rootView;
    @BindView(R.id.invoice)
    AppCompatTextView invoice_image;
    @BindView(R.id.date_chooser_image)
    AppCompatImageView date_chooser_image;
    @BindView(R.id.serial_tv)
    AppCompatTextView serial_tv;
    @BindView(R.id.brand_tv)
    AppCompatTextView brand_tv;
    @BindView(R.id.category_tv)
    AppCompatTextView category_tv;
    @BindView(R.id.model_tv)
    AppCompatTextView model_tv;
    @BindView(R.id.upload_tv)
    AppCompatTextView upload_tv;
    @BindView(R.id.product_code)
    AppCompatEditText product_code;
    @BindView(R.id.animation_view)
    ImageView animation_view;
    @BindView(R.id.promoterid_spinner)
    AppCompatTextView promoterid_spinner;
    @BindView(R.id.root_promoterid)
    LinearLayout root_promoterid;
    @BindView(R.id.promoterid_spinner_image)
    AppCompatImageView promoterid_spinner_image;
    /**
     * Kept so that showModelPicker does not open a second sheet while one is still showing.
     * promoterDialog plays the same role for promoters.
     */
    private ListingBottomSheetDialog modelDialog;
    private ListingBottomSheetDialog promoterDialog;
    @BindView(R.id.purchase_date_tv)
    AppCompatTextView purchase_date_tv;
    @BindView(R.id.brand_duration_tv)
    AppCompatTextView brand_duration_tv;
    @BindView(R.id.invoice_no_tv)
    AppCompatTextView invoice_no_tv;
    @BindView(R.id.upload_tv_product_serial_number)
    AppCompatTextView upload_tv_product_serial_number;
    @BindView(R.id.uploaded_image_product_serial_number)
    AppCompatImageView uploaded_image_product_serial_number;
    @BindView(R.id.clear_tv)
    AppCompatTextView clear_tv;
    @BindView(R.id.offer_price_tv)
    AppCompatTextView offer_price_tv;
    @BindView(R.id.price_tv)
    AppCompatTextView price_tv;
    @BindView(R.id.purchase_date_root_ll)
    LinearLayout purchase_date_root_ll;
    @BindView(R.id.serial_barcode_image)
    AppCompatImageView serial_barcode_image;
    @BindView(R.id.invoice_no)
    AppCompatEditText invoice_no_et;
    @BindView(R.id.loading_parent_product_serial_number)
    RelativeLayout loading_parent_product_serial_number;
    @BindView(R.id.root_sub_product_category)
    LinearLayout rootSubProductCategory;
    @BindView(R.id.root_serial_no)
    LinearLayout rootSerialNo;
    @BindView(R.id.root_brand_name)
    LinearLayout rootBrandName;
    @BindView(R.id.root_brand_duration)
    LinearLayout rootBrandDuration;
    @BindView(R.id.brand_duration_image)
    AppCompatImageView brand_duration_image;
    @BindView(R.id.brand_name_spinner_image)
    AppCompatImageView brand_name_spinner_image;
    @BindView(R.id.product_category_spinner_image)
    AppCompatImageView product_category_spinner_image;
    @BindView(R.id.subproduct_category_spinner_image)
    AppCompatImageView subproduct_category_spinner_image;
    @BindView(R.id.serial_no)
    AppCompatEditText serial_no;
    @BindView(R.id.brand_name_spinner)
    AppCompatSpinner brand_name_spinner;
    @BindView(R.id.offer_kit_cost)
    AppCompatTextView offer_kit_cost;
    @BindView(R.id.product_category_spinner)
    AppCompatSpinner product_category_spinner;
    @BindView(R.id.top_category_spinner_image)
    AppCompatImageView top_category_spinner_image;
    @BindView(R.id.top_category_spinner)
    AppCompatSpinner top_category_spinner;
    @BindView(R.id.purchasedate)
    AppCompatEditText purchase_date;
    @BindView(R.id.model_name_spinner)
    AppCompatTextView model_name_spinner;
    @BindView(R.id.model_name_image)
    AppCompatImageView model_name_image;
    @BindView(R.id.kit_cost)
    AppCompatTextView kit_cost;
    @BindView(R.id.subproduct_category_spinner)
    AppCompatSpinner subproduct_category_spinner;
    @BindView(R.id.warranty_type)
    AppCompatSpinner warranty_type;
    @BindView(R.id.price)
    AppCompatEditText product_price;
    @BindView(R.id.brand_duration)
    AppCompatSpinner brand_duration;
    @BindView(R.id.warranty_type_spinner_image)
    AppCompatImageView warranty_type_spinner_image;
    @BindView(R.id.upload_images)
    AppCompatImageView upload_images;
    @BindView(R.id.model_name_ll)
    LinearLayout model_name_ll;
    @BindView(R.id.uploaded_image)
    AppCompatImageView uploaded_image;
    @BindView(R.id.save_next)
    LinearLayout save_next;
    @BindView(R.id.loading_parent)
    RelativeLayout loading_parent;
    @BindView(R.id.upload_images_product_serial_number)
    AppCompatImageView upload_images_product_serial_number;
    @Inject
    ProofUploadPresenter uploadPresenter;
    @Inject
    CalculatePremiumPresenter premiumPresenter;
    @Inject
    SkuDataMVP.Presenter skuPresenter;
    /**
     * Filled only by foundAcEwOffer, and only when the response carries data. applyOffer reads it
     * without a null check, so the offer response must arrive before any premium result.
     */
    AcEwOfferResponse acEwOffer;
    @Inject
    TransactionHolderMVP.Presenter transactionPresenter;
    /**
     * Filled by foundSkuItemListingData. It is cleared whenever the category or sub-category
     * changes, so the next tap on the model row fetches names again for the new selection.
     */
    private ArrayList<NamedValue> modelList = new ArrayList<>();
    /**
     * Filled by loadedPromterId. While it is empty, a tap on the promoter row sends a fresh
     * request instead of opening the sheet.
     */
    private ArrayList<NamedValue> promoterList = new ArrayList<>();
    /**
     * Backing list for the brand warranty duration spinner. Each rebuild puts a SELECT_FILED
     * placeholder first, so position 0 always means nothing is chosen.
     */
    ArrayList<NamedValue> brandDurationList = new ArrayList<>();
    /**
     * Product type map taken from the SKU basic data response by storeProductTypes.
     */
    HashMap<String, Integer> productTypes = new HashMap<>();

    @Inject
    KitsAndItemsPresenter categoryPresenter;
    @Inject
    CommonTaskHelper uiHelper;
    @Inject
    BranebexSharedPreferences preferences;
    /**
     * Dialog code passed to the model bottom sheet; listingCallback switches on it. The promoter
     * sheet uses the literal 44 instead.
     */
    private final int modelPickerCode = 4;
    /**
     * Key under which the brand request is registered in requestStates and later acknowledged in
     * onBrandsLoaded.
     */
    private final int brandRequestCode = 2;
    /**
     * Key for the category request in requestStates. onCategoriesLoaded acknowledges this key.
     */
    private final int categoryRequestCode = 1;
    /**
     * Key for the premium request in requestStates; calculatePremium registers it and
     * onPremiumCalculated acknowledges it.
     */
    private final int calcPremiumRequestCode = 4;
    /**
     * When true, onCreateView marks category and brand as pending and prefills saved data.
     * onItemSelected then leaves the first programmatic selection alone instead of resetting the
     * fields that depend on it.
     */
    private boolean isEditMode = false;
    /**
     * Extended warranty in years, taken from the last warranty selection. onPremiumCalculated
     * multiplies it by 12 for applyOffer, so 2 years becomes 24 months.
     */
    int warrantyYears = 1;
    private int userType = -1;
    /**
     * Gates the save button in onClick; onCreate sets it to true.
     */
    private boolean saveEnabled = true;
    private ArrayList<NamedValue> spinnerItems = new ArrayList<>();
    /**
     * Price the last premium request was based on. validateAndSave refuses to save and resets the
     * premium if the current price differs. For example, a premium computed at 15000 followed by a
     * price change to 16000 is rejected.
     */
    private int premiumBasePrice = 0;
    private boolean extendedWarrantyFlag = false;
    private boolean premiumFlag = false;
    /**
     * All four flags below must hold in edit mode for applyWarrantySelection to act.
     * warrantyRetries starts at 2, so the saved warranty is applied at most twice.
     */
    private boolean categoryChanged = false;
    private boolean warrantyReady = false;
    private boolean priceChanged = false;
    private int warrantyRetries = 2;
    /**
     * Created on first use by createRequestHolderAndLoading and reused for every later request.
     * Each request adds a RequestState, and each callback marks its key acknowledged before
     * deciding whether to dismiss the dialog.
     */
    private RequestStateHolder requestStates = null;
    /**
     * Single loading dialog shared by every request. createRequestHolderAndLoading shows a new one
     * only when none is active.
     */
    private RigidLoadingDialogFragment loadingDialog = null;
    /*Edit Mode*/
    private boolean categoryPending = false;
    private boolean categorySelected = false;
    private boolean brandPending = false;
    private boolean brandSelected = false;
    /**
     * Premium returned by the server; it is shown as the kit cost and copied into the shared step
     * data.
     */
    private float premium;
    /**
     * Keyed first by category name and then by sub-category name. onItemSelected reads it to build
     * the sub-category spinner for the chosen category. It stays null until foundSubCategoryData
     * stores a response.
     */
    public Map<String, Map<String, SkuGetSubCategoryData.SubCategory>> subCategoryMap;
    /**
     * Brands kept after filtering in onBrandsLoaded. resetBrandItems puts them back into the brand
     * adapter each time the category changes.
     */
    private ArrayList<NamedValue> brandItems = new ArrayList<>();
    /**
     * One callback serves both bottom sheets; it tells them apart by the dialog code each sheet
     * was opened with.
     */
    ListingBottomSheetDialog.ItemSelectionListener listingCallback = new ListingBottomSheetDialog.ItemSelectionListener() {
        @Override
        public void onItemSelected(int dialogCode, NamedValue value) {
            SellKitFullStep fullData = sellKitStep.getFullData();
            switch (dialogCode) {
                case modelPickerCode:
                    // The model sheet is built from modelList, which holds SKUItem objects, so
                    // this cast matches what showModelPicker passes in.
                    SKUItem selectedModelItem = (SKUItem) value;
                    fullData.modelName = selectedModelItem;
                    model_name_spinner.setText(selectedModelItem.getName());

                    // The old durations are cleared first, so a model without warranty details
                    // does not keep the previous model's options.
                    durationAdapter.clear();
                    try {
                        sortByValue(fullData.modelName.getBrand_warranty_details());
                        brandDurationList.clear();
                        // The placeholder goes back in at index 0, because validateAndSave rejects
                        // a brand duration whose value is SELECT_FILED.
                        SpinnerItem defaultBrandDuration = new SpinnerItem("Select Brand Warranty Duration", SpinnerItem.SELECT_FILED);
                        brandDurationList.add(0, defaultBrandDuration);
                        // Entries are added in ascending order of value. For example, values 24
                        // and 12 appear in the order 12, then 24. These values are the ones
                        // onItemSelected matches against 12, 24, 36 and 48.
                        for (Map.Entry<String, Integer> entry : sortByValue(fullData.modelName.getBrand_warranty_details()).entrySet()) {
                            SpinnerItem Items = new SpinnerItem(entry.getKey(), entry.getValue());
                            brandDurationList.add(Items);
                        }
                        durationAdapter.setItems(brandDurationList);
                    } catch (Exception e) {

                    }
                    break;
                // Promoter sheet code, matching the code showPromoterPicker passes.
                case 44:
                    promoter moeselectedItem = (promoter) value;
                    fullData.promoterName = moeselectedItem;
                    promoterid_spinner.setText(moeselectedItem.getName());
                    break;
            }
        }
    };

    public SVC_SellAddProductFragment() {
        // Required empty public constructor
    }

    /**
     * Sets the premium to zero, shows ₹ 0.00 and moves the extended warranty spinner back to its
     * placeholder. That selection change is delivered to onItemSelected, which also shows 0 for
     * the placeholder.
     */
    private void resetPremium() {
        premium = 0;

        showKitCost(0);
        warranty_type.setSelection(0);
    }

    /**
     * Creates every spinner adapter and sets this fragment as the selection listener. It must run
     * after ButterKnife.bind and before any callback that writes into an adapter. For that reason
     * onCreateView calls it before requestCategories and requestBrands.
     */
    private void setupSpinners() {
        productCategoriesAdapter = new SpinnerAdapter(getContext().getApplicationContext(), product_category_spinner);
        product_category_spinner.setAdapter(productCategoriesAdapter);
        product_category_spinner.setOnItemSelectedListener(this);

        subproductCategoriesAdapter = new SpinnerAdapter(getContext().getApplicationContext(), subproduct_category_spinner);
        subproduct_category_spinner.setAdapter(subproductCategoriesAdapter);
        subproduct_category_spinner.setOnItemSelectedListener(this);

        // brandAdapter has to exist before onBrandsLoaded and resetBrandItems use it.
        brandAdapter = new SpinnerAdapter(getContext().getApplicationContext(), brand_name_spinner);
        brand_name_spinner.setAdapter(brandAdapter);
        brand_name_spinner.setOnItemSelectedListener(this);

        // durationAdapter starts with only the placeholder. resetBrandDuration,
        // resetModelSelection and listingCallback replace its items later.
        durationAdapter = new SpinnerAdapter(getContext().getApplicationContext(), brand_duration);
        SpinnerItem title = new SpinnerItem("Select Brand Warranty Duration", SpinnerItem.SELECT_FILED);
        brandDurationList.add(0, title);
        durationAdapter.setItems(brandDurationList);
        brand_duration.setAdapter(durationAdapter);
        brand_duration.setOnItemSelectedListener(this);

        // The list from buildWarrantyList is passed to the constructor. On the first view creation
        // warrantyadapter is still null, so buildWarrantyList does not set the items itself.
        warrantyadapter = new SpinnerAdapter(getContext().getApplicationContext(), buildWarrantyList(4), warranty_type);
        warranty_type.setAdapter(warrantyadapter);
        warranty_type.setOnItemSelectedListener(this);


        // The top category spinner holds a fixed list of names with numeric values. onItemSelected
        // has no case for this spinner's id; its selection is only read by isCycleCategory and
        // isFurnitureCategory, both of which compare names.
        topProductCategoryAdapter = new SpinnerAdapter(getContext().getApplicationContext(), top_category_spinner);
        top_category_spinner.setAdapter(topProductCategoryAdapter);
        ArrayList<NamedValue> list = new ArrayList<>();
        list.add(new SpinnerItem("Home Appliance", 4));
        list.add(new SpinnerItem("Health care", 256));
        list.add(new SpinnerItem("Furniture", 128));
        list.add(new SpinnerItem("Cycle", 2048));
        list.add(new SpinnerItem("Premium Watches", 512));
        topProductCategoryAdapter.setItems(list);
        top_category_spinner.setOnItemSelectedListener(this);
    }

    /**
     * Restores the saved extended warranty in edit mode. It acts only once category, price and
     * readiness flags are all set, and only while retries remain.
     */
    private void applyWarrantySelection() {
        AppUtil.logDebug("SettingWarrantyCALL", "YES:");
        if (isEditMode && categoryChanged && warrantyReady && priceChanged) {
            if (warrantyRetries > 0) {
                warrantyRetries--;
                // Apply warranty if something to apply
                if (sellKitStep != null && sellKitStep.getFullData().branebexWarrantyDuration != null) {
                    // A probe item built from the saved warranty value, with an empty name, is
                    // looked up to find the spinner position to select.
                    int pos = warrantyadapter.positionOf(new SpinnerItem("", sellKitStep.getFullData().branebexWarrantyDuration.getValue()));
                    warranty_type.setSelection(pos);
                    AppUtil.logDebug("SettingWarranty", "YES:" + pos);
                }
            }
        }
    }

    // Builds the extended warranty options from 1 up to maxYears years
    private ArrayList<NamedValue> buildWarrantyList(int maxYears) {
        WarrantyType title = new WarrantyType("Select Extended Warranty Duration", WarrantyType.SELECT_WARRANTY);
        ArrayList<NamedValue> list = new ArrayList<>();
        list.add(title);
        // For example, maxYears 3 produces the placeholder followed by 1 Year, 2 Year and 3 Year,
        // with values 1 to 3.
        int year = 0;
        while (year < maxYears) {
            year++;
            list.add(new WarrantyType(String.format("%s Year", year), year));
        }
        // After setup, calling this method replaces the spinner's items directly. This is how a
        // brand duration change narrows the choices.
        if (warrantyadapter != null) {
            warrantyadapter.setItems(list);
        }
        return list;
    }

    /**
     * Opens the add-brand dialog when the "other" brand entry is picked, then moves the brand
     * spinner according to the result.
     */
    private void showAddBrandDialog() {
        BrandSelectionListener brandListener = new BrandSelectionListener() {
            @Override
            public void onBrandSelected(Brand brand, boolean exists) {
                // With a count of 5, for example, position 3, the second to last, is selected.
                if (exists && brand_name_spinner.getCount() >= 2) {
                    brand_name_spinner.setSelection(brand_name_spinner.getCount() - 2);
                } else {
                    brandAdapter.addItem(brand);
                    // When the spinner holds only one entry after the new brand is added, position
                    // 1 is selected instead.
                    if (brand_name_spinner.getCount() == 1) {
                        brand_name_spinner.setSelection(1);
                    } else if (brand_name_spinner.getCount() >= 2) {
                        brand_name_spinner.setSelection(brand_name_spinner.getCount() - 2);
                    }
                }
            }
        };
        uiHelper.showAddNewBrandDialog(getChildFragmentManager(), brandListener);
    }

    /**
     * Stores the extended-warranty and premium flags. When the extended warranty does not apply,
     * it fills the duration spinner with 0 to 4 years.
     */
    private void applyCategoryState(boolean extendedWarranty, boolean premiumApplies) {
        this.extendedWarrantyFlag = extendedWarranty;
        this.premiumFlag = premiumApplies;
        SpinnerItem topCategory = (SpinnerItem) top_category_spinner.getSelectedItem();
        if (topCategory != null) {
            topCategory.getName().equalsIgnoreCase("home appliance");
        }
        if (!extendedWarranty) {
            if (premiumApplies) {
                populateDurationOptions(4);
            } else {
                populateDurationOptions(4);
            }
        }
    }

    /**
     * Restores the filtered brand list and selects the first entry if there is one. The brand
     * spinner only shows new brands after this runs, that is, after a category selection.
     */
    private void resetBrandItems() {
        brandAdapter.setItems(brandItems);
        if (brandItems != null && brandItems.size() > 0) {
            brand_name_spinner.setSelection(0);
        }
    }

    /**
     * Clears the model text and the brand warranty durations, because both depend on the model the
     * brand change invalidates.
     */
    private void resetModelSelection() {
        model_name_spinner.setText("");
        durationAdapter.clear();
        resetBrandDuration();
    }

    // Checks every field of the form and hands the data over to the next step
    private void validateAndSave() {
        // Checks run in a fixed order, and the first failure shows its message and stops. Nothing
        // is written to fullData unless every check passes. The category, sub-category and brand
        // duration spinners must each have a selected item, because their values are read without
        // null checks.
        SellKitFullStep fullData = sellKitStep.getFullData();
        Category selectedCategory = (Category) product_category_spinner.getSelectedItem();
        SpinnerItem selectedSubCategory = (SpinnerItem) subproduct_category_spinner.getSelectedItem();
        String promoterId = promoterid_spinner.getText().toString();
        String price = product_price.getText().toString();
        WarrantyType selectedWarranty = (WarrantyType) warranty_type.getSelectedItem();
        Brand selectedBrand = (Brand) brand_name_spinner.getSelectedItem();
        String modelName = model_name_spinner.getText().toString();
        String purchaseDate = purchase_date.getText().toString();
        SpinnerItem selectedBrandDuration = (SpinnerItem) brand_duration.getSelectedItem();
        String serialNumber = serial_no.getText().toString();
        String invoiceNumber = invoice_no_et.getText().toString();
        String productCode = product_code.getText().toString();
        if (AppUtil.isEmpty(promoterId)) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_select_canvasserId));
        } else if (selectedCategory.getValue() == SpinnerItem.SELECT_FILED) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_select_category));
        } else if (selectedSubCategory.getValue() == SpinnerItem.SELECT_FILED) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_select_subcategory));
        } else if (AppUtil.isEmpty(modelName)) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_enter_model_name));
        } else if (AppUtil.isEmpty(price)) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_enter_price));
        } else if (AppUtil.parseIntSafe(price) < 1) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_enter_valid_price));
        } else if (AppUtil.isEmpty(productCode)) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_enter_product_code));
        } else if (selectedWarranty == null || selectedWarranty.getValue() == WarrantyType.SELECT_WARRANTY) {
            uiHelper.showSnackbar(rootView, "Please Select Extended Warranty Duration");
        } else if (premiumBasePrice != AppUtil.parseIntSafe(price)) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.premium_calculated_on_defferent_price));
            resetPremium();
        } else if (AppUtil.isEmpty(purchaseDate)) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_choose_purchase_date));
        } else if (AppUtil.isEmpty(serialNumber)) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_enter_serial_no));
        } else if (AppUtil.isEmpty(invoiceNumber)) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_cehck_invoice_no));
        } else if (selectedBrandDuration.getValue() == SpinnerItem.SELECT_FILED) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_cehck_brand_warranty_duration));
        } else if (!invoiceUpload.imageSelected) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_attach_invoice));
        } else if (invoiceUpload.uploadedImageUrl == null) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_upload_invoice_image_first));
        } else if (selectedWarranty.getValue() * 12 > 60) {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.total_warranty_cannot_be_more_than_five_years));
        } else if (sellKitStep != null) {
            fullData.category = selectedCategory;
            fullData.brand = selectedBrand;
            fullData.purchasedate = purchaseDate;
            fullData.serialNumber = serialNumber;
            fullData.invoiceNumber = invoiceNumber;
            fullData.brandWarrantyDuration = selectedBrandDuration.getValue();
            fullData.product_price = AppUtil.parseFloatSafe(price);
            fullData.product_code = productCode;
            // Image paths and uploaded URLs for both images are copied into the shared step data,
            // so the later steps and edit mode can reuse them.
            fullData.invoiceUpload.uploadedImageUrl = invoiceUpload.uploadedImageUrl;
            fullData.invoiceUpload.imagePath = invoiceUpload.imagePath;
            fullData.product_serial_number.uploadedImageUrl = serialUpload.uploadedImageUrl;
            fullData.product_serial_number.imagePath = serialUpload.imagePath;
            fullData.branebexWarrantyDuration = selectedWarranty;
            // Step index 1, the same value onCreate passes to setStartedStep.
            stepListener.onStepCompleted(1);
        }
    }

    private void showDatePicker() {
        // Purchase date may lie up to 119 days in the past
        long startDate = System.currentTimeMillis() - 10281600000L;
        Log.d("startdatednjkfdskljfkl", String.valueOf(startDate));
        uiHelper.showDatePicker(getChildFragmentManager(), this, startDate, System.currentTimeMillis());
    }

    /**
     * The upload state's requestCode also serves as the permission request code. After a grant,
     * onRequestPermissionsResult can then reopen the chooser for the same image.
     */
    private void openImageChooser(ImageUploadState imageUploadState) {
        if (checkPermission()) {
            uiHelper.showImagePickerDialog(getChildFragmentManager(), this, imageUploadState.requestCode);
        } else {
            ActivityCompat.requestPermissions(requireActivity(), permissions(), imageUploadState.requestCode);
        }
    }

    // Resolves the file path of a picked image through the media store
    private String getRealPathFromUri(Uri uri) {
        String[] projection = {"_data"};
        Cursor cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        int columnIndex = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * Returns a fragment with an empty arguments bundle. The caller still has to supply the step
     * provider and listener through their setters.
     */
    public static SVC_SellAddProductFragment newInstance() {
        SVC_SellAddProductFragment sellKitsFragment = new SVC_SellAddProductFragment();
        Bundle args = new Bundle();

        sellKitsFragment.setArguments(args);

        return sellKitsFragment;
    }

    /**
     * Sets awaitingImagePick before launching the gallery picker, so the result is resolved to a
     * real file path.
     */
    private void startImagePick(int code) {
        awaitingImagePick = true;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, code);
    }

    /**
     * The first tap only requests model names. When they arrive, foundSkuItemListingData fills
     * modelList and calls this method again, which then opens the sheet. A sheet that is already
     * showing is not opened a second time.
     */
    private void showModelPicker() {
        if (modelList.size() == 0) {
            requestModelNames();
        } else {
            if (modelDialog == null || !modelDialog.isShowing) {
                modelDialog = uiHelper.showListingBottomSheet(getChildFragmentManager(), modelList, modelPickerCode, "Search model name here", listingCallback, true);
            }
        }
    }

    /**
     * Works like showModelPicker, but loadedPromterId only fills the list and does not reopen the
     * sheet. After the first load, another tap is needed to open it.
     */
    private void showPromoterPicker() {
        if (promoterList.size() == 0) {
            requestPromoters();
        } else {
            if (promoterDialog == null || !promoterDialog.isShowing) {
                promoterDialog = uiHelper.showListingBottomSheet(getChildFragmentManager(), promoterList, 44, "Search model name here", listingCallback, true);
            }
        }
    }

    /**
     * Values are stored in months and the range includes 0. For example, max 4 gives the
     * placeholder and then 0, 12, 24, 36 and 48 months, labeled 0 Year to 4 Year.
     */
    private void populateDurationOptions(int max) {
        SpinnerItem title = new SpinnerItem("Select Duration", SpinnerItem.SELECT_FILED);
        ArrayList<NamedValue> list = new ArrayList<>();
        list.add(title);
        int item = 0;
        while (item <= max) {
            SpinnerItem spinnerItem = new SpinnerItem(String.format("%s Year", item), item * 12);
            list.add(spinnerItem);
            item++;
        }
        durationAdapter.setItems(list);
    }

    /**
     * Receives the choice from the image picker dialog. The camera opens the capture activity, the
     * gallery opens the picker, and both pass on the same request code.
     */
    @Override
    public void onSourceSelected(int requestCode, int sourceCode) {
        if (sourceCode == ImagePickerDialog.SOURCE_CAMERA) {
            launchCameraCapture(requestCode);
        } else if (sourceCode == ImagePickerDialog.SOURCE_GALLERY) {
            startImagePick(requestCode);
        }
    }

    /**
     * Shows the offer only when the stored offer is active, a price is entered, the selected
     * category is named Air Conditioner, and the price lies between the offer's minimum and
     * maximum inclusive. The duration argument is in months. Integer.parseInt throws if the price
     * text is not a plain integer.
     */
    public void applyOffer(int duration, float kitcost) {
        if (acEwOffer.getData().getShowOffer()) {
            String proudctprice = product_price.getText().toString().trim();
            // Check if price is not empty
            if (!proudctprice.isEmpty()) {
                // Check if the category matches the desired category
                Category selectedCategory = (Category) product_category_spinner.getSelectedItem();
                if (selectedCategory.getName().equalsIgnoreCase("Air Conditioner")) {
                    // Check if the price is within the specified limits for the category
                    if (Integer.parseInt(proudctprice) >= acEwOffer.getData().getMinAmount() &&
                            Integer.parseInt(proudctprice) <= acEwOffer.getData().getMaxAmount()) {

                        offer_price_tv.setVisibility(View.VISIBLE);
                        offer_kit_cost.setVisibility(View.VISIBLE);
                        animation_view.setVisibility(View.VISIBLE);
                        float discountedPrice = 0; // Initialize discounted price

                        // Check if duration is set to 12
                        if (duration == 12) {
                            discountedPrice = acEwOffer.getData().getDuration().get12();
                        } else if (duration == 24) {
                            discountedPrice = acEwOffer.getData().getDuration().get24();
                        } else if (duration == 36) {
                            discountedPrice = acEwOffer.getData().getDuration().get36();
                        } else if (duration == 48) {
                            discountedPrice = acEwOffer.getData().getDuration().get48();
                        }
                        // kit_cost is given the offer price with a strike-through, and
                        // offer_kit_cost is given the calculated kit cost.
                        kit_cost.setText(Html.fromHtml("₹  " + AppUtil.formatFloat(2, discountedPrice)));
                        offer_kit_cost.setText(Html.fromHtml("₹  " + AppUtil.formatFloat(2, kitcost)));
                        kit_cost.setPaintFlags(offer_kit_cost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        kit_cost.setTypeface(null, Typeface.NORMAL);

                        // When the two amounts are equal, the plain style is restored, so
                        // identical prices are not shown as a discount.
                        if (discountedPrice == kitcost) {
                            resetOfferStyle();
                        }
                    } else {
                        // Price is not within the limits, reset style to normal
                        resetOfferStyle();
                    }
                } else {
                    // Category is not as expected, reset style to normal
                    resetOfferStyle();
                }
            }
        }
    }

    /**
     * Formats the amount to two decimals behind a rupee sign and makes the cost visible; 1234.5
     * shows as ₹ 1234.50, assuming formatFloat pads to two places.
     */
    public void showKitCost(float kitCost) {
        kit_cost.setText(Html.fromHtml("₹  " + AppUtil.formatFloat(2, kitCost)));
        kit_cost.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a new map whose iteration order is ascending by value. Collections.sort is stable,
     * so entries with equal values keep their input order, and LinkedHashMap keeps the sorted
     * order. A null value would throw in compareTo.
     */
    public Map<String, Integer> sortByValue(Map<String, Integer> unsortMap) {
        // Convert the map to a list of entries
        List<Map.Entry<String, Integer>> list = new LinkedList<>(unsortMap.entrySet());

        // Sort the list by integer values
        Collections.sort(list, new Comparator<Object>() {
            @SuppressWarnings("unchecked")
            public int compare(Object o1, Object o2) {
                return ((Map.Entry<String, Integer>) (o1)).getValue().compareTo(((Map.Entry<String, Integer>) (o2)).getValue());
            }
        });

        // Create a new map with sorted entries
        Map<String, Integer> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        return sortedMap;
    }


    /*----------------------------IMAGE UPLOAD-----------------------*/
    public void uploadImage(ImageUploadState imageUploadState) {
        try {

            // The request code selects which loading overlay appears. The same code is passed to
            // the presenter, so that onImageUploaded can route the result back to the right image.
            if (imageUploadState.requestCode == invoiceUpload.requestCode) {
                upload_tv.setVisibility(View.GONE);
                loading_parent.setVisibility(View.VISIBLE);
                MultipartBody.Part body = uiHelper.createImagePart(imageUploadState.imageFile);
                uploadPresenter.upload(body, imageUploadState.requestCode);
            }
            if (imageUploadState.requestCode == serialUpload.requestCode) {
                upload_tv_product_serial_number.setVisibility(View.GONE);
                loading_parent_product_serial_number.setVisibility(View.VISIBLE);
                MultipartBody.Part body = uiHelper.createImagePart(imageUploadState.imageFile);
                uploadPresenter.upload(body, imageUploadState.requestCode);
            }

        } catch (Exception e) {

        }
    }
    /*----------------------------IMAGE UPLOAD-----------------------*/

    /*----------------------------PREMIUM CALCULATION-----------------------*/
    public void calculatePremium(int duration) {

        Category selectedCategory = (Category) product_category_spinner.getSelectedItem();
        String prodprice = product_price.getText().toString();
        if (selectedCategory != null && selectedCategory.getValue() != SpinnerItem.SELECT_FILED) {
            if (AppUtil.isEmpty(prodprice)) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_enter_price));
                resetPremium();
            } else if (AppUtil.parseIntSafe(prodprice) <= 1) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_enter_valid_price));
                resetPremium();
            } else if (duration <= 0 || duration == WarrantyType.SELECT_WARRANTY) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_warranty_type));

            } else {
                if (sellKitStep != null) {
                    premiumBasePrice = AppUtil.parseIntSafe(prodprice);
                    createRequestHolderAndLoading();
                    // The state is registered before the call, so onPremiumCalculated finds this
                    // key when it acknowledges the response.
                    requestStates.addRequest(new RequestState("CalculatePremium", false, false, calcPremiumRequestCode));
                    // The plan code is picked by checking isForSPP, isForFurniture and isZedsecure
                    // in that order, falling back to 13 when none holds.
                    CalcPremiumRequest premiumRequest = new CalcPremiumRequest(AppUtil.parseIntSafe(prodprice), selectedCategory.getCatid(), duration * 12, preferences.getUserBusiness(), sellKitStep.getFullData().isForSPP ? 17 : sellKitStep.getFullData().isForFurniture ? 25 : sellKitStep.getFullData().isZedsecure ? 22 : 13, 12, 1);
                    premiumPresenter.calculatePremium(premiumRequest);
                }
            }
        } else {
            uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_select_category));
            resetPremium();
        }


    }
    /*----------------------------PREMIUM CALCULATION-----------------------*/

    @Override
    public void showCart(boolean success, String message, int code, List<KitsSummaryItem> data) {
        try {

            if (data != null) {
                HomeActivity activity = (HomeActivity) requireActivity();
                activity.setCartCount(String.valueOf(data.size()));
            } else {
                HomeActivity activity = (HomeActivity) requireActivity();
                activity.setCartCount("0");
            }
        } catch (Exception e) {

        }


    }

    /*----------------------------BARCODE SCANNER-----------------------*/
    public void startBarcodeScan(int resultCode) {
        if (checkPermission()) {
            launchBarcodeScanner(resultCode);
        } else {
            ActivityCompat.requestPermissions(requireActivity(), permissions(), resultCode);
        }
    }
    /*----------------------------BARCODE SCANNER-----------------------*/

    /*----------------------------BARCODE LAUNCH-----------------------*/
    public void launchBarcodeScanner(int resultCode) {
        if (resultCode == BARCODE_SCANNER_INVOICE_CODE) {
            uiHelper.openQrCodeScanner(this, BARCODE_SCANNER_INVOICE_CODE, "Scan IDU Serial Number");
        }


    }
    /*----------------------------BARCODE LAUNCH-----------------------*/

    /*----------------------------IMAGE UPLOAD CALLBACK-----------------------*/
    @Override
    public void onImageUploaded(boolean success, String message, String uploadedImageUrl, int requestCode) {
        // The serial overlay is hidden for any upload result, and the invoice overlay only for
        // invoice results. After a failed invoice upload, the retry text is shown again.
        if (requestCode == invoiceUpload.requestCode) {
            loading_parent.setVisibility(View.GONE);
        }
        loading_parent_product_serial_number.setVisibility(View.GONE);
        if (!success && requestCode == invoiceUpload.requestCode) {
            upload_tv.setVisibility(View.VISIBLE);
        }


        if (success) {
            if (requestCode == invoiceUpload.requestCode) {
                // Storing the URL is what allows validateAndSave to pass the upload check. The
                // file reference is dropped afterwards, and the path is kept for display.
                invoiceUpload.uploadedImageUrl = uploadedImageUrl;
                uploaded_image.setVisibility(View.VISIBLE);
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.image_uploaded_successfully));
                invoiceUpload.imageFile = null;
            } else if (requestCode == serialUpload.requestCode) {
                serialUpload.uploadedImageUrl = uploadedImageUrl;
                uploaded_image_product_serial_number.setVisibility(View.VISIBLE);
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.image_uploaded_successfully));
                serialUpload.imageFile = null;
            }
            AppUtil.runGarbageCollection();
        } else {
            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                uiHelper.showSnackbar(rootView, message);
            }
        }
    }
    /*----------------------------IMAGE UPLOAD CALLBACK-----------------------*/

    /*----------------------------ACEW CALLBACK-----------------------*/
    @Override
    public void foundAcEwOffer(boolean success, String message, AcEwOfferResponse data, int statusCode) {
        // This response is tracked under key 8, the same key used by the capacity and sub-category
        // requests.
        requestStates.getRequestState(8).setAcknowledged(true);
        if (requestStates.isAcknowledged()) {
            if (loadingDialog != null && loadingDialog.isActive()) {
                loadingDialog.dismiss();
            }
        }
        if (success) {
            requestStates.getRequestState(8).setSuccess(true);
            if (data.getData() == null) {
                String dstr = "Sorry no Data found"; // Default message
                if (!AppUtil.isEmpty(data.getMessage())) {
                    // If the message is not empty, use it
                    dstr = data.getMessage();
                }
                uiHelper.showToast(getContext().getApplicationContext(), dstr);
            } else {

                // The offer is stored only when data is present, and applyOffer reads it later.
                acEwOffer = data;
            }

        } else {

            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                String defaultMessage = "Sorry no Data found";
                uiHelper.showSnackbar(rootView, AppUtil.isEmpty(message) ? defaultMessage : message);
            }
        }
    }
    /*----------------------------ACEW CALLBACK-----------------------*/

    /*----------------------------CAPASITY CALLBACK-----------------------*/
    @Override
    public void foundSkuBasicData(boolean success, String message, NetworkResponse<SkuBasicData> data, int statusCode) {
        requestStates.getRequestState(8).setAcknowledged(true);
        if (requestStates.isAcknowledged()) {
            if (loadingDialog != null && loadingDialog.isActive()) {
                loadingDialog.dismiss();
            }
        }
        if (success) {
            requestStates.getRequestState(8).setSuccess(true);
            if (data.getData() == null || data.getData().capacity == null) {
                String message1 = "Sorry no capacity tons found"; // Default message
                if (!AppUtil.isEmpty(data.getMessage())) {
                    // If the message is not empty, use it
                    message1 = data.getMessage();
                }
                uiHelper.showToast(getContext().getApplicationContext(), message1);
            } else {
                // The product type map is stored only when the response carries capacity data.
                storeProductTypes(data);
            }

        } else {
            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                String dstr = "Sorry no capacity listing found";
                uiHelper.showSnackbar(rootView, AppUtil.isEmpty(message) ? dstr : message);
            }
        }
    }

    @Override
    public void foundSkuItemListingData(boolean success, String message, NetworkResponse<ArrayList<SKUItem>> data, int identifier) {
        requestStates.getRequestState(7).setAcknowledged(true);
        if (requestStates.isAcknowledged()) {
            if (loadingDialog != null && loadingDialog.isActive()) {
                loadingDialog.dismiss();
            }
        }
        if (success) {
            requestStates.getRequestState(7).setSuccess(true);
            // A non-empty list replaces modelList and immediately reopens the model picker. This
            // is the second half of the tap that started the request.
            if (data != null && data.getData() != null && data.getData().size() != 0) {
                durationAdapter.clear();
                modelList.clear();
                modelList.addAll(data.getData());
                showModelPicker();
            } else {
                String message1 = "Sorry no SKU model names found"; // Default message
                if (!AppUtil.isEmpty(data.getMessage())) {
                    // If the message is not empty, use it
                    message1 = data.getMessage();
                }
                uiHelper.showToast(getContext().getApplicationContext(), message1);
            }

        } else {
            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                String dstr = "Sorry no SKU model names found";
                uiHelper.showSnackbar(rootView, AppUtil.isEmpty(message) ? dstr : message);
            }
        }
    }

    @Override
    public void foundSubCategoryData(boolean success, String message, SkuGetSubCategoryData data, int statusCode) {
        requestStates.getRequestState(8).setAcknowledged(true);
        if (requestStates.isAcknowledged()) {
            if (loadingDialog != null && loadingDialog.isActive()) {
                loadingDialog.dismiss();
            }
        }
        if (success) {
            requestStates.getRequestState(8).setSuccess(true);
            if (data.getData() == null) {
                String message1 = "Sorry no Data found"; // Default message
                if (!AppUtil.isEmpty(data.getMessage())) {
                    // If the message is not empty, use it
                    message1 = data.getMessage();
                }
                uiHelper.showToast(getContext().getApplicationContext(), message1);
            } else {

                // Stored for later category selections. A category chosen before this arrives gets
                // only the placeholder sub-category until it is selected again.
                subCategoryMap = data.getData();
            }

        } else {

            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                String dstr = "Sorry no Data found";
                uiHelper.showSnackbar(rootView, AppUtil.isEmpty(message) ? dstr : message);
            }
        }
    }
    /*----------------------------CAPASITY CALLBACK-----------------------*/

    /*----------------------------CATEGORY CALLBACK-----------------------*/
    @Override
    public void onCategoriesLoaded(boolean success, String message, ArrayList<Category> data) {
        // When every tracked request is acknowledged, the dialog is dismissed here without
        // checking isActive first.
        requestStates.getRequestState(categoryRequestCode).setAcknowledged(true);
        if (requestStates.isAcknowledged()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        if (success) {
            requestStates.getRequestState(categoryRequestCode).setSuccess(true);
            // A successful category load also starts the SKU basic data request.
            requestSkuBasicData();

            // For the zed secure top category, only the category named mobile is kept. For every
            // other top category, mobile is removed.
            if (isZedSecureCategory()) {
                Category mobile = null;
                for (Category c : data) {
                    if (c.getName().equalsIgnoreCase("mobile")) {
                        mobile = c;
                        break;
                    }
                }
                if (mobile != null) {
                    data.clear();
                    data.add(mobile);
                }
                applyCategoryState(true, false);
            } else {
                for (Category c : data) {
                    if (c.getName().equalsIgnoreCase("mobile")) {
                        // The loop breaks right after remove, so the for-each never advances over
                        // the modified list.
                        data.remove(c);
                        break;
                    }
                }
            }
            // When exactly two entries remain and the first has catid SELECT_FILED, that first
            // entry is dropped.
            if (data.size() == 2) {
                if (data.get(0).getCatid() == SpinnerItem.SELECT_FILED) {
                    data.remove(0);
                }

            }
            productCategoriesAdapter.setItems(Category.getAllSpinnerItems(data));


            // For furniture and cycle, the entry at position 1 is preselected when there is more
            // than one. Otherwise position 0 is selected. Either way, onItemSelected builds the
            // sub-category list.
            if (isFurnitureCategory() && data.size() > 1) {
                product_category_spinner.setSelection(1);
            } else if (isCycleCategory() && data.size() > 1) {
                product_category_spinner.setSelection(1);
                applyCategoryState(false, false);
            } else {
                product_category_spinner.setSelection(0);
            }

            // In edit mode, the saved category overrides the default selection, and clearing
            // categoryPending lets the next selection event count as the first one.
            if (isEditMode) {
                categoryPending = false;
                product_category_spinner.setSelection(productCategoriesAdapter.positionOf(sellKitStep.getFullData().category));
            }
        } else {
            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                uiHelper.showSnackbar(rootView, message);
            }
        }
        // The sub-category row is shown for every top category except furniture and cycle,
        // whatever the outcome of the load.
        if (rootSubProductCategory.getVisibility() != View.VISIBLE && !isFurnitureCategory() && !isCycleCategory()) {
            rootSubProductCategory.setVisibility(View.VISIBLE);
        }
    }
    /*----------------------------CATEGORY CALLBACK-----------------------*/

    private boolean isCycleCategory() {
        SpinnerItem item = (SpinnerItem) top_category_spinner.getSelectedItem();

        return item != null && item.getName().equalsIgnoreCase("cycle");
    }

    private boolean isFurnitureCategory() {
        SpinnerItem item = (SpinnerItem) top_category_spinner.getSelectedItem();

        return item != null && item.getName().equalsIgnoreCase("furniture");
    }

    private boolean isZedSecureCategory() {
        SpinnerItem item = (SpinnerItem) top_category_spinner.getSelectedItem();
        return item != null && item.getName().equalsIgnoreCase("zed secure");
    }

    /**
     * Removes the strike-through and bold styling and hides the offer views, so the plain kit cost
     * shows on its own.
     */
    public void resetOfferStyle() {
        kit_cost.setPaintFlags(0);
        kit_cost.setTypeface(null, Typeface.BOLD);
        offer_price_tv.setVisibility(View.GONE);
        offer_kit_cost.setVisibility(View.GONE);
        animation_view.setVisibility(View.GONE);
    }

    /*----------------------------PROMOTERID CALLBACK-----------------------*/
    @Override
    public void loadedPromterId(boolean success, String message, ArrayList<promoter> promterId) {
        // The promoter request is tracked under key 1, the same numeric key as
        // categoryRequestCode.
        requestStates.getRequestState(1).setAcknowledged(true);
        if (requestStates.isAcknowledged()) {
            if (loadingDialog != null && loadingDialog.isActive()) {
                loadingDialog.dismiss();
            }
        }
        if (success) {
            requestStates.getRequestState(1).setSuccess(true);
            if (promterId == null || promterId.size() == 0) {
                uiHelper.showToast(getContext().getApplicationContext(), "No Data Found");
            } else {
                promoterList.clear();
                promoterList.addAll(promterId);
            }
        } else {
            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                String dstr = "Sorry no SKU model names found";
                uiHelper.showSnackbar(rootView, AppUtil.isEmpty(message) ? dstr : message);
            }
        }
    }
    /*----------------------------PROMOTERID CALLBACK-----------------------*/

    /*----------------------------ACTIVITY CALLBACK-----------------------*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK ends here with a toast. The image picker library's error
        // code shows its error text; everything else shows a cancellation message.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(getContext(), ImagePicker.Companion.getError(data), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "Task Cancelled", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (requestCode == invoiceUpload.requestCode) {
            AppUtil.runGarbageCollection();
            Uri filePath = data.getData();
            // The Uri path is stored and displayed first, and the gallery branch below replaces it
            // with the resolved file path.
            invoiceUpload.imagePath = filePath.getPath();
            uiHelper.loadImageSimple(invoiceUpload.imagePath, upload_images, getContext().getApplicationContext());
            invoiceUpload.imageSelected = true;
            // The old upload URL is cleared, so saving stays blocked until the new image has
            // uploaded.
            invoiceUpload.uploadedImageUrl = null;
            upload_tv.setVisibility(View.VISIBLE);
            String path = filePath.getPath();

            // A gallery pick returns a content Uri whose path is not a file path, so the real path
            // is looked up through the media store. Camera results use the Uri path directly. The
            // flag is reset so that the next result is not treated as a gallery pick.
            if (awaitingImagePick) {
                awaitingImagePick = false;
                String realPath = getRealPathFromUri(data.getData());
                File file = new File(realPath);
                invoiceUpload.imagePath = realPath;
                uiHelper.loadImageSimple(realPath, upload_images, getContext().getApplicationContext());
                invoiceUpload.imageFile = file;

            } else {
                invoiceUpload.imageFile = new File(filePath.getPath());
            }
            // The upload starts automatically once the image is chosen; upload_tv stays available
            // as a manual retry.
            uploadImage(invoiceUpload);

        } else if (requestCode == serialUpload.requestCode) {
            AppUtil.runGarbageCollection();

            Uri filePath = data.getData();
            serialUpload.imagePath = filePath.getPath();
            uiHelper.loadImageSimple(serialUpload.imagePath, upload_images_product_serial_number, getContext().getApplicationContext());
            serialUpload.imageSelected = true;
            serialUpload.uploadedImageUrl = null;
            upload_tv_product_serial_number.setVisibility(View.VISIBLE);

            String path = filePath.getPath();

            if (awaitingImagePick) {
                awaitingImagePick = false;
                String realPath = getRealPathFromUri(data.getData());
                File file = new File(realPath);
                serialUpload.imagePath = realPath;
                uiHelper.loadImageSimple(realPath, upload_images_product_serial_number, getContext().getApplicationContext());
                serialUpload.imageFile = file;

            } else {
                serialUpload.imageFile = new File(filePath.getPath());
            }
            uploadImage(serialUpload);

        } else if (requestCode == BARCODE_SCANNER_INVOICE_CODE) {
            // The result is parsed with the request code first, then with the result code alone.
            IntentResult barcodeResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // Fall back to parsing by the result code alone
            if (barcodeResult == null) barcodeResult = IntentIntegrator.parseActivityResult(resultCode, data);
            if (barcodeResult != null) {
                // Null contents mean that the scan returned without any text, so the serial field
                // is left unchanged.
                if (barcodeResult.getContents() == null) {
                    uiHelper.showToast(getContext().getApplicationContext(), "Reading barcode failed");
                    return;
                }
                String barcodeString = barcodeResult.getContents();
                if (requestCode == BARCODE_SCANNER_INVOICE_CODE)
                    serial_no.setText(barcodeString);

                AppUtil.logDebug("Barcode", requestCode + ", " + barcodeString);
            }

        }
    }
    /*----------------------------ACTIVITY CALLBACK-----------------------*/

    /*----------------------------CLICK CALLBACK-----------------------*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_tv:
                uploadImage(invoiceUpload);
                break;
            case R.id.brand_name_spinner_image:
                brand_name_spinner.performClick();
                break;
            case R.id.save_next:
                // Saving runs only while saveEnabled is true.
                if (saveEnabled) {

                    validateAndSave();
                }
                break;
            case R.id.upload_images:
                openImageChooser(invoiceUpload);
                break;
            case R.id.upload_images_product_serial_number:
                openImageChooser(serialUpload);
                break;
            case R.id.product_category_spinner_image:
                product_category_spinner.performClick();
                break;
            case R.id.purchasedate:
            case R.id.date_chooser_image:
            case R.id.purchase_date_root_ll:
                showDatePicker();

                break;
            case R.id.upload_tv_product_serial_number:
                uploadImage(serialUpload);
                break;
            case R.id.model_name_ll:
                showModelPicker();
                break;
            case R.id.promoterid_spinner_image:
            case R.id.promoterid_spinner:
            case R.id.root_promoterid:
                showPromoterPicker();
                break;
            case R.id.subproduct_category_spinner_image:
                subproduct_category_spinner.performClick();
                break;
            case R.id.serial_barcode_image:
                startBarcodeScan(BARCODE_SCANNER_INVOICE_CODE);
                break;
            case R.id.warranty_type_spinner_image:
                // The arrow opens the warranty spinner only while the spinner is enabled.
                if (warranty_type.isEnabled())
                    warranty_type.performClick();
                break;
        }
    }
    /*----------------------------CLICK CALLBACK-----------------------*/

    /*----------------------------ON CREATE-----------------------*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependency injection must come first, because every presenter used below is injected.
        // The presenters are then attached to this view before any request is sent. The cart,
        // sub-category and offer requests start here, before the view exists.
        super.onCreate(savedInstanceState);
        ((BranebexApplication) requireActivity().getApplication()).getAppComponent().injectAddProduct(this);
        saveEnabled = true;
        kitsPresenter.attachView(this);
        transactionPresenter.setView(this);
        userType = preferences.getUserType();
        if (sellKitStep != null) {
            // This marks step 1 as started, but only when the step provider was set before
            // onCreate.
            sellKitStep.setStartedStep(1);
        }
        categoryPresenter.attachView(this);
        uploadPresenter.attachView(this);
        premiumPresenter.attachView(this);
        skuPresenter.setView(this);
        AppUtil.runGarbageCollection();
        userUniqueId = "" + preferences.getUserUniqueId();
        loadCart();
        requestSubCategories();
        requestAcEwOffer();



    }
    /*----------------------------ON CREATE-----------------------*/

    /*----------------------------ON CREATEVIEW-----------------------*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views and rebuilds both image states. It then registers click handlers, starts
        // the wallet and promoter requests, sets up the spinners and asks for categories and
        // brands. In edit mode it finally prefills saved values.
        rootView = inflater.inflate(R.layout.fragment_svc_sell_add_product, container, false);
        ButterKnife.bind(this, rootView);
        fragmentManager = getChildFragmentManager();
        AppUtil.logWarning("BusinessId:", "" + preferences.getUserBusiness());
        invoiceUpload = new ImageUploadState(ImageUploadState.INVOICE_REQUEST_CODE, null, null, null, false);
        serialUpload = new ImageUploadState(ImageUploadState.SERIAL_REQUEST_CODE, null, null, null, false);
        clear_tv.setOnClickListener(this);
        save_next.setOnClickListener(this);
        upload_images.setOnClickListener(this);
        upload_images_product_serial_number.setOnClickListener(this);
        date_chooser_image.setOnClickListener(this);
        // Removing the key listener keeps the keyboard from editing the date, so the date can only
        // come from the picker.
        purchase_date.setKeyListener(null);
        purchase_date.setOnClickListener(this);
        brand_name_spinner_image.setOnClickListener(this);

        product_category_spinner_image.setOnClickListener(this);
        model_name_ll.setOnClickListener(this);
        root_promoterid.setOnClickListener(this);
        promoterid_spinner_image.setOnClickListener(this);
        promoterid_spinner.setOnClickListener(this);
        serial_barcode_image.setOnClickListener(this);
        upload_tv.setOnClickListener(this);
        upload_tv_product_serial_number.setOnClickListener(this);
        brand_duration_image.setOnClickListener(this);
        warranty_type_spinner_image.setOnClickListener(this);
        transactionPresenter.createWallet(new CreateWalletRequest(0, 0, String.valueOf(preferences.getUserBusiness())));
        requestPromoters();


        // Any edit to the price discards the current premium and the offer amount, so a new
        // warranty selection is needed. This works together with the premiumBasePrice check in
        // validateAndSave.
        product_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetPremium();
                offer_kit_cost.setText(Html.fromHtml("₹  " + AppUtil.formatFloat(2, 0)));
                if (isEditMode) {
                    priceChanged = true;
                }
            }
        });

        showKitCost(0);
        // The pending flags are set before the spinners exist, so the first selection events that
        // setup and the loads fire do not reset the prefilled fields.
        if (isEditMode) {
            categoryPending = true;
            brandPending = true;
        }
        setupSpinners();
        // 131072 is the flag value passed to the category presenter, and the brand request sends
        // no filter.
        requestCategories(131072);
        requestBrands(null);
        if (isEditMode) {
            // Prefill runs after the spinners are set up. Setting the price text fires the watcher
            // above, which resets the premium and, in edit mode, sets priceChanged.
            prefillFromFullData();
        }
        Glide.with(this).load(R.drawable.offers).into(animation_view);

        return rootView;
    }
    /*----------------------------ON CREATEVIEW-----------------------*/

    /*----------------------------ON DESTROY-----------------------*/
    @Override
    public void onDestroy() {
        // The upload, category, premium and SKU presenters are unsubscribed here, and again in
        // onDetach.
        uploadPresenter.rxUnsubscribe();
        categoryPresenter.rxUnsubscribe();
        premiumPresenter.rxUnsubscribe();
        skuPresenter.rxUnsubscribe();
        super.onDestroy();

    }
    /*----------------------------ON DESTROY-----------------------*/

    /*----------------------------ON DETACH-----------------------*/
    @Override
    public void onDetach() {
        uploadPresenter.rxUnsubscribe();
        categoryPresenter.rxUnsubscribe();
        premiumPresenter.rxUnsubscribe();
        skuPresenter.rxUnsubscribe();
        super.onDetach();

    }
    /*----------------------------ON DETACH-----------------------*/

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        // Each spinner change clears the fields that depend on it: category clears brand, model,
        // durations, warranty and sub-categories; brand clears model; sub-category clears model
        // and warranty; brand duration narrows the warranty choices; warranty triggers the premium
        // request.
        switch (parent.getId()) {
            case R.id.product_category_spinner: {
                /** Called by the Adapter when item in Spinner is selected */
                Category category = (Category) parent.getItemAtPosition(position);
                AppUtil.logDebug("Category", "CATEGORY :" + category.getName());
                if (isEditMode) {
                    // While the category is pending, nothing resets. The first selection after
                    // loading only marks the category as selected, and later selections reset the
                    // brands.
                    if (!categoryPending && !categorySelected) { // Setting on start
                        categorySelected = true;
                    } else if (categorySelected) { // Setting on selection
                        resetBrandItems();
                    }
                } else {
                    resetBrandItems();

                }
                if (isEditMode) {
                    categoryChanged = true;
                }
                showKitCost(0);
                resetOfferStyle();
                warranty_type.setSelection(0);
                model_name_spinner.setText("");

                durationAdapter.clear();
                resetBrandDuration();
                ArrayList<NamedValue> items = new ArrayList<>();
                subproductCategoriesAdapter.clear();
                modelList.clear();
                // The sub-category list keeps only inner entries whose outer key matches the
                // category name, ignoring case. Each entry becomes a spinner item valued by its
                // sub-category id, with a placeholder added at position 0.
                if (subCategoryMap != null) {
                    for (Map.Entry<String, Map<String, SkuGetSubCategoryData.SubCategory>> entry : subCategoryMap.entrySet()) {
                        for (Map.Entry<String, SkuGetSubCategoryData.SubCategory> subEntry : entry.getValue().entrySet()) {
                            String subCategoryName = subEntry.getKey();
                            SkuGetSubCategoryData.SubCategory subCategory = subEntry.getValue();
                            if (category.getName().equalsIgnoreCase(entry.getKey())) {
                                SpinnerItem item = new SpinnerItem(subCategoryName, subCategory.getSubCategoryId());
                                items.add(item);

                                System.out.println("Selectedid ID: " + subCategory.getSubCategoryId());
                            }
                        }
                    }
                }
                SpinnerItem selectitem = new SpinnerItem("Select Sub Category", SpinnerItem.SELECT_FILED);
                items.add(0, selectitem);
                subproductCategoriesAdapter.setItems(items);
                subproduct_category_spinner.setSelection(0);
                break;
            }
            case R.id.brand_name_spinner: {
                Brand brand = (Brand) parent.getItemAtPosition(position);
                AppUtil.logDebug("SVC_SellAddProductFragment", "Brand:" + brand);
                if (isEditMode) {
                    if (!brandPending && !brandSelected) { // Setting on start
                        brandSelected = true;
                    } else if (brandSelected) { // Setting on selection
                        resetModelSelection();
                    }
                } else {
                    resetModelSelection();
                }
                // Picking the "other" entry opens the add-brand dialog, whose listener adds the
                // new brand and selects it.
                if (brand.getValue() == SpinnerItem.OTHER) {
                    showAddBrandDialog();
                }
                break;
            }
            case R.id.subproduct_category_spinner:
                model_name_spinner.setText("");

                durationAdapter.clear();
                resetBrandDuration();
                modelList.clear();
                showKitCost(0);
                warranty_type.setSelection(0);
                break;
            case R.id.brand_duration: {
                SpinnerItem item = (SpinnerItem) parent.getItemAtPosition(position);
                Log.d("WarrantyTypeSelect", String.valueOf(item.getValue()));
                resetPremium();
                resetOfferStyle();
                // Brand and extended warranty together stay within 60 months: 12 months allows 4
                // more years, 24 allows 3, 36 allows 2 and 48 allows 1. So 12 + 4 × 12 = 60. The
                // placeholder and any other value allow 4.
                if (item.getValue() == 12) {
                    buildWarrantyList(4);
                } else if (item.getValue() == 24) {
                    buildWarrantyList(3);
                } else if (item.getValue() == 36) {
                    buildWarrantyList(2);
                } else if (item.getValue() == 48) {
                    buildWarrantyList(1);
                } else {
                    buildWarrantyList(4);
                }
                break;
            }
            case R.id.warranty_type: {
                WarrantyType warranty = (WarrantyType) parent.getItemAtPosition(position);
                // A real warranty starts a premium request for that number of years, and the
                // placeholder just shows 0.
                if (warranty.getValue() != WarrantyType.SELECT_WARRANTY) {
                    calculatePremium(warranty.getValue());
                } else {
                    showKitCost(0);
                }
                if (isEditMode) {
                    applyWarrantySelection();
                }
                // The value is updated after the request is sent. onPremiumCalculated reads it
                // when the async response arrives, and by then it holds this selection.
                warrantyYears = warranty.getValue();
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /*----------------------------REQUEST PERMISSION CALLBACK-----------------------*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant for the invoice or serial code reopens the chooser for that image. A denial
        // shows the camera-permission message. Grants for other codes, such as the scanner's, are
        // not acted on here.
        if (invoiceUpload.requestCode == requestCode) {
            if (grantResults.length > 0 && uiHelper.allPermissionsGranted(grantResults)) {
                if (invoiceUpload.requestCode == requestCode) {
                    openImageChooser(invoiceUpload);
                } else if (serialUpload.requestCode == requestCode) {
                    openImageChooser(serialUpload);
                }

                // Permission is granted. Continue the action or workflow in your app.
            } else {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.sorry_camera_permission_denied));
            }
        } else if (serialUpload.requestCode == requestCode) {
            if (grantResults.length > 0 && uiHelper.allPermissionsGranted(grantResults)) {
                if (serialUpload.requestCode == requestCode) {
                    openImageChooser(serialUpload);
                }

                // Permission is granted. Continue the action or workflow in your app.
            } else {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.sorry_camera_permission_denied));
            }
        }

    }
    /*----------------------------REQUEST PERMISSION CALLBACK-----------------------*/

    @Override
    public void onPageChanged(String selectedDate, int year, int month, int day) {
        // Rejects a future date by comparing strings with today's formatted date. This relies on
        // formatDate producing text that sorts in date order.
        if (selectedDate.compareTo(uiHelper.formatDate(System.currentTimeMillis())) > 0) {
            uiHelper.showToast(getContext().getApplicationContext(), "Sorry you can't select date in future.");
        } else {
            purchase_date.setText(selectedDate);


        }
    }

    /*----------------------------CALCULATE PREMIUYM CALLBACK-----------------------*/
    @Override
    public void onPremiumCalculated(boolean success, String message, NetworkResponse<CalcPremiumResponse> data, int statusCode) {
        // The premium subscription is dropped as soon as a response arrives, before the state is
        // acknowledged.
        premiumPresenter.rxUnsubscribe();
        requestStates.getRequestState(calcPremiumRequestCode).setAcknowledged(true);
        if ((loadingDialog != null && requestStates.isAcknowledged())) {
            if (loadingDialog.isActive())
                loadingDialog.dismiss();
        }

        // A failed request zeroes the premium and puts the warranty back on its placeholder, so no
        // stale cost remains.
        if (!success) {
            premium = 0;

            showKitCost(0);
            warranty_type.setSelection(0);
        }
        if (success) {
            requestStates.getRequestState(calcPremiumRequestCode).setSuccess(true);
            // The premium and retailer premium are written into the shared step data. The offer is
            // then applied with the warranty in months, so 3 years becomes 36.
            premium = data.getData().getPremium();
            sellKitStep.getFullData().premium = premium;
            sellKitStep.getFullData().retailer_premium = data.getData().getRetailer_premium();
            showKitCost(this.premium);
            applyOffer(warrantyYears * 12, premium);
        } else {

            // A 401 status gets a session-expiry message in place of the network or server
            // message.
            if (statusCode == 401) {
                uiHelper.showToast(getContext().getApplicationContext(), "Sorry your session has been expired, please login again");
            } else if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                uiHelper.showSnackbar(rootView, message);
            }
        }
    }
    /*----------------------------CALCULATE PREMIUYM CALLBACK-----------------------*/

    public void launchCameraCapture(int requestCode) {
        // Starts the capture activity with the image's request code, so that the result is routed
        // to the same upload state in onActivityResult.
        Intent captureIntent = new Intent(requireActivity(), CameraImageActivity.class);
        startActivityForResult(captureIntent, requestCode);
    }

    /**
     * Copies saved step data back into the form. fullData.modelName must be set, because its name
     * is read without a null check. The price is shown as an int, so 14999.9 appears as 14999. An
     * image's saved URL marks it as uploaded only when both the path and the URL are present.
     */
    public void prefillFromFullData() {
        if (sellKitStep == null || sellKitStep.getFullData() == null) {
            return;
        }

        SellKitFullStep fullData = sellKitStep.getFullData();
        model_name_spinner.setText(fullData.modelName.getName());

        serial_no.setText(fullData.serialNumber);
        purchase_date.setText(fullData.purchasedate);
        product_price.setText("" + (int) fullData.product_price);
        invoice_no_et.setText(fullData.invoiceNumber);
        product_code.setText(fullData.product_code);
        if (fullData.invoiceUpload.imagePath != null) {
            invoiceUpload.imagePath = fullData.invoiceUpload.imagePath;
            uiHelper.loadImageSimple(invoiceUpload.imagePath, upload_images, getContext().getApplicationContext());
            invoiceUpload.imageSelected = true;
            invoiceUpload.uploadedImageUrl = fullData.invoiceUpload.uploadedImageUrl;
            if (invoiceUpload.imagePath != null && invoiceUpload.uploadedImageUrl != null) {
                uploaded_image.setVisibility(View.VISIBLE);
            }
        }
        if (fullData.product_serial_number.imagePath != null) {
            serialUpload.imagePath = fullData.product_serial_number.imagePath;
            uiHelper.loadImageSimple(serialUpload.imagePath, upload_images_product_serial_number, getContext().getApplicationContext());
            serialUpload.imageSelected = true;
            serialUpload.uploadedImageUrl = fullData.product_serial_number.uploadedImageUrl;
            if (serialUpload.imagePath != null && serialUpload.uploadedImageUrl != null) {
                uploaded_image_product_serial_number.setVisibility(View.VISIBLE);
            }
        }

    }

    /*----------------------------BRAND CALLBACK-----------------------*/
    @Override
    public void onBrandsLoaded(boolean success, String message, ArrayList<Brand> data) {
        // Keeps only brands whose name matches one fixed name. Every match is also written into
        // fullData.brand, so the last match wins. The filtered list is stored in brandItems, and
        // the brand spinner shows it once resetBrandItems runs.
        requestStates.getRequestState(brandRequestCode).setAcknowledged(true);
        if (requestStates.isAcknowledged()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        if (success) {
            requestStates.getRequestState(brandRequestCode).setSuccess(true);
            ArrayList<Brand> filterdData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getName().toLowerCase().equalsIgnoreCase("godrej")) {
                    filterdData.add(data.get(i));
                    sellKitStep.getFullData().brand = data.get(i);
                }
            }
            brandItems = Brand.getAllSpinnerItems(filterdData);

            if (isEditMode) {
                brandPending = false;
                // In edit mode, the saved brand is selected after the pending flag clears, so this
                // selection counts as the first one.
                brand_name_spinner.setSelection(brandAdapter.positionOf(sellKitStep.getFullData().brand));
            }
        } else {
            if (!uiHelper.isNetworkAvailable(getContext().getApplicationContext())) {
                uiHelper.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                uiHelper.showSnackbar(rootView, message);
            }
        }
    }
    /*----------------------------BRAND CALLBACK-----------------------*/

    public void resetBrandDuration() {
        brandDurationList.clear();
        SpinnerItem title = new SpinnerItem(" Select Brand Warranty Duration", SpinnerItem.SELECT_FILED);
        brandDurationList.add(0, title);
        durationAdapter.setItems(brandDurationList);
        brand_duration.setAdapter(durationAdapter);
    }

    @Override
    public void onStatesLoaded(boolean success, String message, ArrayList<Location> data) {
    }

    /**
     * Adapter for the brand spinner, created in setupSpinners and used by resetBrandItems,
     * showAddBrandDialog and onBrandsLoaded.
     */
    private SpinnerAdapter brandAdapter;

    private void storeProductTypes(NetworkResponse<SkuBasicData> data) {
        // Replaces productTypes with the response's product_type map; the caller has already
        // checked that the response data exists.
        productTypes = data.getData().product_type;

    }

    /**
     * Must be called before onCreate for the started-step call to happen, and before saving or
     * picking a model.
     */
    public void setSellKitStep(SellKitStepProvider sellKitStep) {
        this.sellKitStep = sellKitStep;
    }

    public void setStepListener(StepStateListener stepListener) {
        this.stepListener = stepListener;
    }

    @Override
    public void showSoldKits(boolean success, String message, int statusCode, List<KitsSummaryItem> dataList) {
    }

    @Override
    public void onCitiesLoaded(boolean success, String message, ArrayList<Location> cities) {
    }

    @Override
    public void loadedWalletDetails(WalletDetails walletDetails) {
    }

    @Override
    public void onWalletResult(boolean success, String result, String type) {
    }

    @Override
    public void onPinsLoaded(boolean success, String message, ArrayList<Location> pins) {
    }

    public void loadCart() {
        // Builds the cart request from the parsed user id. A non-numeric id throws
        // NumberFormatException here, during onCreate.
        ViewCart viewCart = new ViewCart(Integer.parseInt(userUniqueId));
        kitsPresenter.loadCart(viewCart);
    }

    @Override
    public void showAddToCartResult(boolean isReq, String result, int status, NetworkResponseWithoutData networkResponseWithoutData) {

    }

    @Override
    public void loadedCreateWallet(String response) {

    }

    @Override
    public void onRechargeWalletPaymentLinkGenerated(String response) {

    }

    @Override
    public void onBusinessTypesLoaded(boolean success, String message, ArrayList<BusinessTypes> businessTypes) {

    }

    @Override
    public void showBalanceProgress() {

    }

    @Override
    public void hideBalanceProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onAppUpdateChecked(boolean success, boolean isUpdateRequired) {

    }

    @Override
    public void onCacheCleared(boolean success, String message, ArrayList<DeletedDetails> details) {

    }

    public static String[] permissions() {
        // Picks the permission set by SDK level; openImageChooser and startBarcodeScan both
        // request this set.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? mediaPermissions : legacyPermissions;
    }

    private boolean checkPermission() {
        // On Android 13 and later, only the three media read permissions are checked. Earlier
        // versions check camera and external storage write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            int result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA);
            int result1 = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void createRequestHolderAndLoading() {
        // The holder is created once and reused, and a new dialog appears only when none is
        // active. Overlapping requests therefore share one dialog, which their callbacks dismiss
        // once every tracked state is acknowledged.
        if (requestStates == null) {
            requestStates = new RequestStateHolder();
        }
        if (loadingDialog == null || !loadingDialog.isActive()) {
            loadingDialog = uiHelper.showRigidLoadingDialog(getChildFragmentManager());
        }
    }

    /*----------------------------REQUEST ACEW OFFER-----------------------*/
    private void requestAcEwOffer() {
        createRequestHolderAndLoading();
        // Registered under key 8, the key foundAcEwOffer acknowledges.
        requestStates.addRequest(new RequestState("AcEwOffer", false, false, 8));
        skuPresenter.getAcEwOffer();

    }
    /*----------------------------REQUEST ACEW OFFER-----------------------*/

    /*----------------------------REQUEST CAPACITY-----------------------*/
    private void requestSkuBasicData() {
        createRequestHolderAndLoading();
        // Also uses key 8, which foundSkuBasicData acknowledges.
        requestStates.addRequest(new RequestState("Capacity", false, false, 8));
        skuPresenter.getSkuBasicData();
    }
    /*----------------------------REQUEST CAPACITY-----------------------*/

    /*----------------------------REQUEST CATEGORY-----------------------*/
    private void requestCategories(int flag) {
        createRequestHolderAndLoading();
        requestStates.addRequest(new RequestState("Category", false, false, categoryRequestCode));
        categoryPresenter.loadCategories(true, flag);
    }
    /*----------------------------REQUEST CATEGORY-----------------------*/

    /*----------------------------REQUEST BRANDS-----------------------*/
    private void requestBrands(String filter) {
        createRequestHolderAndLoading();
        requestStates.addRequest(new RequestState("Brand", false, false, brandRequestCode));
        categoryPresenter.loadBrands(true, filter);
    }
    /*----------------------------REQUEST BRANDS-----------------------*/

    /*----------------------------REQUEST MODELNAMES-----------------------*/
    private void requestModelNames() {
        // Asks for model names only after a real category and sub-category are chosen, and
        // otherwise shows a toast. The request sends the category's catid as technology and the
        // sub-category value as product_type.
        Category selectedCategory = (Category) product_category_spinner.getSelectedItem();
        SpinnerItem selectedSubCategory = (SpinnerItem) subproduct_category_spinner.getSelectedItem();
        SellKitFullStep fullData = sellKitStep.getFullData();

        if (selectedCategory.getValue() == SpinnerItem.SELECT_FILED) {
            uiHelper.showToast(getContext().getApplicationContext(), "Please select category");
        } else {
            if (selectedSubCategory.getValue() == SpinnerItem.SELECT_FILED) {
                uiHelper.showToast(getContext().getApplicationContext(), "Please sub select category");
            } else {
                SkuListingRequest listingRequest = new SkuListingRequest();
                Log.d(LOG_TAG, "loadModelNames: " + selectedCategory.getCatid() + "afaf>> " + selectedSubCategory.getValue());
                listingRequest.technology = selectedCategory.getCatid();
                listingRequest.product_type = selectedSubCategory.getValue();
                createRequestHolderAndLoading();
                // Key 7 matches the key foundSkuItemListingData acknowledges.
                requestStates.addRequest(new RequestState("ModelNames", false, false, 7));
                skuPresenter.getSkuItemListingData(listingRequest);
            }

        }
    }

    /*----------------------------REQUEST MODELNAMES-----------------------*/

    /*----------------------------REQUEST PROMOTERS-----------------------*/
    private void requestPromoters() {
        createRequestHolderAndLoading();
        // Key 1 matches the key loadedPromterId acknowledges.
        requestStates.addRequest(new RequestState("PromertId", false, false, 1));
        skuPresenter.loadPromoterId();
    }
    /*----------------------------REQUEST PROMOTERS-----------------------*/

    /*----------------------------REQUEST SUBCATEGORY-----------------------*/
    private void requestSubCategories() {
        createRequestHolderAndLoading();
        // Registered under key 8, which foundSubCategoryData acknowledges.
        requestStates.addRequest(new RequestState("SubCategory", false, false, 8));
        skuPresenter.getSubCategory();
    }
    /*----------------------------REQUEST SUBCATEGORY-----------------------*/

}
