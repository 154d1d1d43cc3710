/*
 * Stand-in for the listener of com.malinskiy:superrecyclerview, which is served only for the old
 * com.android.support libraries (see SuperRecyclerView in this folder).
 */
package com.malinskiy.superrecyclerview;

/**
 * Told by SuperRecyclerView that the list was scrolled near its end and more items are wanted.
 */
public interface OnMoreListener {

    /**
     * @param overallItemsCount      items in the adapter now
     * @param itemsBeforeMore        how many items before the end the request fires
     * @param maxLastVisiblePosition position of the last visible item
     */
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
