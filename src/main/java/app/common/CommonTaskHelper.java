/*
 * Instance helpers for common UI and device work: showing dialogs and bottom sheets, launching
 * camera, gallery and barcode-scanner intents, running the runtime-permission flow, filtering
 * KitsSummaryItem lists by status, sold date or search text, loading images with Glide and
 * building a multipart image part. The constructor stores the application object, whose context
 * compressImage and showToast use. A static counter shared by all instances feeds createImageFile,
 * which captureImageFromCamera calls before launching the camera. requestPermissionsWithRationale
 * builds on hasAllPermissions, shouldShowPermissionRationale and showMessageDialog. The outcome of
 * the request it makes arrives later through the platform callback, where allPermissionsGranted
 * can read it.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.activities.ListingBottomSheetDialog;
import com.branebex.smartcare.activities.LoginActivity;
import com.branebex.smartcare.fragments.dialogs.ConfirmationDialog;
import com.branebex.smartcare.fragments.dialogs.MessageDialogFragment;
import com.branebex.smartcare.fragments.dialogs.NormalLoadingDialogFragment;
import com.branebex.smartcare.fragments.dialogs.RigidLoadingDialogFragment;
import com.branebex.smartcare.fragments.dialogs.SV_SellAddNewBrandDialogFragment;
import com.branebex.smartcare.fragments.dialogs.StartEndDateSelectorDialogFragment;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.SpinnerItem;

import datepicker.DatePickerFragment;
import imagepicker.ImagePickerDialog;
import branebex.imagecompress.ImageCompressor;
import com.google.zxing.integration.android.IntentIntegrator;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import app.kits.ConfirmCallback;
import app.kits.BrandSelectionListener;
import app.kits.NamedValue;
import app.kits.ConfirmationListener;
import app.kits.PageChangeListener;

public class CommonTaskHelper {
    private final String tag;
    /**
     * Application object; compressImage and showToast take their context from it.
     */
    private BranebexApplication app;
    // To capture image counter and to make unique file name
    public static int imageCounter = 20;

    public CommonTaskHelper(BranebexApplication app){
        tag = "CommonTask";
        this.app = app;
    }

    /**
     * Names the file "I_" plus the counter, "I_20" then "I_21", and createTempFile appends random
     * digits, so names stay unique even when the counter restarts at 20 in a new process. If the
     * app-specific external Pictures directory is unavailable and comes back null, createTempFile
     * uses the system temp directory.
     */
    private File createImageFile(Context cntx) throws IOException {
        String timeStamp = "I_"+  (imageCounter++);
        String imageFileName = timeStamp;
        File storageDir = cntx.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    /**
     * Hands the items, request code and listener to the sheet before show, and returns the sheet
     * so the caller can dismiss it later.
     */
    public ListingBottomSheetDialog showListingBottomSheet(FragmentManager fm, ArrayList<NamedValue> listData, int requestCode, String hintText,  ListingBottomSheetDialog.ItemSelectionListener listener, boolean showSearch){
        ListingBottomSheetDialog listingBottomSheetDialog = ListingBottomSheetDialog.newInstance();
        listingBottomSheetDialog.setItems(listData, requestCode, hintText, listener, showSearch);
        listingBottomSheetDialog.show(fm, "ListingBottomSheetDialog");
        return listingBottomSheetDialog;
    }

    /**
     * Shows a single-message dialog that reports the user's answer through callback;
     * requestPermissionsWithRationale uses it to explain a permission before asking.
     */
    public MessageDialogFragment showMessageDialog(FragmentManager fm, String message, ConfirmCallback callback){
        MessageDialogFragment messageDialog = MessageDialogFragment.newInstance();
        messageDialog.configure(message, callback);
        messageDialog.show(fm, "DatePickerFragment");
        return messageDialog;
    }

    /**
     * Shows the dialog through an explicit transaction and returns it for later dismissal. Any
     * exception while showing yields null, so callers must check before dismissing.
     */
    public NormalLoadingDialogFragment showNormalLoadingDialog(FragmentManager fm){
        try{
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            NormalLoadingDialogFragment normalLoadingDialogFragment = NormalLoadingDialogFragment.newInstance();
            normalLoadingDialogFragment.show(fragmentTransaction, "NormalLoadingDialog");
            return normalLoadingDialogFragment;
        } catch(Exception ex){
            return null;
        }
    }

    /**
     * The slot and callback are set before show, so the picker knows which slot its result belongs
     * to and whom to report it to.
     */
    public ImagePickerDialog showImagePickerDialog(FragmentManager fm, app.sell.KitsSummary.KitsSummaryView callback, int imageSlot) {
        ImagePickerDialog imagePickerFragmentDialog = ImagePickerDialog.newInstance();
        imagePickerFragmentDialog.imageSlot = imageSlot;
        imagePickerFragmentDialog.setCallback(callback);
        imagePickerFragmentDialog.show(fm, "SelectImageFromCameraOrGallery");
        return imagePickerFragmentDialog;
    }

    /**
     * Same pattern as showNormalLoadingDialog: null comes back if showing throws.
     */
    public RigidLoadingDialogFragment showRigidLoadingDialog(FragmentManager fm){
        try{
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            RigidLoadingDialogFragment rigidLoadingDialogFragment = RigidLoadingDialogFragment.newInstance();
            rigidLoadingDialogFragment.show(fragmentTransaction, "RigidLoadingDialog");
            return rigidLoadingDialogFragment;
        } catch(Exception ex){
            return null;
        }
    }

    public void showStartEndDateSelector(FragmentManager fm, ConfirmationListener confirmationListener){
        StartEndDateSelectorDialogFragment startEndDateSelectorDialogFragment = StartEndDateSelectorDialogFragment.newInstance();
        startEndDateSelectorDialogFragment.setCallback(confirmationListener);
        startEndDateSelectorDialogFragment.show(fm, "StartEndDateSelectorDialogFragment");
    }

    /**
     * Starts the login screen on top of the caller; finish true also closes the caller, so Back
     * does not return to it.
     */
    public void navigateToLogin(Activity activity, boolean finish) {
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        activity.startActivity(loginIntent);
        if (finish)
            activity.finish();
    }

    /**
     * Creates the target file first, exposes it as a content URI through the FileProvider
     * authority and passes that as EXTRA_OUTPUT, so the camera app writes the photo straight into
     * the file. The file stays empty until the result returns under the request code action. A
     * non-null fragment receives that result instead of the activity. Exceptions are swallowed:
     * the method returns null if the file could not be made, and still returns the created file
     * when nothing was launched.
     */
    public File captureImageFromCamera(Activity activity, Fragment fragment, int action, View view){
        File imageFile = null;
        try {
            //Create unique file name
            imageFile = createImageFile(activity.getApplicationContext());
            Uri imageUri = FileProvider.getUriForFile(activity,
                    "com.branebex.smartcare.android.fileprovider", imageFile);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // resolveActivity is null when no installed app handles image capture; the user then
            // sees a snackbar on view.
            if(cameraIntent.resolveActivity(activity.getPackageManager())!=null){
                if(fragment != null){
                    fragment.startActivityForResult(cameraIntent, action);
                } else {
                    activity.startActivityForResult(cameraIntent, action);
                }
            } else {
                showSnackbar(view, activity.getResources().getString(R.string.sorry_no_camera_app_found));
            }
        } catch (Exception ex){
        }

        return imageFile;
    }

    /**
     * Scales the image to fit within 400 by 400 pixels, re-encodes it as JPEG at quality 50 and
     * writes it into the public Pictures directory. An IOException makes the result null.
     */
    public File compressImage(File image){
        File compressedFile = null;
        try {
            compressedFile = new ImageCompressor(app.getApplicationContext())
                    .setMaxWidth(400)
                    .setMaxHeight(400)
                    .setQuality(50)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressFile(image);
            AppUtil.logDebug(tag, (image != null ? image.getAbsolutePath() : "NO_IMAGE") + ": to :" + (compressedFile != null ? compressedFile.getAbsolutePath() : "NO_IMAGE_COMRESSED"));
        } catch (IOException e) {
        }

        return compressedFile;
    }

    /**
     * A null filter copies every kit through. Otherwise a kit is kept only when its status name
     * matches the selected value, ignoring case, and for the two pending filters its payment
     * status matches too. For example, status "pending" with payment "success" passes
     * PENDING_PAYMENT_SUCCESS. A value outside the four cases keeps every kit that has a status
     * name. A null list with a filter set gives an empty result.
     */
    public List<KitsSummaryItem> filterKitsByStatus(SpinnerItem selectedFilter, List<KitsSummaryItem> initialKitsList){
        ArrayList<KitsSummaryItem> filteredKits = new ArrayList<>();
        if(selectedFilter == null){
            filteredKits.addAll(initialKitsList);
        } else {
            if(initialKitsList != null){
                for(int i = 0; i < initialKitsList.size(); i++){
                    KitsSummaryItem kitsSummaryItem = initialKitsList.get(i);
                    boolean addItem = false;
                    // Kits with an empty status name are dropped under every non-null filter,
                    // including the catch-all default.
                    if (!AppUtil.isEmpty(kitsSummaryItem.getKit().getStatusName())) {
                        switch(selectedFilter.getValue()){
                            case SpinnerItem.PENDING_PAYMENT_PENDING:
                                // pending kits whose payment is still pending
                                if(!AppUtil.isEmpty(kitsSummaryItem.getPaymentStatus())
                                        && "Pending".equalsIgnoreCase(kitsSummaryItem.getKit().getStatusName())
                                        && "PENDING".equalsIgnoreCase(kitsSummaryItem.getPaymentStatus())){
                                    addItem = true;
                                }
                                break;
                            case SpinnerItem.PENDING_PAYMENT_SUCCESS:
                                // pending kits whose payment has succeeded
                                if(!AppUtil.isEmpty(kitsSummaryItem.getPaymentStatus())
                                        && "Pending".equalsIgnoreCase(kitsSummaryItem.getKit().getStatusName())
                                        && "SUCCESS".equalsIgnoreCase(kitsSummaryItem.getPaymentStatus())){
                                    addItem = true;
                                }
                                break;
                            case SpinnerItem.ACTIVE:
                                if ("Active".equalsIgnoreCase(kitsSummaryItem.getKit().getStatusName())){
                                    addItem = true;
                                }
                                break;
                            case SpinnerItem.CANCELLED:
                                if ("Cancel".equalsIgnoreCase(kitsSummaryItem.getKit().getStatusName())
                                        || "Cancelled".equalsIgnoreCase(kitsSummaryItem.getKit().getStatusName())){
                                    addItem = true;
                                }
                                break;
                            default:
                                addItem = true;
                                break;
                        }
                        if(addItem)
                            filteredKits.add(kitsSummaryItem);
                    }
                }
            }
        }
        return filteredKits;
    }

    /**
     * Keeps kits whose sold-on string lies between soldFrom and soldTo, bounds included, by plain
     * string comparison. This orders dates correctly only when all three share one zero-padded,
     * year-first layout, such as the yyyy-MM-dd strings formatDate produces. Kits with no sold-on
     * value are always kept, and null bounds throw.
     */
    public List<KitsSummaryItem> filterKitsBySoldDateRange(List<KitsSummaryItem> inputKitSummary, String soldFrom, String soldTo){
        List<KitsSummaryItem> selectedKits;
        selectedKits = new ArrayList<>();
        for(int i = 0; i < inputKitSummary.size(); i++){
            boolean includeKit = false;
            if(!AppUtil.isEmpty(inputKitSummary.get(i).getKit().getSoldon())){
                if((inputKitSummary.get(i).getKit().getSoldon().compareTo(soldFrom) >= 0)
                        &&  (inputKitSummary.get(i).getKit().getSoldon().compareTo(soldTo) <= 0)){
                    includeKit = true;
                }
            } else{
                includeKit = true;
            }

            if(includeKit){
                selectedKits.add(inputKitSummary.get(i));
            }
        }

        return selectedKits;
    }

    /**
     * Formats a millisecond timestamp as yyyy-MM-dd in the default time zone, padding month and
     * day to two digits; the zero-based month is shifted by one.
     */
    public String formatDate(long inputDate){
        Calendar inputCal = Calendar.getInstance();
        inputCal.setTimeInMillis(inputDate);
        int year = inputCal.get(Calendar.YEAR);
        int month = inputCal.get(Calendar.MONTH)+1;
        int dateOfMonth = inputCal.get(Calendar.DAY_OF_MONTH);
        return year+"-"+ (month < 10 ? ("0"+month) :month) +"-"+ (dateOfMonth < 10 ? ("0"+ dateOfMonth) : dateOfMonth);
    }

    /**
     * Same as formatDate except the day is fixed at "01", giving the first day of the timestamp's
     * month.
     */
    public String formatMonthStart(long inputDate){
        Calendar inputCal = Calendar.getInstance();
        inputCal.setTimeInMillis(inputDate);
        int year = inputCal.get(Calendar.YEAR);
        int month = inputCal.get(Calendar.MONTH)+1;
        int dateOfMonth = inputCal.get(Calendar.DAY_OF_MONTH);
        return year+"-"+ (month < 10 ? ("0"+month) :month) +"-01";
    }

    /**
     * Keeps a kit when the field chosen by selectedFilter contains searchFilter, ignoring case, or
     * when that field is empty. An empty searchFilter keeps every kit, because every string
     * contains "", while a filter value other than the three handled ones keeps none. Phone and
     * code are trimmed before matching but the name and the query are not.
     */
    public ArrayList<KitsSummaryItem> filterKitsBySearch(List<KitsSummaryItem> inputKitsSummary, SpinnerItem selectedFilter, String searchFilter){
        ArrayList<KitsSummaryItem> filteredKits = new ArrayList<>();
        for(int i = 0; inputKitsSummary != null && i < inputKitsSummary.size(); i++){
            boolean addItem = false;
            switch(selectedFilter.getValue()){
                case SpinnerItem.CUSTOMER_NAME:
                    if(!AppUtil.isEmpty(inputKitsSummary.get(i).getCustomer().getName())){
                        if((inputKitsSummary.get(i).getCustomer().getName() != null && inputKitsSummary.get(i).getCustomer().getName().toLowerCase().contains(searchFilter.toLowerCase())))
                            addItem = true;
                    } else {
                        addItem = true;
                    }
                    break;
                case SpinnerItem.CONTACT:
                    if(!AppUtil.isEmpty(inputKitsSummary.get(i).getCustomer().getPhone())){
                        if((inputKitsSummary.get(i).getCustomer().getPhone().trim().toLowerCase().contains(searchFilter.toLowerCase())))
                            addItem = true;
                    } else {
                        addItem = true;
                    }
                    break;
                case SpinnerItem.KIT_SERIAL:
                    if(!AppUtil.isEmpty(inputKitsSummary.get(i).getKit().getCode())){
                        if((inputKitsSummary.get(i).getKit().getCode().trim().toLowerCase().contains(searchFilter.toLowerCase())))
                            addItem = true;
                    } else {
                        addItem = true;
                    }
            }
            if(addItem)
                filteredKits.add(inputKitsSummary.get(i));
        }
        return filteredKits;
    }

    /**
     * Wraps the file as the multipart form field "file", with the file's own name and the
     * image/jpeg type. The bytes are read from disk when the request body is written, so the file
     * must still exist at send time.
     */
    public MultipartBody.Part createImagePart(File imageFile){
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
        return body;
    }

    /**
     * Stops at the first permission that is not granted; a null or empty array counts as all
     * granted.
     */
    public boolean hasAllPermissions(Activity activity, String[] permissions) {
        for (int i = 0; permissions != null && i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the results delivered after a permission request: any single denial gives false, and
     * null or empty gives true.
     */
    public boolean allPermissionsGranted(int[] grantResults){
        for (int i = 0; grantResults != null && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }
    /**
     * Returns true whenever an active network entry exists, without checking whether it is
     * connected. A missing service or any exception gives false.
     */
    public boolean isNetworkAvailable(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            connected = networkInfo != null;

        } catch (Exception e) {}
        return connected;
    }

    public boolean hasSystemFeature(Context context, String feature) {
        if (context.getPackageManager().hasSystemFeature(feature)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Prepends the fixed image base only when addUrlBase is true, with no separator handling, so a
     * leading slash in inputUrl produces a double slash. The loading drawable shows until the
     * image arrives, and Glide ties the request to context's lifecycle.
     */
    public void loadImage(String inputUrl, AppCompatImageView imageObject, Context context, boolean addUrlBase) {
        String fullUrl;
        if(addUrlBase)
            fullUrl = "https://images.example:86/" + inputUrl;
        else
            fullUrl = inputUrl;
        Glide.with(context)
                .load(fullUrl)
                .apply(new RequestOptions().placeholder(R.drawable.loading))
                .into(imageObject);
    }

    /**
     * Like loadImage, but shows an error drawable when loading fails and reports the outcome to
     * listener.
     */
    public void loadImageWithErrorFallback(String inputUrl, AppCompatImageView imageObject, Context context, boolean addUrlBase, RequestListener listener) {
        String fullUrl;
        if(addUrlBase)
            fullUrl = "https://images.example:86/" + inputUrl;
        else
            fullUrl = inputUrl;
        Glide.with(context)
                .load(fullUrl)
                .apply(new RequestOptions().placeholder(R.drawable.loading).error(R.drawable.ic_error_black_24dp))
                .listener(listener)
                .into(imageObject);
    }

    public void loadImageSimple(String fullUrl, AppCompatImageView imageObject, Context context) {
        Glide.with(context)
                .load(fullUrl)
                .apply(new RequestOptions().placeholder(R.drawable.loading))
                .into(imageObject);
    }

    public void loadImageWithListener(String fullUrl, AppCompatImageView imageObject, Context context, RequestListener listener) {
        Glide.with(context)
                .load(fullUrl)
                .apply(new RequestOptions().placeholder(R.drawable.loading))
                .listener(listener)
                .into(imageObject);
    }

    /**
     * Applies no crop transform. It skips the memory cache, so each call loads again from disk
     * cache or network, and overrides both sides with Integer.MIN_VALUE, Glide's original-size
     * value, so the image loads at its full source dimensions.
     */
    public void loadImageCenterCrop(String inputUrl, AppCompatImageView imageObject, Context context, boolean addUrlBase) {
        String fullUrl;
        if(addUrlBase)
            fullUrl = "https://images.example:86/" + inputUrl;
        else
            fullUrl = inputUrl;

        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .placeholder(R.drawable.loading);

        Glide.with(context)
                .load(fullUrl)
                .apply(options)
                .into(imageObject);
    }

    /**
     * Accepts every 1D format plus QR_CODE and starts the scan from the fragment, so the result
     * arrives there under requestCode. The beep is off and the scanned barcode image is kept with
     * the result.
     */
    public void openQrCodeScanner(Fragment fragment, int requestCode, String title) {
        Collection formats = new ArrayList<>(IntentIntegrator.ONE_D_CODE_TYPES);
        formats.add("QR_CODE");

        IntentIntegrator qrCodeIntegrator = IntentIntegrator.forSupportFragment(fragment);
        qrCodeIntegrator.setDesiredBarcodeFormats(formats);
        qrCodeIntegrator.setPrompt(title);
        qrCodeIntegrator.setCameraId(0);
        qrCodeIntegrator.setBeepEnabled(false);
        qrCodeIntegrator.setBarcodeImageEnabled(true);
        qrCodeIntegrator.setRequestCode(requestCode);
        qrCodeIntegrator.initiateScan();
    }

    public void pickImageFromGallery(Activity activity, Fragment fragment, int action) {
        Intent choosePhotoIntent = new Intent(Intent.ACTION_PICK);
        choosePhotoIntent.setType("image/*");
        String[] mimeTypes = {"image/jpeg", "image/png"};
        choosePhotoIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        if(fragment != null){
            fragment.startActivityForResult(choosePhotoIntent, action);
        } else {
            activity.startActivityForResult(choosePhotoIntent, action);
        }

    }

    /**
     * Returns true only when every permission is already granted, and then requests nothing.
     * Otherwise it returns false at once, and the outcome comes later in the request callback. If
     * any permission needs a rationale, message is shown first and the request is made only on
     * confirmation, so declining asks nothing. If none does, the request goes out immediately.
     */
    public boolean requestPermissionsWithRationale(final Activity activity, final Fragment fragment, FragmentManager fm, final String[] permissions, final String message, final int requestCode) {
        if (!hasAllPermissions(activity, permissions)) {
            if (shouldShowPermissionRationale(activity, permissions)) {
                showMessageDialog(fm, message, new ConfirmCallback() {
                    @Override
                    public void onConfirmResult(boolean ok) {
                        if (ok) {
                            if(fragment != null){
                                fragment.requestPermissions(permissions, requestCode);
                            } else {
                                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                            }
                        }
                    }
                });
                return false;
            } else {
                if(fragment != null){
                    fragment.requestPermissions(permissions, requestCode);
                } else {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * True as soon as any one permission warrants a rationale; null or empty gives false.
     */
    public boolean shouldShowPermissionRationale(Activity activity, String[] permissions){
        for (int i = 0; permissions != null && i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                return true;
            }
        }
        return false;
    }


    public void showAddNewBrandDialog(FragmentManager fm, BrandSelectionListener brandSelectionListener){
        SV_SellAddNewBrandDialogFragment sellAddNewBrandDialogFragment = SV_SellAddNewBrandDialogFragment.newInstance();
        sellAddNewBrandDialogFragment.setListener(brandSelectionListener);
        sellAddNewBrandDialogFragment.show(fm, "SV_SellAddNewBrandDialogFragment");
    }

    /**
     * Sets the message, button labels and callback before show, and returns the dialog for later
     * dismissal.
     */
    public ConfirmationDialog showConfirmationDialog(FragmentManager fm, String message, String positiveText, String negativeText, ConfirmCallback callback){
        ConfirmationDialog messageDialog = ConfirmationDialog.newInstance();
        messageDialog.setContent(message, positiveText, negativeText, callback);
        messageDialog.show(fm, "ConfirmationDialog");
        return messageDialog;
    }

    /**
     * Sets the selectable range and attaches the listener before showing the picker.
     */
    public void showDatePicker(FragmentManager fm, PageChangeListener stateChangeListener, long minDate, long maxDate){
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.setDateRange(minDate, maxDate);
        newFragment.setListener(stateChangeListener);
        newFragment.show(fm, "DatePickerFragment");
    }

    /**
     * Snackbar looks up a suitable parent from view and throws if it finds none.
     */
    public void showSnackbar(View view, String message){
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .show();
    }

    /**
     * Uses the application context held by this helper and ignores cntx, so the toast is not tied
     * to the caller's activity.
     */
    public void showToast(Context cntx, String message){
        Toast.makeText(app.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Compares brandName against a single name, ignoring case; every other name gives -1, and a
     * null name throws.
     */
    public int getBrandId(String brandName) {
        if (brandName.equalsIgnoreCase("GODREJ")) {
            return 3;
        } else {
            return -1;
        }
    }

    /**
     * String.matches requires the whole input to fit a local part, "@", a domain and a final dot
     * followed by at least two letters. A domain with no dot or a one-letter ending fails, and a
     * null input throws.
     */
    public boolean isValidEmail(String inputEmail) {
        String emailRegex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}";
        if(inputEmail.matches(emailRegex)){
            return true;
        }
        return false;
    }
}
