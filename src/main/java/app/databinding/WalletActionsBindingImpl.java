/*
 * Wraps an inflated LinearLayout root as a WalletActionsBinding. mapBindings collects the root and
 * four id-tagged views, and the private constructor passes slots 1 to 4 straight through in
 * superclass order. No data is bound, so after construction the only change is mDirtyFlags going
 * from 1 to 0 when the requested rebind runs.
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

public class WalletActionsBindingImpl extends WalletActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order matches the superclass field order: add money 1, send money 2, download
        // layout 3, download text 4.
        sViewsWithIds.put(R.id.btn_add_money_to_wallet, 1);
        sViewsWithIds.put(R.id.btn_send_money_from_wallet, 2);
        sViewsWithIds.put(R.id.ll_download, 3);
        sViewsWithIds.put(R.id.tv_downloadtext, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootView;

    public WalletActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WalletActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root, where it
        // can later be looked up from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use when writing
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
