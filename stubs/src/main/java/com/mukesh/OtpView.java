// Stand-in for OtpView (com.mukesh), which the registry does not serve. Own code, written from the
// app's calls: an AppCompatEditText that takes at most itemCount characters, draws them one per box
// (each box painted with the item background) and tells its listener when all boxes are filled.
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    /** Boxes until setItemCount says otherwise. */
    private static final int DEFAULT_COUNT = 4;

    private int itemCount = DEFAULT_COUNT;
    private int itemSpacing;
    private int itemWidth;
    private int itemHeight;
    private Drawable itemBackground;
    private OnOtpCompletionListener completionListener;

    public OtpView(Context context) {
        super(context);
        init();
    }

    /**
     * The attributes reach only the EditText; no box attribute is read from them here, unlike
     * OtpView, which takes item count, size and spacing from XML.
     */
    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        applyMaxLength();
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        completionListener = listener;
    }

    public void setItemCount(int count) {
        itemCount = Math.max(1, count);
        applyMaxLength();
        Editable text = getText();
        if (text != null && text.length() > itemCount) text.delete(itemCount, text.length());
        requestLayout();
    }

    public void setItemSpacing(int spacing) {
        itemSpacing = Math.max(0, spacing);
        requestLayout();
    }

    public void setItemWidth(int width) {
        itemWidth = Math.max(0, width);
        requestLayout();
    }

    public void setItemHeight(int height) {
        itemHeight = Math.max(0, height);
        requestLayout();
    }

    public void setItemBackground(Drawable background) {
        itemBackground = background;
        invalidate();
    }

    private void applyMaxLength() {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    private boolean drawsBoxes() {
        return itemWidth > 0 && itemHeight > 0;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (completionListener != null && text != null && lengthAfter > 0 && text.length() == itemCount) {
            completionListener.onOtpCompleted(text.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until both a box width and height are set, this stub measures and draws as a plain
        // EditText, unlike OtpView, which starts from default box sizes.
        if (!drawsBoxes()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = getPaddingLeft() + getPaddingRight() + itemCount * itemWidth + (itemCount - 1) * itemSpacing;
        int height = getPaddingTop() + getPaddingBottom() + itemHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!drawsBoxes()) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        CharSequence text = getText();
        int top = getPaddingTop();
        for (int i = 0; i < itemCount; i++) {
            int left = getPaddingLeft() + i * (itemWidth + itemSpacing);
            if (itemBackground != null) {
                itemBackground.setBounds(left, top, left + itemWidth, top + itemHeight);
                itemBackground.draw(canvas);
            }
            if (text != null && i < text.length()) {
                float baseline = top + itemHeight / 2f - (paint.ascent() + paint.descent()) / 2f;
                canvas.drawText(text, i, i + 1, left + itemWidth / 2f, baseline, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
