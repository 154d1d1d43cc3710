/*
 * Gives direct access to the views of a payout summary screen: a proceed button, a divider, four
 * ConstraintLayout guidelines, a LinearLayout and nine TextViews. Each final field is set once in
 * the protected constructor. The field names do not match the view ids, and the subclass decides
 * which view each field receives.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PayoutSummaryBinding extends ViewDataBinding {

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final View dividerView;

  /**
   * Set from the view with id R.id.guideline, slot 1.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout summaryLayout;

  /**
   * Set from R.id.textView10, slot 11.
   */
  @NonNull
  public final TextView paymentModeTitle;

  /**
   * Set from R.id.textView14, slot 14.
   */
  @NonNull
  public final TextView transactionAmountTitle;

  /**
   * Set from R.id.textView4, slot 5.
   */
  @NonNull
  public final TextView payoutTitle;

  /**
   * Set from R.id.textView5, slot 7.
   */
  @NonNull
  public final TextView payoutSubtitle;

  /**
   * Set from R.id.textView7, slot 9.
   */
  @NonNull
  public final TextView impsChargesTitle;

  /**
   * Set from R.id.view_fee_taxes, slot 12.
   */
  @NonNull
  public final TextView feeTaxesValue;

  /**
   * Set from R.id.view_imps_charges, slot 10.
   */
  @NonNull
  public final TextView impsChargesValue;

  /**
   * Set from R.id.view_payout_amount, slot 8.
   */
  @NonNull
  public final TextView payoutAmount;

  @NonNull
  public final TextView transactionAmount;

  protected PayoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button proceedButton, View dividerView, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, LinearLayout summaryLayout,
      TextView paymentModeTitle, TextView transactionAmountTitle, TextView payoutTitle,
      TextView payoutSubtitle, TextView impsChargesTitle, TextView feeTaxesValue,
      TextView impsChargesValue, TextView payoutAmount, TextView transactionAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedButton = proceedButton;
    this.dividerView = dividerView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.summaryLayout = summaryLayout;
    this.paymentModeTitle = paymentModeTitle;
    this.transactionAmountTitle = transactionAmountTitle;
    this.payoutTitle = payoutTitle;
    this.payoutSubtitle = payoutSubtitle;
    this.impsChargesTitle = impsChargesTitle;
    this.feeTaxesValue = feeTaxesValue;
    this.impsChargesValue = impsChargesValue;
    this.payoutAmount = payoutAmount;
    this.transactionAmount = transactionAmount;
  }
}
