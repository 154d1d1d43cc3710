/*
 * Holds the views of a send-money screen: a back image, a title, an available-balance text and a
 * FrameLayout. Each is final and set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SendMoneyBinding extends ViewDataBinding {

  /**
   * Set from R.id.frame_send_money, slot 4. As a FrameLayout it can hold child views that the
   * caller adds.
   */
  @NonNull
  public final FrameLayout sendMoneyFrame;

  @NonNull
  public final AppCompatTextView availableBalanceText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  protected SendMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout sendMoneyFrame, AppCompatTextView availableBalanceText, ImageView backImage,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendMoneyFrame = sendMoneyFrame;
    this.availableBalanceText = availableBalanceText;
    this.backImage = backImage;
    this.titleText = titleText;
  }
}
