/*
 * Maps between layout resource ids, root-view tags and binding classes for nine layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant from 1 to 9; getDataBinder
 * switches on that constant, checks the root's tag and constructs the matching binding, and an
 * unknown layout yields null. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names binding variable ids. The two lookup holders are loaded only when
 * first used.
 */
package com.branebex.smartcare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddMoneyBindingImpl;
import app.databinding.BankDetailsOtpBindingImpl;
import app.databinding.HeaderTransactionHolderBindingImpl;
import app.databinding.ImageDialogBindingImpl;
import app.databinding.ImagePickerBindingImpl;
import app.databinding.PayoutSummaryBindingImpl;
import app.databinding.SendMoneyBindingImpl;
import app.databinding.SuperRecyclerBindingImpl;
import app.databinding.TransactionTabsBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * The app's data binding mapper: turns a data-binding layout id into its binding class. The root
 * view of each such layout carries the tag "layout/<name>_0", which is checked before the binding
 * is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADDMONEY = 1;

  private static final int LAYOUT_ACTIVITYSENDMONEY = 2;

  private static final int LAYOUT_DIALOGIMAGEPREVIEW = 3;

  private static final int LAYOUT_DIALOGPICKER = 4;

  private static final int LAYOUT_DIALOGTAXBREAKDOWN = 5;

  private static final int LAYOUT_FRAGMENTSENDMONEY = 6;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 7;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHOLDER = 8;

  private static final int LAYOUT_HEADERTRANSACTIONHOLDER = 9;

  /**
   * Sized for the nine layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branebex.smartcare.R.layout.activity_add_money, LAYOUT_ACTIVITYADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branebex.smartcare.R.layout.activity_send_money, LAYOUT_ACTIVITYSENDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branebex.smartcare.R.layout.dialog_image_preview, LAYOUT_DIALOGIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branebex.smartcare.R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branebex.smartcare.R.layout.dialog_tax_breakdown, LAYOUT_DIALOGTAXBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branebex.smartcare.R.layout.fragment_send_money, LAYOUT_FRAGMENTSENDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branebex.smartcare.R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branebex.smartcare.R.layout.fragment_transactions_holder, LAYOUT_FRAGMENTTRANSACTIONSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branebex.smartcare.R.layout.header_transaction_holder, LAYOUT_HEADERTRANSACTIONHOLDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.header_transaction_holder gives 9, while a layout missing from the
    // table gives 0, skips the block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here instead of returning null, because the tag
      // cannot be checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDMONEY: {
          // equals compares strings, so a tag that is not a String or names another layout does
          // not match and the case throws. Each case below follows the same pattern.
          if ("layout/activity_add_money_0".equals(tag)) {
            return new AddMoneyBindingImpl(component, view);
          }
          // The message includes the tag actually found, to help trace a mismatched layout.
          throw new IllegalArgumentException("The tag for activity_add_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMONEY: {
          if ("layout/activity_send_money_0".equals(tag)) {
            return new SendMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_money is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPREVIEW: {
          if ("layout/dialog_image_preview_0".equals(tag)) {
            return new ImageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if ("layout/dialog_picker_0".equals(tag)) {
            return new ImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAXBREAKDOWN: {
          if ("layout/dialog_tax_breakdown_0".equals(tag)) {
            return new PayoutSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tax_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMONEY: {
          if ("layout/fragment_send_money_0".equals(tag)) {
            return new BankDetailsOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONS: {
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new SuperRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSHOLDER: {
          if ("layout/fragment_transactions_holder_0".equals(tag)) {
            return new TransactionTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTRANSACTIONHOLDER: {
          // Example: the root inflated from header_transaction_holder must carry exactly
          // "layout/header_transaction_holder_0", or an IllegalArgumentException reports what it
          // had.
          if ("layout/header_transaction_holder_0".equals(tag)) {
            return new HeaderTransactionHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_transaction_holder is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Only for layouts whose root is a merge tag, which none of these layouts is.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even here a known layout's first view must carry a tag, or a RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several views, so a tagged known layout also ends with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag; 0 is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown tag, and unboxing that null would throw a
    // NullPointerException, so it is mapped to 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested holder, its table is built only when this class is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sized for the nine tags registered below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // These keys must match the tags getDataBinder checks. Adding a layout means updating
      // INTERNAL_LAYOUT_ID_LOOKUP, the switch and this map together, or getLayoutId and
      // getDataBinder will disagree.
      sKeys.put("layout/activity_add_money_0", com.branebex.smartcare.R.layout.activity_add_money);
      sKeys.put("layout/activity_send_money_0", com.branebex.smartcare.R.layout.activity_send_money);
      sKeys.put("layout/dialog_image_preview_0", com.branebex.smartcare.R.layout.dialog_image_preview);
      sKeys.put("layout/dialog_picker_0", com.branebex.smartcare.R.layout.dialog_picker);
      sKeys.put("layout/dialog_tax_breakdown_0", com.branebex.smartcare.R.layout.dialog_tax_breakdown);
      sKeys.put("layout/fragment_send_money_0", com.branebex.smartcare.R.layout.fragment_send_money);
      sKeys.put("layout/fragment_transactions_0", com.branebex.smartcare.R.layout.fragment_transactions);
      sKeys.put("layout/fragment_transactions_holder_0", com.branebex.smartcare.R.layout.fragment_transactions_holder);
      sKeys.put("layout/header_transaction_holder_0", com.branebex.smartcare.R.layout.header_transaction_holder);
    }
  }
}
