/*
 * Stand-in for com.malinskiy:superrecyclerview's SuperRecyclerView. The library is served only for
 * the old com.android.support libraries, which are not, so this small androidx version takes its
 * place with just the members the app calls: a RecyclerView inside a SwipeRefreshLayout, with
 * pull-to-refresh and a load-more callback that fires when the list is scrolled near its end.
 */
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SuperRecyclerView extends FrameLayout {

    /**
     * How close to the end (in items) the last visible item must come before more is asked for.
     */
    protected int ITEM_LEFT_TO_LOAD_MORE = 10;

    private final SwipeRefreshLayout ptrLayout;
    private final RecyclerView recycler;
    private final ProgressBar moreProgress;

    private OnMoreListener onMoreListener;
    private boolean isLoadingMore;

    /**
     * Any change of the adapter's data ends a refresh or a load-more, as in the library.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ptrLayout = new SwipeRefreshLayout(context);
        // Pull-to-refresh stays off until a refresh listener is set.
        ptrLayout.setEnabled(false);
        recycler = new RecyclerView(context);
        ptrLayout.addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(ptrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        // The recycler reports a scroll after each layout too, so a first page that fits on the
        // screen also reaches the end check.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                processOnMore();
            }
        });
    }

    private void processOnMore() {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        if (layoutManager == null || adapter == null) {
            return;
        }
        int lastVisibleItemPosition = getLastVisibleItemPosition(layoutManager);
        if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        if (((totalItemCount - lastVisibleItemPosition) <= ITEM_LEFT_TO_LOAD_MORE
                || (totalItemCount - lastVisibleItemPosition) == 0 && totalItemCount > visibleItemCount)
                && !isLoadingMore) {
            isLoadingMore = true;
            if (onMoreListener != null) {
                moreProgress.setVisibility(VISIBLE);
                onMoreListener.onMoreAsked(adapter.getItemCount(), ITEM_LEFT_TO_LOAD_MORE, lastVisibleItemPosition);
            }
        }
    }

    private int getLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return RecyclerView.NO_POSITION;
    }

    private void update() {
        moreProgress.setVisibility(GONE);
        isLoadingMore = false;
        ptrLayout.setRefreshing(false);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter<?> old = recycler.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        recycler.setAdapter(adapter);
        ptrLayout.setRefreshing(false);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    /**
     * Turns pull-to-refresh on and reports each pull to the listener.
     */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        ptrLayout.setEnabled(true);
        ptrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        ptrLayout.setRefreshing(refreshing);
    }

    /**
     * Sets the load-more listener and how many items before the end it is asked for more.
     */
    public void setupMoreListener(OnMoreListener onMoreListener, int max) {
        this.onMoreListener = onMoreListener;
        ITEM_LEFT_TO_LOAD_MORE = max;
    }

    public void setOnMoreListener(OnMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    /**
     * Stops asking for more: the list has reached its last page.
     */
    public void removeMoreListener() {
        onMoreListener = null;
    }

    /**
     * While loading more is flagged, no further request is made. Clearing it also hides the
     * load-more spinner.
     */
    public void setLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
        if (!isLoadingMore) {
            moreProgress.setVisibility(GONE);
        }
    }
}
