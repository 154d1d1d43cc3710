/*
 * Builds the product form binding from an inflated view tree. A static table maps 70 view ids to
 * slots 1 to 70. The base class's mapBindings fills a 71-entry array in which slot 0 is the root
 * NestedScrollView, and the private constructor casts each slot to its field. The layout has no
 * variables or includes, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * This class writes to no view after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.branebex.smartcare.R;

public class ProductFormBindingImpl extends ProductFormBinding {

    /**
     * Null because the layout includes no other layout, so mapBindings builds no nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Lookup from view id to slot in the bindings array, which mapBindings uses for the views it
     * finds by id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts. For example, R.id.top_category_tv goes to slot 1,
        // and the constructor casts bindings[1] to topCategoryTv.
        viewsWithIds.put(R.id.top_category_tv, 1);
        viewsWithIds.put(R.id.top_category_spinner, 2);
        viewsWithIds.put(R.id.top_category_spinner_image, 3);
        viewsWithIds.put(R.id.promoter_tv, 4);
        // Some ids differ from the field names: root_promoterid fills rootPromoterId, and
        // promoterid_spinner fills promoterIdTv.
        viewsWithIds.put(R.id.root_promoterid, 5);
        viewsWithIds.put(R.id.promoterid_spinner, 6);
        viewsWithIds.put(R.id.promoterid_spinner_image, 7);
        viewsWithIds.put(R.id.category_tv, 8);
        viewsWithIds.put(R.id.root_sub_product_category, 9);
        viewsWithIds.put(R.id.product_category_spinner, 10);
        viewsWithIds.put(R.id.product_category_spinner_image, 11);
        viewsWithIds.put(R.id.subcategory_tv, 12);
        viewsWithIds.put(R.id.root_sub_subproduct_category, 13);
        viewsWithIds.put(R.id.subproduct_category_spinner, 14);
        viewsWithIds.put(R.id.subproduct_category_spinner_image, 15);
        viewsWithIds.put(R.id.model_tv, 16);
        // model_name_ll fills modelNameLayout.
        viewsWithIds.put(R.id.model_name_ll, 17);
        viewsWithIds.put(R.id.model_name_spinner, 18);
        viewsWithIds.put(R.id.model_name_image, 19);
        viewsWithIds.put(R.id.price_tv, 20);
        // R.id.price (21) becomes priceEdit, and R.id.product_code (23) becomes productCodeEdit.
        viewsWithIds.put(R.id.price, 21);
        viewsWithIds.put(R.id.product_price_tv, 22);
        viewsWithIds.put(R.id.product_code, 23);
        viewsWithIds.put(R.id.brand_duration_tv, 24);
        viewsWithIds.put(R.id.root_brand_duration, 25);
        viewsWithIds.put(R.id.brand_duration, 26);
        viewsWithIds.put(R.id.brand_duration_image, 27);
        viewsWithIds.put(R.id.payment_tv, 28);
        viewsWithIds.put(R.id.warranty_type, 29);
        viewsWithIds.put(R.id.warranty_type_spinner_image, 30);
        viewsWithIds.put(R.id.offer_price_tv, 31);
        viewsWithIds.put(R.id.plan_mrp_tv, 32);
        viewsWithIds.put(R.id.offer_kit_cost, 33);
        viewsWithIds.put(R.id.kit_cost, 34);
        viewsWithIds.put(R.id.animation_view, 35);
        viewsWithIds.put(R.id.root_brand_name, 36);
        viewsWithIds.put(R.id.brand_tv, 37);
        viewsWithIds.put(R.id.brand_name_spinner, 38);
        viewsWithIds.put(R.id.brand_name_spinner_image, 39);
        viewsWithIds.put(R.id.purchase_date_tv, 40);
        viewsWithIds.put(R.id.purchase_date_root_ll, 41);
        // purchasedate fills purchaseDateEdit, and purchase_date_root_ll above it fills
        // purchaseDateLayout.
        viewsWithIds.put(R.id.purchasedate, 42);
        viewsWithIds.put(R.id.date_chooser_image, 43);
        viewsWithIds.put(R.id.serial_tv, 44);
        viewsWithIds.put(R.id.root_serial_no, 45);
        viewsWithIds.put(R.id.serial_no, 46);
        viewsWithIds.put(R.id.serial_barcode_image, 47);
        viewsWithIds.put(R.id.invoice_no_tv, 48);
        viewsWithIds.put(R.id.invoice_no, 49);
        // R.id.invoice fills invoiceTv.
        viewsWithIds.put(R.id.invoice, 50);
        viewsWithIds.put(R.id.upload_images, 51);
        viewsWithIds.put(R.id.uploaded_image, 52);
        viewsWithIds.put(R.id.upload_tv, 53);
        viewsWithIds.put(R.id.loading_parent, 54);
        viewsWithIds.put(R.id.progressBar3, 55);
        viewsWithIds.put(R.id.product_serial_number, 56);
        viewsWithIds.put(R.id.upload_images_product_serial_number, 57);
        viewsWithIds.put(R.id.uploaded_image_product_serial_number, 58);
        viewsWithIds.put(R.id.upload_tv_product_serial_number, 59);
        viewsWithIds.put(R.id.loading_parent_product_serial_number, 60);
        viewsWithIds.put(R.id.progressBar5, 61);
        viewsWithIds.put(R.id.imei_iamge_root, 62);
        viewsWithIds.put(R.id.imei_tv, 63);
        viewsWithIds.put(R.id.upload_images_imei, 64);
        viewsWithIds.put(R.id.uploaded_image_imei, 65);
        viewsWithIds.put(R.id.upload_imei_tv, 66);
        viewsWithIds.put(R.id.imei_loading_parent, 67);
        viewsWithIds.put(R.id.progressBar4, 68);
        viewsWithIds.put(R.id.clear_tv, 69);
        // save_next takes slot 70, the highest, which is why mapBindings is asked for 71 entries.
        viewsWithIds.put(R.id.save_next, 70);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Maps the views under root into an array and hands it to the private constructor.
     */
    public ProductFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 is the array size: slot 0 for the root plus slots 1 to 70 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 71, includedLayouts, viewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout; a mismatch throws ClassCastException
     * while the binding is built.
     */
    private ProductFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.ProgressBar) bindings[68]
            , (android.widget.ProgressBar) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            );
        // Slot 0 is the layout root, kept privately and not exposed as a public field.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to place this view in slot 0.
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of dirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no variable id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    /**
     * Runs on rebind. With no expressions to evaluate, it only clears the dirty flag, so
     * hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        // In these methods, dirtyFlags is always read and written under this object's lock.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * True from invalidateAll until the next executeBindings. For example, right after
     * construction dirtyFlags is 0x1, so this returns true until the scheduled rebind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit 0x1 and drops any other bits.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already reports
        // true while the rebind waits.
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
