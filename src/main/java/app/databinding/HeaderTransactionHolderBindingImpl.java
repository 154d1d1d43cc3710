/*
 * Binds header_transaction_holder's twelve views. The public constructor lets mapBindings collect
 * the views listed in sViewsWithIds into an array, and the private one passes slots 1 to 12 to the
 * superclass and keeps slot 0 as the root. With no variables, the only binding state is
 * mDirtyFlags: the constructor invalidates, which schedules one pass, and executeBindings resets
 * the flags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branebex.smartcare.R;

/**
 * Concrete binding for header_transaction_holder, built by the mapper when the transaction tabs
 * layout includes it.
 */
public class HeaderTransactionHolderBindingImpl extends HeaderTransactionHolderBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids fill slots 1 to 12 and slot 0 is the root, so mapBindings is asked for 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_holder_layout, 1);
        sViewsWithIds.put(R.id.imei_layout, 2);
        sViewsWithIds.put(R.id.serial_layout, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.upload_text_view, 5);
        sViewsWithIds.put(R.id.upload_imei_text_view, 6);
        sViewsWithIds.put(R.id.tv_balance, 7);
        sViewsWithIds.put(R.id.balance_progress, 8);
        sViewsWithIds.put(R.id.ll_download, 9);
        sViewsWithIds.put(R.id.btn_add_money_to_wallet, 10);
        sViewsWithIds.put(R.id.btn_send_money_from_wallet, 11);
        sViewsWithIds.put(R.id.btn_edit_bank_details, 12);
    }
    /**
     * All bits set, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootView;

    public HeaderTransactionHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HeaderTransactionHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, matching onFieldChange, which reacts
        // to none.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Each cast here and above must match the view's type in the layout, or construction fails
        // with a ClassCastException.
        this.mRootView = (LinearLayout) bindings[0];
        // The mapper checked this tag before the binding was built, and it is cleared now.
        this.mRootView.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // mDirtyFlags goes from -1 to 1 here; either way hasPendingBindings stays true until the
        // first pass.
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

    @Override
    protected void executeBindings() {
        // No variables are bound, so a binding pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and invalidateAll write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; any non-zero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }
}
