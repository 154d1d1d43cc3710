/*
 * Declares a field-less ViewHolder whose protected constructor passes a null item view to its
 * superclass.
 */
package com.branebex.smartcare.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class SVC_KitsStatusTypeListAdapter$NormalViewHolder extends RecyclerView.ViewHolder {

    protected SVC_KitsStatusTypeListAdapter$NormalViewHolder() {
        super(null);
    }
}
