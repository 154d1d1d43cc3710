/*
 * Gives typed access to the single SuperRecyclerView that its subclass takes as the layout root;
 * the constructor stores it once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public abstract class SuperRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final SuperRecyclerView superRecyclerView;

    protected SuperRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperRecyclerView superRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.superRecyclerView = superRecyclerView;
    }

}
