/*
 * Holds the wallet action views: add-money and send-money texts, a download LinearLayout and a
 * download text. Each is final and assigned once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WalletActionsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView addMoneyText;

  @NonNull
  public final AppCompatTextView sendMoneyText;

  /**
   * Set from R.id.ll_download (slot 3); downloadText comes from R.id.tv_downloadtext (slot 4).
   */
  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final AppCompatTextView downloadText;

  protected WalletActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addMoneyText, AppCompatTextView sendMoneyText, LinearLayout downloadLayout,
      AppCompatTextView downloadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyText = addMoneyText;
    this.sendMoneyText = sendMoneyText;
    this.downloadLayout = downloadLayout;
    this.downloadText = downloadText;
  }
}
