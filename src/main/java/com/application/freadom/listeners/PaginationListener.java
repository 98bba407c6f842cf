/*
 * Subclasses supply the paging state through isLoading and isLastPage, and the fetch through
 * loadMoreItems. The subclass must report isLoading as true once a load starts, or each further
 * scroll event requests the same page again.
 */
package com.application.freadom.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for a linear list that asks for the next page when the user scrolls close to
 * the end, unless a page is loading or the last page has been reached.
 */
public abstract class PaginationListener extends RecyclerView.OnScrollListener {

    /** Number of items left below the screen at which the next page is requested. */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;

    public PaginationListener(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward or zero scrolls never trigger a load.
        if (dy <= 0) return;
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (!isLoading() && !isLastPage()) {
            // Example: 4 visible items from position 11 out of 20 gives 4 + 11 + 5 = 20 >= 20, so
            // the next page is requested. A first position of -1 (nothing laid out) is excluded.
            if (visibleItemCount + firstVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
