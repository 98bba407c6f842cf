/*
 * Subclasses supply the loading state, the last-page state and the load action. onScrolled checks
 * them on each downward scroll and triggers loadMoreItems when the last loaded cells come near.
 */
package com.application.freadom.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid form of listeners.PaginationListener: asks for the next page when the user scrolls close
 * to the end of a grid, unless a page is loading or the last page has been reached.
 */
public abstract class GridPaginationListener extends RecyclerView.OnScrollListener {

    private final GridLayoutManager layoutManager;

    public GridPaginationListener(@NonNull GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and horizontal-only scrolls never load.
        if (dy <= 0) return;
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // One more row of cells as the threshold.
        int threshold = layoutManager.getSpanCount() * 2;
        // loadMoreItems should leave isLoading true until the page arrives; otherwise every scroll
        // event within range fires another request.
        if (!isLoading() && !isLastPage()) {
            // For example, with 3 spans (threshold 6), 9 visible and the first visible at 20, a
            // load starts once the total is 35 or fewer. findFirstVisibleItemPosition gives -1
            // when nothing is shown, which blocks loading.
            if (visibleItemCount + firstVisibleItemPosition + threshold >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
