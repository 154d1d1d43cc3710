/*
 * Connects one product-entry screen's layout to its fragment with ButterKnife. The constructor
 * takes the fragment and the inflated root view, looks up each view by resource ID, checks it
 * against the expected widget class, and stores it in a matching field on the fragment. unbind()
 * later sets every one of those fields back to null and drops the fragment reference, so it may
 * run only once per binding. The fragment's fields are the state both methods share, and they hold
 * views only between construction and unbind().
 */
package com.branebex.smartcare.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

/**
 * Implementing Unbinder lets the holder keep this object and call unbind() without knowing which
 * fields it fills.
 */
public class SVC_SellAddProductFragment_ViewBinding implements Unbinder {
  /**
   * The only link to the fragment. It is set in the constructor and nulled in unbind(); a null
   * value marks the bindings as already cleared.
   */
  private SVC_SellAddProductFragment target;

  /**
   * Must run on the main thread, after the layout passed as source has been inflated, because it
   * reads that view tree directly.
   */
  @UiThread
  public SVC_SellAddProductFragment_ViewBinding(SVC_SellAddProductFragment target, View source) {
    // Stored before any lookup, so if a lookup below throws partway through, this reference and
    // every field already assigned stay set.
    this.target = target;

    // findRequiredViewAsType searches source for the ID and casts the match to the given class. If
    // no view has that ID, or the view is of another class, it throws an IllegalStateException,
    // and the quoted text names the field in that message. Renaming an ID in the layout without
    // changing it here makes the screen fail when it opens.
    target.top_category_spinner = Utils.findRequiredViewAsType(source, R.id.top_category_spinner, "field 'top_category_spinner'", AppCompatSpinner.class);
    target.top_category_spinner_image = Utils.findRequiredViewAsType(source, R.id.top_category_spinner_image, "field 'top_category_spinner_image'", AppCompatImageView.class);
    // Some field names do not follow the ID spelling; for example, rootSubProductCategory reads
    // root_sub_product_category. The ID is what must match the layout, not the field name.
    target.rootSubProductCategory = Utils.findRequiredViewAsType(source, R.id.root_sub_product_category, "field 'rootSubProductCategory'", LinearLayout.class);
    target.rootBrandDuration = Utils.findRequiredViewAsType(source, R.id.root_brand_duration, "field 'rootBrandDuration'", LinearLayout.class);
    target.rootBrandName = Utils.findRequiredViewAsType(source, R.id.root_brand_name, "field 'rootBrandName'", LinearLayout.class);
    target.model_name_ll = Utils.findRequiredViewAsType(source, R.id.model_name_ll, "field 'model_name_ll'", LinearLayout.class);
    target.rootSerialNo = Utils.findRequiredViewAsType(source, R.id.root_serial_no, "field 'rootSerialNo'", LinearLayout.class);
    // Each spinner is paired with an image view of its own, looked up separately. A layout that
    // holds the spinner but not its image still fails here.
    target.product_category_spinner = Utils.findRequiredViewAsType(source, R.id.product_category_spinner, "field 'product_category_spinner'", AppCompatSpinner.class);
    target.product_category_spinner_image = Utils.findRequiredViewAsType(source, R.id.product_category_spinner_image, "field 'product_category_spinner_image'", AppCompatImageView.class);
    target.subproduct_category_spinner = Utils.findRequiredViewAsType(source, R.id.subproduct_category_spinner, "field 'subproduct_category_spinner'", AppCompatSpinner.class);
    target.subproduct_category_spinner_image = Utils.findRequiredViewAsType(source, R.id.subproduct_category_spinner_image, "field 'subproduct_category_spinner_image'", AppCompatImageView.class);
    target.brand_name_spinner = Utils.findRequiredViewAsType(source, R.id.brand_name_spinner, "field 'brand_name_spinner'", AppCompatSpinner.class);
    target.brand_name_spinner_image = Utils.findRequiredViewAsType(source, R.id.brand_name_spinner_image, "field 'brand_name_spinner_image'", AppCompatImageView.class);
    // The field name and the ID differ here: purchase_date is read from R.id.purchasedate.
    target.purchase_date = Utils.findRequiredViewAsType(source, R.id.purchasedate, "field 'purchase_date'", AppCompatEditText.class);
    target.date_chooser_image = Utils.findRequiredViewAsType(source, R.id.date_chooser_image, "field 'date_chooser_image'", AppCompatImageView.class);
    // Despite its name, this field and promoterid_spinner below are bound as AppCompatTextView.
    // The layout must hold a text view at these IDs, or the class check throws.
    target.model_name_spinner = Utils.findRequiredViewAsType(source, R.id.model_name_spinner, "field 'model_name_spinner'", AppCompatTextView.class);
    target.promoterid_spinner = Utils.findRequiredViewAsType(source, R.id.promoterid_spinner, "field 'promoterid_spinner'", AppCompatTextView.class);
    target.promoterid_spinner_image = Utils.findRequiredViewAsType(source, R.id.promoterid_spinner_image, "field 'promoterid_spinner_image'", AppCompatImageView.class);
    target.model_name_image = Utils.findRequiredViewAsType(source, R.id.model_name_image, "field 'model_name_image'", AppCompatImageView.class);
    target.serial_no = Utils.findRequiredViewAsType(source, R.id.serial_no, "field 'serial_no'", AppCompatEditText.class);
    // product_price comes from R.id.price, and product_code from R.id.product_code. Only the ID in
    // the call links a field to a view.
    target.product_price = Utils.findRequiredViewAsType(source, R.id.price, "field 'product_price'", AppCompatEditText.class);
    target.product_code = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'product_code'", AppCompatEditText.class);
    target.upload_images = Utils.findRequiredViewAsType(source, R.id.upload_images, "field 'upload_images'", AppCompatImageView.class);
    target.upload_tv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'upload_tv'", AppCompatTextView.class);
    target.uploaded_image = Utils.findRequiredViewAsType(source, R.id.uploaded_image, "field 'uploaded_image'", AppCompatImageView.class);
    target.purchase_date_root_ll = Utils.findRequiredViewAsType(source, R.id.purchase_date_root_ll, "field 'purchase_date_root_ll'", LinearLayout.class);
    target.root_promoterid = Utils.findRequiredViewAsType(source, R.id.root_promoterid, "field 'root_promoterid'", LinearLayout.class);
    target.category_tv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'category_tv'", AppCompatTextView.class);
    target.brand_tv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brand_tv'", AppCompatTextView.class);
    target.model_tv = Utils.findRequiredViewAsType(source, R.id.model_tv, "field 'model_tv'", AppCompatTextView.class);
    target.purchase_date_tv = Utils.findRequiredViewAsType(source, R.id.purchase_date_tv, "field 'purchase_date_tv'", AppCompatTextView.class);
    target.serial_tv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serial_tv'", AppCompatTextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", AppCompatTextView.class);
    // invoice_image is bound to R.id.invoice as AppCompatTextView, not as an image view.
    // invoice_no_et reads R.id.invoice_no.
    target.invoice_image = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice_image'", AppCompatTextView.class);
    target.invoice_no_et = Utils.findRequiredViewAsType(source, R.id.invoice_no, "field 'invoice_no_et'", AppCompatEditText.class);
    target.invoice_no_tv = Utils.findRequiredViewAsType(source, R.id.invoice_no_tv, "field 'invoice_no_tv'", AppCompatTextView.class);
    // Two separate RelativeLayout containers: one for the general upload area and one for the
    // serial-number upload area. Each is looked up by its own ID.
    target.loading_parent = Utils.findRequiredViewAsType(source, R.id.loading_parent, "field 'loading_parent'", RelativeLayout.class);
    target.loading_parent_product_serial_number = Utils.findRequiredViewAsType(source, R.id.loading_parent_product_serial_number, "field 'loading_parent_product_serial_number'", RelativeLayout.class);
    target.serial_barcode_image = Utils.findRequiredViewAsType(source, R.id.serial_barcode_image, "field 'serial_barcode_image'", AppCompatImageView.class);
    target.upload_images_product_serial_number = Utils.findRequiredViewAsType(source, R.id.upload_images_product_serial_number, "field 'upload_images_product_serial_number'", AppCompatImageView.class);
    target.upload_tv_product_serial_number = Utils.findRequiredViewAsType(source, R.id.upload_tv_product_serial_number, "field 'upload_tv_product_serial_number'", AppCompatTextView.class);
    target.uploaded_image_product_serial_number = Utils.findRequiredViewAsType(source, R.id.uploaded_image_product_serial_number, "field 'uploaded_image_product_serial_number'", AppCompatImageView.class);
    target.brand_duration_tv = Utils.findRequiredViewAsType(source, R.id.brand_duration_tv, "field 'brand_duration_tv'", AppCompatTextView.class);
    target.brand_duration = Utils.findRequiredViewAsType(source, R.id.brand_duration, "field 'brand_duration'", AppCompatSpinner.class);
    target.brand_duration_image = Utils.findRequiredViewAsType(source, R.id.brand_duration_image, "field 'brand_duration_image'", AppCompatImageView.class);
    // The only field here checked against the plain ImageView class. Any ImageView subclass in the
    // layout passes the check.
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", ImageView.class);
    target.clear_tv = Utils.findRequiredViewAsType(source, R.id.clear_tv, "field 'clear_tv'", AppCompatTextView.class);
    target.save_next = Utils.findRequiredViewAsType(source, R.id.save_next, "field 'save_next'", LinearLayout.class);
    // These three views are also required. A layout variant without the kit-cost or offer-price
    // views throws here, even though they sit at the end of the list.
    target.kit_cost = Utils.findRequiredViewAsType(source, R.id.kit_cost, "field 'kit_cost'",AppCompatTextView.class);
    target.offer_kit_cost = Utils.findRequiredViewAsType(source, R.id.offer_kit_cost, "field 'offer_kit_cost'",AppCompatTextView.class);
    target.offer_price_tv = Utils.findRequiredViewAsType(source, R.id.offer_price_tv, "field 'offer_price_tv'",AppCompatTextView.class);
      // The warranty-type spinner and its image are the last two lookups. If either is missing,
      // every earlier field is already filled when the exception is thrown.
      target.warranty_type = Utils.findRequiredViewAsType(source, R.id.warranty_type, "field 'warranty_type'", AppCompatSpinner.class);
      target.warranty_type_spinner_image = Utils.findRequiredViewAsType(source, R.id.warranty_type_spinner_image, "field 'warranty_type_spinner_image'", AppCompatImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the fields can still be cleared after this.target is set to
    // null.
    SVC_SellAddProductFragment target = this.target;
    // A second call finds target null and throws. Callers must call unbind() exactly once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step failed, a repeated call would still be
    // rejected by the check above.
    this.target = null;

    // Clearing each field releases the fragment's hold on the old view tree, so those views can be
    // collected after the fragment's view is destroyed. Any fragment code that reads these fields
    // after this point gets null.
    target.top_category_spinner = null;
    target.top_category_spinner_image = null;
    target.rootSubProductCategory = null;
    target.rootBrandDuration = null;
    target.rootBrandName = null;
    target.model_name_ll = null;
    target.rootSerialNo = null;
    target.product_category_spinner = null;
    target.product_category_spinner_image = null;
    target.subproduct_category_spinner = null;
    target.subproduct_category_spinner_image = null;
    target.brand_name_spinner = null;
    target.brand_name_spinner_image = null;
    target.purchase_date = null;
    target.date_chooser_image = null;
    target.model_name_spinner = null;
    target.promoterid_spinner = null;
    target.promoterid_spinner_image = null;
    target.model_name_image = null;
    target.serial_no = null;
    target.product_price = null;
    target.product_code = null;
    target.upload_images = null;
    target.upload_tv = null;
    target.uploaded_image = null;
    target.purchase_date_root_ll = null;
    target.root_promoterid = null;
    target.category_tv = null;
    target.brand_tv = null;
    target.model_tv = null;
    target.purchase_date_tv = null;
    target.serial_tv = null;
    target.price_tv = null;
    target.invoice_image = null;
    target.invoice_no_et = null;
    target.invoice_no_tv = null;
    target.loading_parent = null;
    target.loading_parent_product_serial_number = null;
    target.serial_barcode_image = null;
    target.upload_images_product_serial_number = null;
    target.upload_tv_product_serial_number = null;
    target.uploaded_image_product_serial_number = null;
    target.brand_duration_tv = null;
    target.brand_duration = null;
    target.brand_duration_image = null;
    target.animation_view = null;
    target.clear_tv = null;
    target.save_next = null;
    target.kit_cost = null;
    target.offer_kit_cost = null;
    target.offer_price_tv = null;
    // This list has one entry for each field set in the constructor. When a binding is added or
    // removed there, the matching null assignment must change here too, or the fragment keeps a
    // stale view.
    target.warranty_type = null;
    target.warranty_type_spinner_image = null;
  }
}
