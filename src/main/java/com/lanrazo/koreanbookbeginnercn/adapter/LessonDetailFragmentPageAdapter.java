/*
 * Supplies the tabs of a lesson detail pager from one list of tab titles and three data lists.
 * Page 0 shows dialogues, page 1 words and every later index grammar, while the page count follows
 * titles, not the data lists. setData swaps in the lists, and because getItemPosition always
 * answers POSITION_NONE, the pager rebuilds its pages. Each tab label takes the part of its title
 * before the first "@dream@" and passes it through TitleHelper.getLocalizedText.
 */
package com.lanrazo.koreanbookbeginnercn.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.billing.TitleHelper;
import app.lesson.model.LessonDialogue;
import app.lesson.model.LessonGrammar;
import app.lesson.model.LessonWords;

import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailDialogueFragment;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailGrammarFragment;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailWordsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详细——page适配器
 */
public class LessonDetailFragmentPageAdapter  extends  androidx.fragment.app.FragmentStatePagerAdapter{
    /**
     * These start as empty lists, so pages built before setData get empty data rather than null.
     */
    public List<LessonDialogue>  dialogues = new ArrayList<>();
    public List<LessonGrammar>   grammars = new ArrayList<>();
    public List<LessonWords>     words = new ArrayList<>();
    public List<String>    titles;
    public String          lessonTitle;
    public Context         context;

    public LessonDetailFragmentPageAdapter(FragmentManager fm, List<String> titles
            ,String lessonTitle,Context context) {
        super(fm);
        this.titles = titles;
        this.lessonTitle = lessonTitle;
        this.context = context;
    }
    //设置数据
    public void setData(List<LessonDialogue>  dialogues, List<LessonGrammar>   grammars,List<LessonWords>     words) {
        // Fragments receive these list references in their constructors, so replacing the fields
        // alone does not change pages that already exist.
        this.dialogues = dialogues;
        this.grammars = grammars;
        this.words = words;
        notifyDataSetChanged();
    }
    /**
     * Pages made before setData are made again, so they show the lesson's rows.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
    @Override
    public int getCount() {
        // A null titles list yields zero pages, so getItem and getPageTitle are not called with
        // it.
        return titles==null?0:titles.size();
    }
    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        if(i == 0) {
            fragment = new LessonDetailDialogueFragment(lessonTitle,dialogues);
            String title=titles.get(i);
            String[] titleStr=title.split("@dream@");
        }else if(i == 1) {
            fragment = new LessonDetailWordsFragment(lessonTitle,words);
            String title=titles.get(i);
            String[] titleStr=title.split("@dream@");
        }else {
            fragment = new LessonDetailGrammarFragment(lessonTitle,grammars);
            String title=titles.get(i);
            String[] titleStr=title.split("@dream@");
        }
        return fragment;
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int i) {
        String title=titles.get(i);
        // A title without the separator gives a one-element array, so index 0 holds the whole
        // title.
        String[] titleStr=title.split("@dream@");
        title = TitleHelper.getLocalizedText(titleStr[0],context);
        return title;
    }
}
