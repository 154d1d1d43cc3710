/*
 * Holds direct references to the four widgets of a money-entry screen (a button, an amount field,
 * a balance text and a back image), so callers reach them without searching the view tree. Every
 * field is final and is set once by the protected constructor, which a subclass calls with views
 * it has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AddMoneyBinding extends ViewDataBinding {

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final ImageView backImage;

  protected AddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMoneyButton, AppCompatEditText amountInput, AppCompatTextView balanceText,
      ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyButton = addMoneyButton;
    this.amountInput = amountInput;
    this.balanceText = balanceText;
    this.backImage = backImage;
  }
}
