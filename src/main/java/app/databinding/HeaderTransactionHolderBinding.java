/*
 * Holds typed references to the views of the wallet header layout, so callers reach them without
 * looking them up by id. Each field is final and is set once, in argument order, by the
 * constructor that a concrete subclass calls. The transactions screen binding holds one of these
 * as its included header.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTransactionHolderBinding extends ViewDataBinding {
    /**
     * The first six fields are the upload views: a holder layout, an IMEI layout, a serial layout,
     * a progress bar and two text views.
     */
    @NonNull
    public final LinearLayout uploadHolderLayout;
    @NonNull
    public final LinearLayout imeiLayout;
    @NonNull
    public final LinearLayout serialLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uploadTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uploadImeiTextView;
    /**
     * The wallet views of the header: balance text, the spinner shown while the balance loads, the
     * download link, the add-money and send-money buttons and the bank-details link.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBalance;
    @NonNull
    public final ProgressBar balanceProgress;
    @NonNull
    public final LinearLayout llDownload;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnAddMoneyToWallet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSendMoneyFromWallet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnEditBankDetails;

    /**
     * Arguments are matched to fields by position, and six of them share the AppCompatTextView
     * type. A caller that swaps two of them still compiles and wires the wrong view to a field.
     */
    protected HeaderTransactionHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout uploadHolderLayout, LinearLayout imeiLayout, LinearLayout serialLayout, ProgressBar progressBar, androidx.appcompat.widget.AppCompatTextView uploadTextView, androidx.appcompat.widget.AppCompatTextView uploadImeiTextView, androidx.appcompat.widget.AppCompatTextView tvBalance, ProgressBar balanceProgress, LinearLayout llDownload, androidx.appcompat.widget.AppCompatTextView btnAddMoneyToWallet, androidx.appcompat.widget.AppCompatTextView btnSendMoneyFromWallet, androidx.appcompat.widget.AppCompatTextView btnEditBankDetails) {
        // The base class takes the binding component, the root view and the number of observable
        // local fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadHolderLayout = uploadHolderLayout;
        this.imeiLayout = imeiLayout;
        this.serialLayout = serialLayout;
        this.progressBar = progressBar;
        this.uploadTextView = uploadTextView;
        this.uploadImeiTextView = uploadImeiTextView;
        this.tvBalance = tvBalance;
        this.balanceProgress = balanceProgress;
        this.llDownload = llDownload;
        this.btnAddMoneyToWallet = btnAddMoneyToWallet;
        this.btnSendMoneyFromWallet = btnSendMoneyFromWallet;
        this.btnEditBankDetails = btnEditBankDetails;
    }

}
