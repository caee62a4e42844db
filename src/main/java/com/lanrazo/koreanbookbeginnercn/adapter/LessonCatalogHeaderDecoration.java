/*
 * Draws chapter group headers and one-pixel dividers for the lesson catalog list, but only when
 * the list's adapter is a LessonsCatalogRVAdapter. getItemOffsets reserves space above each row:
 * headerHeight pixels when the adapter says the row starts a new chapter, one pixel otherwise.
 * onDraw then paints into exactly that reserved strip, so both methods must use the same
 * isFirstInGroup test and the same heights.
 */
package com.lanrazo.koreanbookbeginnercn.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrazo.koreanbookbeginnercn.R;

/**
 * 目录列表分组标题与分割线
 */
public class LessonCatalogHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Header height and text inset are stored in pixels, converted once from 80dp and 16dp in the
     * constructor.
     */
    public int           headerHeight;//头布局高度
    public int           headerPadding;//文字距离左边首位
    public Paint         textPaint;
    public Paint         backgroundPaint;
    public Paint dividerPaint;
    public Context       context;
    /**
     * Scratch rectangle that getTextBounds refills for each header drawn in onDraw.
     */
    public Rect          textBounds;

    public LessonCatalogHeaderDecoration(Context context) {
        this.context = context;
        this.headerHeight = dpToPx(context, 80);
        headerPadding = dpToPx(context, 16);
        textBounds = new Rect();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(context.getResources().getColor(R.color.LightWhite)); //分组顶部背景
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(46f);//分组顶部字体大小
        textPaint.setColor(Color.BLACK);//分组顶部字体颜色
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(R.color.grey_300_divider));//分割线
    }

    /**
     * Rounds dp times screen density to the nearest pixel for positive values; at density 2.0,
     * 80dp gives 0.5 + 160 = 160.5, cast to 160.
     */
    public final int dpToPx(Context context, float paramFloat) {
        float f = context.getResources().getDisplayMetrics().density;
        return (int) (0.5F + paramFloat * f);
    }

    /**
     * Any other adapter gets no offsets, leaving outRect as passed in.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (  parent.getAdapter() instanceof LessonsCatalogRVAdapter){
            int position = parent.getChildLayoutPosition(view);
            LessonsCatalogRVAdapter adapter = (LessonsCatalogRVAdapter) parent.getAdapter();
            if (adapter.isFirstInGroup(position)) {
                outRect.top = headerHeight;//header高度
            } else {
                // One pixel leaves room for the divider line that onDraw paints above each
                // non-first row.
                outRect.top = 1;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (  parent.getAdapter() instanceof LessonsCatalogRVAdapter){
            LessonsCatalogRVAdapter adapter = (LessonsCatalogRVAdapter) parent.getAdapter();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);
                boolean isFirstInGroup = adapter.isFirstInGroup(position);
                int left = parent.getPaddingLeft();
                // Header and divider span the list's width inside its horizontal padding.
                int right = parent.getWidth() - parent.getPaddingRight();
                if (isFirstInGroup) {
                    canvas.drawRect(left, view.getTop() - headerHeight, right, view.getTop(), backgroundPaint);
                    textPaint.getTextBounds(adapter.getTitle(position), 0, adapter.getTitle(position).length(), textBounds);
                    // The y argument reduces to view.getTop() + textBounds.height()/3 - 54, a
                    // baseline in pixels from the row's top; for a title 33 pixels tall that is
                    // top + 11 - 54, a baseline 43 pixels above the row, inside the header strip.
                    canvas.drawText(adapter.getTitle(position), left + headerPadding, view.getTop() - headerHeight + headerHeight + textBounds.height() / 3 - 54, textPaint);
                } else {
                    canvas.drawRect(left, view.getTop() - 1, right, view.getTop(), dividerPaint);
                }
            }
        }
    }


}
