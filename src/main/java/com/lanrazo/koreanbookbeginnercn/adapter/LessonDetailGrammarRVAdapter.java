/*
 * Binds grammar entries to rows with a heading and two blocks of three texts; the heading and both
 * translation texts go through TitleHelper.getLocalizedText, and the others are shown as stored.
 * It also serves LessonGrammarHeaderDecoration: isFirstInGroup says whether a row starts a new run
 * of equal getTitle values, and getTitle gives that header's text. Grouping compares raw titles,
 * so localization in getTitle never changes where headers fall.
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
import androidx.recyclerview.widget.RecyclerView;

import app.billing.TitleHelper;
import app.lesson.model.LessonGrammar;

import com.lanrazo.koreanbookbeginnercn.R;

import java.util.List;

/**
 * 课程详细——语法列表
 */
public class LessonDetailGrammarRVAdapter extends RecyclerView.Adapter<LessonDetailGrammarRVAdapter.GrammarViewHolder> {
    public Context context;
    /**
     * Entries of one group must sit next to each other, because isFirstInGroup compares only
     * neighbours and a title repeated later starts another header.
     */
    public List<LessonGrammar>items;

    public LessonDetailGrammarRVAdapter(Context context,List<LessonGrammar> items ){
        this.context=context;
        this.items=items;
    }
    @Override
    public void onBindViewHolder(@NonNull GrammarViewHolder viewHolder, int i) {
        String title = items.get(i).getDescription();//标题
        String ruleText1 = items.get(i).getExOriginalText1();//语法规则
        String exampleText1 = items.get(i).getExTransliterateText1();//例句
        String translationText1 = items.get(i).getExTranslateText1();//接续点语言翻译
        String noteText2 = items.get(i).getExOriginalText2();//语法补充
        String exampleText2 = items.get(i).getExTransliterateText2();//例句
        String translationText2 = items.get(i).getExTranslateText2();//接续点语言翻译

        // The row heading comes from getDescription, not getTitle, so it can differ from the group
        // header drawn above it.
        title = TitleHelper.getLocalizedText(title,context);

        translationText1 = TitleHelper.getLocalizedText(translationText1,context);
        translationText2 = TitleHelper.getLocalizedText(translationText2,context);

        viewHolder.titleView.setText(title);
        viewHolder.ruleView.setText(ruleText1);
        viewHolder.exampleView.setText(exampleText1);
        viewHolder.translationView.setText(translationText1);
        viewHolder.noteView.setText(noteText2);
        viewHolder.usageView.setText(exampleText2);
        viewHolder.extraView.setText(translationText2);
    }

    //判断第一个进入
    public boolean isFirstInGroup(int position) {
        // Position 0 always starts a group; any other row starts one only when its title differs
        // from the previous row's, so titles A, A, B give true, false, true.
        if (position == 0) {
            return true;
        } else {
            String prevGroupId = items.get(position - 1).getTitle();
            String groupId = items.get(position).getTitle();
            if (prevGroupId.equals(groupId)) {
                return false;
            } else {
                return true;
            }
        }
    }
    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }
    @NonNull
    @Override
    public GrammarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.lesson_detail_grammar_item,viewGroup,false);
        return new GrammarViewHolder(view);
    }

    @SuppressLint("LongLogTag")
    public String getTitle(int position) {
        // Logs the raw title on every call, and the decoration's onDraw calls this three times per
        // header on each frame.
        Log.i("LessonDetailGrammarRVAdapter",items.get(position).getTitle());
        // Only these two keys are localized; every other title is returned as stored.
        if(items.get(position).getTitle().equals("native_korean_numbers_catalog")||items.get(position).getTitle().equals("sino_korean_numbers_catalog")){
            return TitleHelper.getLocalizedText(items.get(position).getTitle(),context);
        }else {
            return items.get(position).getTitle();
        }
    }

    /**
     * Not public, so only code in this package can name the holder type.
     */
    class GrammarViewHolder extends  RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView ruleView;
        public TextView exampleView;
        public TextView translationView;
        public TextView noteView;
        public TextView usageView;
        public TextView extraView;
        public GrammarViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.lesson_title);
            ruleView = itemView.findViewById(R.id.lesson_ruleText);
            exampleView = itemView.findViewById(R.id.lesson_exampleText);
            translationView = itemView.findViewById(R.id.lesson_translationText);
            noteView = itemView.findViewById(R.id.lesson_noteText);
            usageView = itemView.findViewById(R.id.lesson_usageExampleText);
            extraView = itemView.findViewById(R.id.lesson_usageTranslationText);
        }
    }
}
