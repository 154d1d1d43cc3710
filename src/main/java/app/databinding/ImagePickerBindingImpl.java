/*
 * Turns an inflated FrameLayout root into an ImagePickerBinding. mapBindings gathers the root and
 * three id-tagged text views into a four-slot array, and the private constructor reorders the
 * slots into the superclass fields. The layout binds no values, so the rebind requested by
 * invalidateAll only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branebex.smartcare.R;

public class ImagePickerBindingImpl extends ImagePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order is capture 1, pick image 2, pick file 3, which differs from the superclass
        // order of capture, file, image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_capture_image, 1);
        sViewsWithIds.put(R.id.btn_pick_image, 2);
        sViewsWithIds.put(R.id.btn_pick_file, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mRootView;

    public ImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // So slot 3 (btn_pick_file) feeds pickFileText and slot 2 (btn_pick_image) feeds
        // pickImageText. All three are AppCompatTextView, so exchanging the two would still cast
        // and would give each field the other's view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mRootView = (FrameLayout) bindings[0];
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
     * True while any flag bit is set, which holds from invalidateAll until executeBindings next
     * runs.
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
