/*
 * Creates a BankDetailsOtpBinding from an inflated ScrollView root. mapBindings fills a nine-slot
 * array from the ids in sViewsWithIds, and the private constructor hands the slots to the
 * superclass in its parameter order. No variables or observables exist, so setVariable and
 * onFieldChange always return false, and a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branebex.smartcare.R;

public class BankDetailsOtpBindingImpl extends BankDetailsOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null IncludedLayouts tells mapBindings that this layout has no included sub-layouts to
        // bind.
        sIncludes = null;
        // Ids go to slots 1 to 8; R.id.input_ifsc_code, for example, is slot 3, which the
        // constructor passes as ifscInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_account_number, 1);
        sViewsWithIds.put(R.id.input_account_holder_name, 2);
        sViewsWithIds.put(R.id.input_ifsc_code, 3);
        sViewsWithIds.put(R.id.input_amount, 4);
        sViewsWithIds.put(R.id.root_otp, 5);
        sViewsWithIds.put(R.id.view_otp, 6);
        sViewsWithIds.put(R.id.view_otp_message, 7);
        sViewsWithIds.put(R.id.btn_proceed, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mRootView;

    public BankDetailsOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BankDetailsOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass order, not slot order: slot 8 (btn_proceed) comes first as
        // submitButton, then slot 2 as accountHolderInput and slot 1 as accountNumberInput.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.chaos.view.PinView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // This cast throws ClassCastException if the layout's root is not a ScrollView.
        this.mRootView = (ScrollView) bindings[0];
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
     * Reports true from construction until the scheduled executeBindings has reset the flags to 0.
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
