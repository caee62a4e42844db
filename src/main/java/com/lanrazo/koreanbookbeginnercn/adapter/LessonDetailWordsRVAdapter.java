/*
 * Binds vocabulary entries to rows showing a word, a meaning and a pronunciation text, and
 * highlights one selected word while keeping it in view. selectPosition logs, stores the index,
 * scrolls if the list is idle and rebinds every row. Scroll state comes in only through the static
 * setScrollState, which scrollToSelected checks; scrollListener wraps this adapter, but this class
 * does not attach it to recyclerView. When a listener is set, each bind installs click and
 * long-click wrappers holding this adapter and the row index.
 */
package com.lanrazo.koreanbookbeginnercn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.TitleHelper;
import app.lesson.model.LessonWords;
import app.listener.LessonWordsClickListener;
import app.listener.LessonWordsLongClickListener;
import app.listener.LessonWordsScrollListener;

import com.lanrazo.koreanbookbeginnercn.R;

import java.util.List;

/**
 * 课程详细——单词列表
 */
public class LessonDetailWordsRVAdapter extends RecyclerView.Adapter<LessonDetailWordsRVAdapter.WordsViewHolder> {
    public Context context;
    public List<LessonWords>items;
    /**
     * -1 keeps every row in normal colors until a word is selected.
     */
    public int selectedPosition = -1;
    public RecyclerView recyclerView;
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * Idle by default, so the first selection can scroll before any state is recorded.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    public LessonDetailWordsRVAdapter(List<LessonWords> items,Context context,RecyclerView recyclerView){
        this.items=items;
        this.context=context;
        this.recyclerView = recyclerView;
        scrollListener = new LessonWordsScrollListener(this);
    }
    public static OnItemClickListener getOnItemClickListener(LessonDetailWordsRVAdapter adapter) {
        return adapter.onItemClickListener;
    }
    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }
    public void setOnItemClickListener( OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    //记录列表的滚动状态
    public static int setScrollState(LessonDetailWordsRVAdapter adapter, int scrollState) {
        adapter.scrollState = scrollState;
        return scrollState;
    }
    @NonNull
    @Override
    public WordsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.lesson_detail_words_list_item,viewGroup,false);
        return new WordsViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull WordsViewHolder viewHolder, int i) {
        try{
            // Rows bound before setOnItemClickListener keep no click handlers until rebound; the
            // handlers capture i as it was at bind time.
            if (onItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new LessonWordsClickListener(this, i));//添加点击事件
                viewHolder.itemView.setOnLongClickListener(new LessonWordsLongClickListener(this, i));//添加长按点击事件
            }
            String originalText =  items.get(i).getOriginalText();//韩语原本
            String translateText =  items.get(i).getTranslateText();//音标翻译
            String transliterateText =  items.get(i).getTransliterateText();//对应语言翻译

            // Only getTranslateText is localized, and it lands in meaningView, while
            // getTransliterateText goes to pronunciationView.
            translateText = TitleHelper.getLocalizedText(translateText,context);

            viewHolder.koreanView.setText(originalText);
            viewHolder.meaningView.setText(translateText);
            viewHolder.pronunciationView.setText(transliterateText);

            if( i == selectedPosition) {
                viewHolder.koreanView.setTextColor(context.getResources().getColor(R.color.blue_700_primary));
                viewHolder.meaningView.setTextColor(context.getResources().getColor(R.color.blue_700_primary));
                viewHolder.pronunciationView.setTextColor(context.getResources().getColor(R.color.blue_700_primary));
            } else {
                viewHolder.koreanView.setTextColor(context.getResources().getColor(R.color.dark_black));
                viewHolder.meaningView.setTextColor(context.getResources().getColor(R.color.dark_gray));
                viewHolder.pronunciationView.setTextColor(context.getResources().getColor(R.color.dark_gray));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @SuppressLint("LongLogTag")
    public void selectPosition(int pos) {
        Log.i("LessonDetailWordsRVAdapter","setPlayItem:"+pos);
        this.selectedPosition = pos;
        scrollToSelected();
        // Rebinds everything so the row highlighted before also loses its color.
        notifyDataSetChanged();
    }
    public void scrollToSelected() {
        // No programmatic scroll happens while the list is being dragged or is settling.
        if(scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // The layout manager must be a LinearLayoutManager; a null one just ends the method.
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            if(lm == null)
                return;
            // With rows 10 to 16 visible this is 6, one less than the number of visible rows.
            int childCount = lm.findLastVisibleItemPosition() - lm.findFirstVisibleItemPosition();
            //如果选中项小于第一个可见项，则直接设置在最顶部显示
            if (lm.findFirstVisibleItemPosition() >= selectedPosition) {
                lm.scrollToPositionWithOffset(selectedPosition, 0);
            }
            //如果选中项大于最后一项可见项，则直接设置在最底部显示
            else if (selectedPosition >= lm.findLastVisibleItemPosition()) {
                // Selecting 20 with rows 10 to 16 visible puts row 20 - 6 + 1 = 15 at the top, so
                // the selection lands near the bottom; selecting 16 puts row 11 at the top, and
                // rows 11 to 15 match neither branch and stay put.
                lm.scrollToPositionWithOffset(selectedPosition - childCount + 1, 0);
            }
        }
    }
    public class WordsViewHolder extends RecyclerView.ViewHolder{
        public TextView koreanView;
        public TextView meaningView;
        public TextView pronunciationView;
        public WordsViewHolder(@NonNull View itemView){
            super(itemView);
            koreanView=itemView.findViewById(R.id.lesson_word);
            meaningView=itemView.findViewById(R.id.lesson_meaning);
            pronunciationView=itemView.findViewById(R.id.lesson_word_pronunciation);
        }
    }
    //列表点击事件（内接口）
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(int position);
        /**
         * Declared to throw, so long-press handlers may throw checked exceptions.
         */
        void onItemLongClick(int position) throws Exception;
    }
}
