/*
 * Builds the transactions screen binding, whose layout includes the wallet header layout as a
 * child binding. mapBindings fills an 8-slot array: slot 0 is the root RelativeLayout, slot 1 the
 * header binding, and slots 2 to 7 the views found by id. The header is tracked as local field 0,
 * so a change it reports marks this binding dirty. Rebinds, invalidation and pending checks are
 * passed on to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branebex.smartcare.R;

public class TransactionTabsBindingImpl extends TransactionTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized 8 to match the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in the view at slot 0, and its binding is built from the
        // header_transaction_holder layout into slot 1.
        includedLayouts.setIncludes(0, new String[] {"header_transaction_holder"}, new int[] {1}, new int[] {R.layout.header_transaction_holder});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.wallettransaction, 2);
        viewsWithIds.put(R.id.tab_transaction_holder, 3);
        viewsWithIds.put(R.id.tab_transactions_all, 4);
        viewsWithIds.put(R.id.tab_transactions_paid, 5);
        viewsWithIds.put(R.id.tab_transactions_received, 6);
        viewsWithIds.put(R.id.viewpager_transactions, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TransactionTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the header and the six views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private TransactionTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the header binding, tracked as field 0.
        super(bindingComponent, root, 1
            , (HeaderTransactionHolderBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (HeaderTransactionHolderBinding) bindings[1]
            );
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding.
        this.setContainedBinding(headerTransactionHolder);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no variable id is taken.
        return false;
    }

    /**
     * Local field 0 is the included header binding. A change reported by it for all properties
     * marks this binding dirty (bit 0x1), which keeps a rebind pending.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTransactionHolder((HeaderTransactionHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTransactionHolder(HeaderTransactionHolderBinding headerTransactionHolder, int fieldId) {
        // Only a change to all properties (BR._all) is handled; any other field id returns false
        // and leaves dirtyFlags unchanged.
        if (fieldId == com.branebex.smartcare.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's flag is cleared first, and then the header's pending bindings run, so
            // one rebind brings both up to date.
            dirtyFlags = 0;
        }
        executeBindingsOn(headerTransactionHolder);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this flag or the header has work, for example after only the header
        // has been invalidated.
        if (headerTransactionHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets 0x2, while a header change sets 0x1; either bit makes
                // hasPendingBindings true.
                dirtyFlags = 0x2L;
        }
        // The header is invalidated first, so its pending work is in place before this binding
        // schedules the rebind that runs it through executeBindingsOn.
        headerTransactionHolder.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
