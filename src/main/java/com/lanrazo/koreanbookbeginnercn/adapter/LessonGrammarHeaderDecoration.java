/*
 * Draws grouped headers and one-pixel dividers for the grammar list, but only when the adapter is
 * a LessonDetailGrammarRVAdapter. getItemOffsets reserves headerHeight pixels above a row that
 * starts a new title group and one pixel above every other row, and onDraw fills exactly those
 * strips, so both depend on the same isFirstInGroup test. Compared with the catalog decoration, it
 * uses a text size of 64 and moves the baseline up by 64 pixels.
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
 * 语法列表分组标题与分割线
 */
public class LessonGrammarHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel value of 80dp, set in the constructor; changing it moves both the reserved gap and the
     * painted strip.
     */
    public int           headerHeight;
    public int           headerPadding;
    public Paint         textPaint;
    public Paint         backgroundPaint;
    public Paint         dividerPaint;
    public Context       context;
    /**
     * Scratch rectangle that getTextBounds refills for each header.
     */
    public Rect          textBounds;

    public LessonGrammarHeaderDecoration(Context context) {
        this.context = context;
        this.headerHeight = dpToPx(context, 80);
        this.headerPadding = dpToPx(context, 16);
        this.textBounds = new Rect();
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(context.getResources().getColor(R.color.LightWhite)); //分组顶部背景
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(64f);//分组顶部字体大小
        this.textPaint.setColor(Color.BLACK);//分组顶部字体颜色
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dividerPaint.setColor(context.getResources().getColor(R.color.grey_300_divider));//分割线
    }
    /**
     * For density 3.0 and 16dp this gives 0.5 + 48 = 48.5, cast to 48 pixels.
     */
    public final int dpToPx(Context context, float paramFloat) {
        float f = context.getResources().getDisplayMetrics().density;
        return (int) (0.5F + paramFloat * f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any other adapter gets no offsets, leaving outRect as passed in.
        if ( parent.getAdapter() instanceof LessonDetailGrammarRVAdapter){
            int position = parent.getChildLayoutPosition(view);
            LessonDetailGrammarRVAdapter adapter = (LessonDetailGrammarRVAdapter) parent.getAdapter();
            if (adapter.isFirstInGroup(  position)) {
                outRect.top = headerHeight;
            } else {
                // One pixel leaves room for the divider that onDraw paints above this row.
                outRect.top = 1;
            }
        }
    }
    /*在onDraw方法中绘制Group标题栏以及分割线**/
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (  parent.getAdapter() instanceof LessonDetailGrammarRVAdapter){
            LessonDetailGrammarRVAdapter adapter = (LessonDetailGrammarRVAdapter) parent.getAdapter();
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
                    // The y value reduces to view.getTop() + textBounds.height()/3 - 64; for a
                    // title 45 pixels tall that is top + 15 - 64, a baseline 49 pixels above the
                    // row.
                    canvas.drawText(adapter.getTitle(position), left + headerPadding, view.getTop() - headerHeight + headerHeight + textBounds.height() / 3-64, textPaint);
                } else {
                    // Drawn in the one-pixel gap that getItemOffsets left above the row.
                    canvas.drawRect(left, view.getTop() - 1, right, view.getTop(), dividerPaint);
                }
            }
        }
    }


}
