/*
 * Keeps the widgets of a bank-details form with a one-time-code step: four text inputs, a submit
 * button, an OTP LinearLayout, a PinView and a message text. Each final field is assigned once in
 * the protected constructor, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BankDetailsOtpBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputEditText accountHolderInput;

  @NonNull
  public final TextInputEditText accountNumberInput;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText ifscInput;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final AppCompatTextView otpMessage;

  /**
   * Account holder comes before account number here, while the subclass slots put account number
   * first. Both are TextInputEditText, so swapped arguments would compile and cast without any
   * error.
   */
  protected BankDetailsOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, TextInputEditText accountHolderInput,
      TextInputEditText accountNumberInput, TextInputEditText amountInput,
      TextInputEditText ifscInput, LinearLayout otpLayout, PinView otpView,
      AppCompatTextView otpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.accountHolderInput = accountHolderInput;
    this.accountNumberInput = accountNumberInput;
    this.amountInput = amountInput;
    this.ifscInput = ifscInput;
    this.otpLayout = otpLayout;
    this.otpView = otpView;
    this.otpMessage = otpMessage;
  }
}
