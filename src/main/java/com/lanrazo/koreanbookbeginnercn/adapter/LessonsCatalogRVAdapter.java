/*
 * Binds the lesson catalog: each row shows a localized title, a grammar subtitle and an image that
 * Glide loads from a drawable id stored as text. It also feeds LessonCatalogHeaderDecoration:
 * isFirstInGroup marks rows whose chapter differs from the previous row, and getTitle returns the
 * localized chapter as header text. Click and long-click wrappers built during binding carry this
 * adapter and the row index, and getOnItemClickListener exposes the listener field statically.
 */
package com.lanrazo.koreanbookbeginnercn.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.TitleHelper;
import app.lesson.model.LessonsCatalogue;
import app.listener.LessonsCatalogClickListener;
import app.listener.LessonsCatalogLongClickListener;

import com.bumptech.glide.Glide;

import com.lanrazo.koreanbookbeginnercn.R;

import java.util.List;

/**
 *  课程目录
 */
public class LessonsCatalogRVAdapter extends RecyclerView.Adapter<LessonsCatalogRVAdapter.CatalogViewHolder> {
    public Context context;
    public List<LessonsCatalogue> items;

    public LessonsCatalogRVAdapter(Context context, List<LessonsCatalogue> items) {
        this.context=context;
        this.items=items;
        // Logs the list's toString, so a large catalog produces a long log line.
        Log.i("LessonsCatalogRVAdapter","rvDatas:"+items);
    }
    public static OnItemClickListener getOnItemClickListener(LessonsCatalogRVAdapter adapter) {
        return adapter.onItemClickListener;
    }
    //判断第一个进入
    public boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        } else {
            // Compares the raw chapter strings of neighbours only, so each chapter's rows must be
            // contiguous: chapters X, X, Y, X give headers at positions 0, 2 and 3.
            String prevGroupId = items.get(position - 1).getChapter();
            String groupId = items.get(position).getChapter();
            if (prevGroupId.equals(groupId)) {
                return false;
            } else {
                return true;
            }
        }
    }
    //点击事件的接口
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemLongClick(int position) throws Exception;
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }
    //设置点击监听
    public void setOnItemClickListener( OnItemClickListener listener) {
         this.onItemClickListener = listener;
    }
    //设置数据
    public void setItems(List<LessonsCatalogue> items) {
       // No notify call is made here, so rows already shown keep the old data until the adapter is
       // told to refresh.
       this.items = items;
    }

    @NonNull
    @Override
    public CatalogViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.lessons_catalogs_rv_item,viewGroup,false);
        return new CatalogViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull CatalogViewHolder CatalogViewHolder, int i) {
        // With no listener set at bind time the row gets no handlers; the wrappers capture i from
        // this bind.
        if(onItemClickListener !=null){
            CatalogViewHolder.itemView.setOnClickListener(new LessonsCatalogClickListener(this, i));//添加点击事件
            CatalogViewHolder.itemView.setOnLongClickListener(new LessonsCatalogLongClickListener(this, i));//添加长按点击事件
        }
        String title = TitleHelper.getLocalizedText(items.get(i).getTitle(), context);
        String subtitle;
        // Only rows 5 and 6 pass their subtitle through localization; every other subtitle is
        // shown as stored.
        if(i == 5 || i == 6) {
            subtitle = items.get(i).getGrammarTitle();
            subtitle = TitleHelper.getLocalizedText(subtitle, context);
        }else{
            subtitle = items.get(i).getGrammarTitle();
        }
        // The stored image value must be a decimal integer; anything else throws
        // NumberFormatException here, which this method does not catch.
        int imageId=Integer.valueOf(items.get(i).getImageUrl());

        Glide.with(context).load(imageId).into( CatalogViewHolder.imageView );
        CatalogViewHolder.titleView.setText(title);
        CatalogViewHolder.subtitleView.setText(subtitle);
    }
    public String getTitle(int position) {
        // Header text is localized, but grouping uses the raw chapter, so translation never moves
        // a header.
        return TitleHelper.getLocalizedText(items.get(position).getChapter(), context);
    }
    public class CatalogViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView subtitleView;
        public ImageView imageView;
         //图文布局赋值，以显示
        public CatalogViewHolder( View itemView ) {
            super(itemView);
            titleView = itemView.findViewById(R.id.lesson_catalog_title);
            subtitleView = itemView.findViewById(R.id.lesson_subtitle);
            imageView = itemView.findViewById(R.id.lesson_imageView);
        }
    }

}
