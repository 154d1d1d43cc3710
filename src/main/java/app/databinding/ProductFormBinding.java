/*
 * Exposes every view of the product entry form as a final, non-null field, so screen code reads
 * the category, brand, model, price, warranty, date, serial, invoice and image upload controls
 * straight off one object. All fields are set once by the protected constructor. A concrete
 * subclass calls it after it has found each view in the inflated layout by its slot index.
 * Selection inputs are mostly AppCompatSpinner fields, each paired by name with an
 * AppCompatImageView, and free text is entered through AppCompatEditText fields. The class holds
 * no data and no listeners; it only carries view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that maps the layout can construct it; ProductFormBindingImpl does
 * so from a NestedScrollView root.
 */
public abstract class ProductFormBinding extends ViewDataBinding {
    /**
     * A plain ImageView, unlike the other image fields, which are AppCompatImageView; the subclass
     * takes it from slot 35.
     */
    @NonNull
    public final ImageView animationView;
    /**
     * The brand duration spinner, its image and its label come from slots 26, 27 and 24, so the
     * three are not adjacent in slot order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner brandDurationSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView brandDurationImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView brandDurationTv;
    /**
     * brandNameSpinner, brandNameSpinnerImage and brandTv come from slots 38, 39 and 37.
     * rootBrandName, declared further down, is slot 36.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner brandNameSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView brandNameSpinnerImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView brandTv;
    /**
     * categoryTv is slot 8, the label just before the sub product category group (slots 9 to 11).
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryTv;
    /**
     * clearTv and saveNext take slots 69 and 70, the last two indexed views and after every input.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView clearTv;
    /**
     * dateChooserImage is slot 43, right after purchaseDateEdit at slot 42.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dateChooserImage;
    /**
     * The IMEI group spans slots 62 to 68: imeiImageRoot (62) is a LinearLayout, imeiTv is 63, and
     * imeiLoadingParent (67) is a RelativeLayout.
     */
    @NonNull
    public final LinearLayout imeiImageRoot;
    @NonNull
    public final RelativeLayout imeiLoadingParent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imeiTv;
    /**
     * invoiceTv is bound to the view with id invoice (slot 50); the invoice number label and edit
     * text are slots 48 and 49.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView invoiceTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText invoiceNoEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView invoiceNoTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView kitCostTv;
    /**
     * Two of the three upload groups have the same shape: two AppCompatImageView fields, an
     * AppCompatTextView, a RelativeLayout loading parent and a ProgressBar. The unsuffixed group
     * uses slots 51 to 55, and the product serial number group uses 56 to 61.
     */
    @NonNull
    public final RelativeLayout loadingParent;
    @NonNull
    public final RelativeLayout loadingParentProductSerialNumber;
    /**
     * modelNameSpinner is an AppCompatTextView, not a spinner, so it exposes text rather than a
     * selected item. With modelNameImage (19) and modelNameLayout (17) it forms slots 17 to 19.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView modelNameImage;
    @NonNull
    public final LinearLayout modelNameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView modelNameSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView modelTv;
    /**
     * The read-only price texts are paymentTv (28), offerPriceTv (31), planMrpTv (32),
     * offerKitCostTv (33) and kitCostTv (34). They sit between the warranty spinner and
     * animationView in slot order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView offerKitCostTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView offerPriceTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView planMrpTv;
    /**
     * priceEdit and productCodeEdit are the edit texts with ids price (21) and product_code (23);
     * their labels priceTv and productPriceTv are slots 20 and 22.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText priceEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceTv;
    /**
     * The product category spinner and its image are slots 10 and 11, inside the run that
     * rootSubProductCategory (9) starts.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner productCategorySpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productCategorySpinnerImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText productCodeEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productPriceTv;
    /**
     * Bound to the view with id product_serial_number (slot 56), the first slot of the product
     * serial number upload group.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productSerialNumberTv;
    /**
     * The numbers follow the layout ids, not the groups: progressBar3 is in the unsuffixed group
     * (55), progressBar5 in the product serial number group (61) and progressBar4 in the IMEI
     * group (68).
     */
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final ProgressBar progressBar4;
    @NonNull
    public final ProgressBar progressBar5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView promoterTv;
    /**
     * promoterIdTv is an AppCompatTextView bound to the id promoterid_spinner (slot 6);
     * promoterTv, rootPromoterId and promoterIdImage are slots 4, 5 and 7.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView promoterIdTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView promoterIdImage;
    /**
     * The purchase date row is slots 40 to 43: the label, this layout, the edit text and then
     * dateChooserImage.
     */
    @NonNull
    public final LinearLayout purchaseDateLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView purchaseDateTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText purchaseDateEdit;
    /**
     * In slot order, each root layout comes just before its own group: rootPromoterId 5,
     * rootSubProductCategory 9, rootSubSubproductCategory 13, rootBrandDuration 25, rootBrandName
     * 36 and rootSerialNo 45.
     */
    @NonNull
    public final LinearLayout rootBrandDuration;
    @NonNull
    public final LinearLayout rootBrandName;
    @NonNull
    public final LinearLayout rootPromoterId;
    @NonNull
    public final LinearLayout rootSerialNo;
    @NonNull
    public final LinearLayout rootSubProductCategory;
    @NonNull
    public final LinearLayout rootSubSubproductCategory;
    @NonNull
    public final LinearLayout saveNext;
    /**
     * The serial row is serialTv (44), rootSerialNo (45), serialNoEdit (46) and serialBarcodeImage
     * (47).
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView serialBarcodeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText serialNoEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView serialTv;
    /**
     * subcategoryTv is slot 12, and the sub product spinner and its image are slots 14 and 15,
     * with rootSubSubproductCategory at 13 between them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subcategoryTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner subproductCategorySpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView subproductCategorySpinnerImage;
    /**
     * The top category spinner and its image are slots 2 and 3, and topCategoryTv is slot 1, the
     * first after the root at slot 0.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner topCategorySpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topCategorySpinnerImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView topCategoryTv;
    /**
     * Upload image fields are grouped by suffix: the plain names belong to slots 51 to 53, Imei to
     * 64 to 66, and ProductSerialNumber to 57 to 59.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView uploadImages;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView uploadImagesImei;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView uploadImagesProductSerialNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uploadImeiTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uploadTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uploadTvProductSerialNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView uploadedImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView uploadedImageImei;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView uploadedImageProductSerialNumber;
    /**
     * The warranty type spinner and its image are slots 29 and 30.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner warrantyTypeSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView warrantyTypeSpinnerImage;

    /**
     * Takes the 70 views in field declaration order, which differs from slot order; animationView
     * comes first here but is slot 35. Many arguments share a type, so a misplaced one compiles
     * and binds the wrong view.
     */
    protected ProductFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView animationView, androidx.appcompat.widget.AppCompatSpinner brandDurationSpinner, androidx.appcompat.widget.AppCompatImageView brandDurationImage, androidx.appcompat.widget.AppCompatTextView brandDurationTv, androidx.appcompat.widget.AppCompatSpinner brandNameSpinner, androidx.appcompat.widget.AppCompatImageView brandNameSpinnerImage, androidx.appcompat.widget.AppCompatTextView brandTv, androidx.appcompat.widget.AppCompatTextView categoryTv, androidx.appcompat.widget.AppCompatTextView clearTv, androidx.appcompat.widget.AppCompatImageView dateChooserImage, LinearLayout imeiImageRoot, RelativeLayout imeiLoadingParent, androidx.appcompat.widget.AppCompatTextView imeiTv, androidx.appcompat.widget.AppCompatTextView invoiceTv, androidx.appcompat.widget.AppCompatEditText invoiceNoEdit, androidx.appcompat.widget.AppCompatTextView invoiceNoTv, androidx.appcompat.widget.AppCompatTextView kitCostTv, RelativeLayout loadingParent, RelativeLayout loadingParentProductSerialNumber, androidx.appcompat.widget.AppCompatImageView modelNameImage, LinearLayout modelNameLayout, androidx.appcompat.widget.AppCompatTextView modelNameSpinner, androidx.appcompat.widget.AppCompatTextView modelTv, androidx.appcompat.widget.AppCompatTextView offerKitCostTv, androidx.appcompat.widget.AppCompatTextView offerPriceTv, androidx.appcompat.widget.AppCompatTextView paymentTv, androidx.appcompat.widget.AppCompatTextView planMrpTv, androidx.appcompat.widget.AppCompatEditText priceEdit, androidx.appcompat.widget.AppCompatTextView priceTv, androidx.appcompat.widget.AppCompatSpinner productCategorySpinner, androidx.appcompat.widget.AppCompatImageView productCategorySpinnerImage, androidx.appcompat.widget.AppCompatEditText productCodeEdit, androidx.appcompat.widget.AppCompatTextView productPriceTv, androidx.appcompat.widget.AppCompatTextView productSerialNumberTv, ProgressBar progressBar3, ProgressBar progressBar4, ProgressBar progressBar5, androidx.appcompat.widget.AppCompatTextView promoterTv, androidx.appcompat.widget.AppCompatTextView promoterIdTv, androidx.appcompat.widget.AppCompatImageView promoterIdImage, LinearLayout purchaseDateLayout, androidx.appcompat.widget.AppCompatTextView purchaseDateTv, androidx.appcompat.widget.AppCompatEditText purchaseDateEdit, LinearLayout rootBrandDuration, LinearLayout rootBrandName, LinearLayout rootPromoterId, LinearLayout rootSerialNo, LinearLayout rootSubProductCategory, LinearLayout rootSubSubproductCategory, LinearLayout saveNext, androidx.appcompat.widget.AppCompatImageView serialBarcodeImage, androidx.appcompat.widget.AppCompatEditText serialNoEdit, androidx.appcompat.widget.AppCompatTextView serialTv, androidx.appcompat.widget.AppCompatTextView subcategoryTv, androidx.appcompat.widget.AppCompatSpinner subproductCategorySpinner, androidx.appcompat.widget.AppCompatImageView subproductCategorySpinnerImage, androidx.appcompat.widget.AppCompatSpinner topCategorySpinner, androidx.appcompat.widget.AppCompatImageView topCategorySpinnerImage, androidx.appcompat.widget.AppCompatTextView topCategoryTv, androidx.appcompat.widget.AppCompatImageView uploadImages, androidx.appcompat.widget.AppCompatImageView uploadImagesImei, androidx.appcompat.widget.AppCompatImageView uploadImagesProductSerialNumber, androidx.appcompat.widget.AppCompatTextView uploadImeiTv, androidx.appcompat.widget.AppCompatTextView uploadTv, androidx.appcompat.widget.AppCompatTextView uploadTvProductSerialNumber, androidx.appcompat.widget.AppCompatImageView uploadedImage, androidx.appcompat.widget.AppCompatImageView uploadedImageImei, androidx.appcompat.widget.AppCompatImageView uploadedImageProductSerialNumber, androidx.appcompat.widget.AppCompatSpinner warrantyTypeSpinner, androidx.appcompat.widget.AppCompatImageView warrantyTypeSpinnerImage) {
        // ProductFormBindingImpl passes 0 here, because this form tracks no observable objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.brandDurationSpinner = brandDurationSpinner;
        this.brandDurationImage = brandDurationImage;
        this.brandDurationTv = brandDurationTv;
        this.brandNameSpinner = brandNameSpinner;
        this.brandNameSpinnerImage = brandNameSpinnerImage;
        this.brandTv = brandTv;
        this.categoryTv = categoryTv;
        this.clearTv = clearTv;
        this.dateChooserImage = dateChooserImage;
        this.imeiImageRoot = imeiImageRoot;
        this.imeiLoadingParent = imeiLoadingParent;
        this.imeiTv = imeiTv;
        this.invoiceTv = invoiceTv;
        this.invoiceNoEdit = invoiceNoEdit;
        this.invoiceNoTv = invoiceNoTv;
        this.kitCostTv = kitCostTv;
        this.loadingParent = loadingParent;
        this.loadingParentProductSerialNumber = loadingParentProductSerialNumber;
        this.modelNameImage = modelNameImage;
        this.modelNameLayout = modelNameLayout;
        this.modelNameSpinner = modelNameSpinner;
        this.modelTv = modelTv;
        this.offerKitCostTv = offerKitCostTv;
        this.offerPriceTv = offerPriceTv;
        this.paymentTv = paymentTv;
        this.planMrpTv = planMrpTv;
        this.priceEdit = priceEdit;
        this.priceTv = priceTv;
        this.productCategorySpinner = productCategorySpinner;
        this.productCategorySpinnerImage = productCategorySpinnerImage;
        this.productCodeEdit = productCodeEdit;
        this.productPriceTv = productPriceTv;
        this.productSerialNumberTv = productSerialNumberTv;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.promoterTv = promoterTv;
        this.promoterIdTv = promoterIdTv;
        this.promoterIdImage = promoterIdImage;
        this.purchaseDateLayout = purchaseDateLayout;
        this.purchaseDateTv = purchaseDateTv;
        this.purchaseDateEdit = purchaseDateEdit;
        this.rootBrandDuration = rootBrandDuration;
        this.rootBrandName = rootBrandName;
        this.rootPromoterId = rootPromoterId;
        this.rootSerialNo = rootSerialNo;
        this.rootSubProductCategory = rootSubProductCategory;
        this.rootSubSubproductCategory = rootSubSubproductCategory;
        this.saveNext = saveNext;
        this.serialBarcodeImage = serialBarcodeImage;
        this.serialNoEdit = serialNoEdit;
        this.serialTv = serialTv;
        this.subcategoryTv = subcategoryTv;
        this.subproductCategorySpinner = subproductCategorySpinner;
        this.subproductCategorySpinnerImage = subproductCategorySpinnerImage;
        this.topCategorySpinner = topCategorySpinner;
        this.topCategorySpinnerImage = topCategorySpinnerImage;
        this.topCategoryTv = topCategoryTv;
        this.uploadImages = uploadImages;
        this.uploadImagesImei = uploadImagesImei;
        this.uploadImagesProductSerialNumber = uploadImagesProductSerialNumber;
        this.uploadImeiTv = uploadImeiTv;
        this.uploadTv = uploadTv;
        this.uploadTvProductSerialNumber = uploadTvProductSerialNumber;
        this.uploadedImage = uploadedImage;
        this.uploadedImageImei = uploadedImageImei;
        this.uploadedImageProductSerialNumber = uploadedImageProductSerialNumber;
        this.warrantyTypeSpinner = warrantyTypeSpinner;
        this.warrantyTypeSpinnerImage = warrantyTypeSpinnerImage;
    }

}
