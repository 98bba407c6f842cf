// Stand-in for CarouselView (com.gtomato.android.ui.widget), which the registry does not serve.
// Own code, written from the app's calls: a horizontal RecyclerView whose items are restyled by a
// transformer according to their distance from the centre, which can settle on the nearest item
// when scrolling stops, can refuse flings, and reports scrolling to a CarouselView.OnScrollListener.
package com.gtomato.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gtomato.android.ui.transformer.CarouselTransformer;

public class CarouselView extends RecyclerView {

    /** Told of every scroll step and of each time scrolling comes to rest. */
    public static class OnScrollListener {
        public void onScrolled(CarouselView carouselView, int dx, int dy) {
        }

        public void onScrollEnd(CarouselView carouselView) {
        }
    }

    private CarouselTransformer transformer;
    private boolean scrollingAlignToViews;
    private boolean enableFling = true;
    private OnScrollListener carouselScrollListener;

    public CarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
                if (carouselScrollListener != null) carouselScrollListener.onScrolled(CarouselView.this, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE) return;
                if (scrollingAlignToViews && alignToNearest()) return;
                if (carouselScrollListener != null) carouselScrollListener.onScrollEnd(CarouselView.this);
            }
        });
    }

    public void setTransformer(CarouselTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    /** When true, scrolling that stops between items moves on to centre the nearest one. */
    public void setScrollingAlignToViews(boolean align) {
        scrollingAlignToViews = align;
    }

    public void setEnableFling(boolean enable) {
        enableFling = enable;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        carouselScrollListener = listener;
    }

    /** A position outside the items (e.g. -1 for "the last" of none) leaves the carousel where it is. */
    @Override
    public void smoothScrollToPosition(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) return;
        super.smoothScrollToPosition(position);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return enableFling && super.fling(velocityX, velocityY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
    }

    /** Adapter position of the item nearest the centre, or NO_POSITION when none is shown. */
    public int getCurrentAdapterPosition() {
        View nearest = nearestChild();
        return nearest == null ? NO_POSITION : getChildAdapterPosition(nearest);
    }

    private float centerOf(View child) {
        return (child.getLeft() + child.getRight()) / 2f;
    }

    private float carouselCenter() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    @Nullable
    private View nearestChild() {
        View nearest = null;
        float best = Float.MAX_VALUE;
        float center = carouselCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(centerOf(child) - center);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /** Starts a scroll that centres the nearest item; false when it is centred already. */
    private boolean alignToNearest() {
        View nearest = nearestChild();
        if (nearest == null) return false;
        int offset = Math.round(centerOf(nearest) - carouselCenter());
        if (Math.abs(offset) <= 1) return false;
        smoothScrollBy(offset, 0);
        return true;
    }

    private void applyTransformer() {
        if (transformer == null) return;
        float center = carouselCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            transformer.transform(child, (centerOf(child) - center) / width);
        }
    }
}
