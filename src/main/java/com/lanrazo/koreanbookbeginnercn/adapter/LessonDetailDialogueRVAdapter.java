/*
 * Binds dialogue lines to rows that show the Korean text, a second text passed through
 * TitleHelper.getLocalizedText, a third text and a speaker icon, and highlights one selected line.
 * selectPosition stores the index, scrolls the list if it is idle and rebinds every row so the old
 * highlight is cleared. The scroll state that scrollToSelected reads is written only through the
 * static setScrollState; scrollListener is built around this adapter, but this class does not
 * attach it to recyclerView. Each bind creates click and long-click wrappers holding this adapter
 * and the row index.
 */
package com.lanrazo.koreanbookbeginnercn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.TitleHelper;
import app.lesson.model.LessonDialogue;
import app.listener.LessonDialogueClickListener;
import app.listener.LessonDialogueLongClickListener;
import app.listener.LessonDialogueScrollListener;

import com.lanrazo.koreanbookbeginnercn.R;

import java.util.List;

/**
 * 课程详细——对话列表
 */
public class LessonDetailDialogueRVAdapter extends RecyclerView.Adapter<LessonDetailDialogueRVAdapter.DialogueViewHolder>  {
    public Context context;
    public List<LessonDialogue>items;
    /**
     * -1 means no line is highlighted, because no bound index equals it.
     */
    public int selectedPosition = -1;
    public RecyclerView recyclerView;
    public RecyclerView.OnScrollListener   scrollListener;
    /**
     * Starts idle, so the first selectPosition call can scroll before any scroll state is
     * recorded.
     */
    public int                             scrollState = RecyclerView.SCROLL_STATE_IDLE;
    public LessonDetailDialogueRVAdapter(List<LessonDialogue> items,Context context,RecyclerView recyclerView ){
        this.items=items;
        this.context=context;
        this.recyclerView = recyclerView;
        scrollListener = new LessonDialogueScrollListener(this);
    }
    public static OnItemClickListener getOnItemClickListener(LessonDetailDialogueRVAdapter adapter) {
        return adapter.onItemClickListener;
    }
    @SuppressLint("LongLogTag")
    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }
    public void setOnItemClickListener( OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    //记录列表的滚动状态
    public static int setScrollState(LessonDetailDialogueRVAdapter adapter, int scrollState) {
        adapter.scrollState = scrollState;
        return scrollState;
    }
    @NonNull
    @Override
    public DialogueViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.lesson_detail_dialogue_item,viewGroup,false);
        return new DialogueViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull DialogueViewHolder dialogueViewHolder, int i) {
    // Any exception here, such as a null role flag, is printed, and the row keeps whatever the
    // earlier steps or a previous bind had set.
    try{
        if(onItemClickListener !=null){
            // The wrappers capture i at bind time; rows bound while onItemClickListener is still
            // null get no click handlers until they are bound again.
            dialogueViewHolder.itemView.setOnClickListener(new LessonDialogueClickListener(this, i));//添加点击事件
            dialogueViewHolder.itemView.setOnLongClickListener(new LessonDialogueLongClickListener(this, i));//添加长按点击事件
        }
        String koreanText=items.get(i).getOriginalText();//韩语
        String pronunciationText=items.get(i).getTranslateText();//音标
        String meaningText=items.get(i).getTransliterateText();//对应语言翻译
        dialogueViewHolder.koreanView.setText(koreanText);
        //处理韩语的音标
        pronunciationText = TitleHelper.getLocalizedText(pronunciationText,context);
        dialogueViewHolder.pronunciationView.setText(pronunciationText);
        dialogueViewHolder.meaningView.setText(meaningText);
        //选中播放的对话设置播放蓝颜色
        if(i == selectedPosition ) {
            dialogueViewHolder.koreanView.setTextColor(context.getResources().getColor(R.color.blue_700_primary));
            dialogueViewHolder.pronunciationView.setTextColor(context.getResources().getColor(R.color.blue_700_primary));
            dialogueViewHolder.meaningView.setTextColor(context.getResources().getColor(R.color.blue_700_primary));
        } else {
            dialogueViewHolder.koreanView.setTextColor(context.getResources().getColor(R.color.dark_black));
            dialogueViewHolder.pronunciationView.setTextColor(context.getResources().getColor(R.color.dark_gray));
            dialogueViewHolder.meaningView.setTextColor(context.getResources().getColor(R.color.dark_gray));
        }
        //处理男生女生的头像
        if(items.get(i).getRoleFlag().equals("a")){
            dialogueViewHolder.iconView.setImageResource(R.drawable.chat_ai);
        }else{
            dialogueViewHolder.iconView.setImageResource(R.drawable.chat_user);
        }
    }catch (Exception e){
         e.printStackTrace();
    }
    }
    public void selectPosition(int pos) {
        this.selectedPosition = pos;
        scrollToSelected();
        // A full rebind is needed because both the newly selected row and the one selected before
        // it change color.
        notifyDataSetChanged();
    }
    //列表播放的学习滚动
    public void scrollToSelected() {
        // No programmatic jump happens while the list is being dragged or is settling.
        if(scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast needs a LinearLayoutManager; a null manager just ends the method.
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            if(lm == null)
                return;
            // This is the visible span minus one: with rows 3 to 8 visible it is 5.
            int childCount = lm.findLastVisibleItemPosition() - lm.findFirstVisibleItemPosition();
            //如果选中项小于第一个可见项，则直接设置在最顶部显示
            if (lm.findFirstVisibleItemPosition() >= selectedPosition) {
                lm.scrollToPositionWithOffset(selectedPosition, 0);
            }
            //如果选中项大于最后一项可见项，则直接设置在最底部显示
            else if (selectedPosition >= lm.findLastVisibleItemPosition()) {
                // With rows 3 to 8 visible and childCount 5, selecting 10 puts row 10 - 5 + 1 = 6
                // at the top, so the selection shows near the bottom; selecting 5 matches neither
                // branch and nothing moves.
                lm.scrollToPositionWithOffset(selectedPosition - childCount + 1, 0);
            }
        }
    }

    public class DialogueViewHolder extends RecyclerView.ViewHolder{
        public TextView koreanView;
        public TextView pronunciationView;
        public TextView meaningView;
        public ImageView iconView;
        public DialogueViewHolder(@NonNull View itemView) {
            super(itemView);
            koreanView=itemView.findViewById(R.id.lesson_koreanText);
            pronunciationView=itemView.findViewById(R.id.lesson_pronunciationText);
            meaningView=itemView.findViewById(R.id.lesson_meaningText);
            iconView=itemView.findViewById(R.id.lesson_iconView);
        }
    }
    //列表点击事件（内接口）
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(int position);
        /**
         * Declared to throw, so long-press handlers may throw checked exceptions.
         */
        void onItemLongClick(int position) throws Exception;
    }
}
