/*
 * Screen for one lesson. It reads the title and lesson tag from the launching Intent, shows tabs
 * backed by a pager adapter, loads lesson data on a background thread, and starts and binds a
 * playback service. The player buttons, time labels, seek bar and player controller sit in static
 * fields with static getters, so listener and handler classes can reach them without holding the
 * activity. initViews must fill those fields before anything reads them. onClick sends play,
 * resume and pause to the controller and swaps which button is visible, and onDestroy unbinds,
 * stops the controller and stops the service.
 */
package com.lanrazo.koreanbookbeginnercn.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.billing.TitleHelper;
import app.lesson.model.LessonDialogue;
import app.lesson.model.LessonGrammar;
import app.lesson.model.LessonWords;
import app.player.PlaybackCallback;
import app.ui.listeners.AudioLoadHandler;
import app.ui.listeners.LessonAdListener;
import app.ui.listeners.LessonClickListener;
import app.ui.listeners.LessonDataLoader;
import app.ui.listeners.LessonPlaybackHandler;
import app.ui.listeners.LessonSeekBarListener;
import app.ui.listeners.LessonServiceConnection;

import com.lanrazo.koreanbookbeginnercn.R;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailFragmentPageAdapter;
import com.lanrazo.koreanbookbeginnercn.service.PlayerService;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LessonDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These static view fields are reassigned in each initViews call, so they always point at the
     * most recently created instance's views.
     */
    public static ImageView playButton;
    public static ImageView pauseButton;
    public static ImageView resumeButton;
    public static TextView currentTimeView;
    public static TextView totalTimeView;
    public static View controlPanel;
    public static SeekBar progressBar;
    /**
     * Stays null until setPlayerController is called. Until then, the calls in onClick throw and
     * end in its catch block.
     */
    public static PlaybackCallback playerController;

    /**
     * Written only through setPlaying and read through isPlaying.
     */
    public static boolean playing;
    public ServiceConnection playerConnection;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LessonDetailFragmentPageAdapter pagerAdapter;

    public List<LessonDialogue> lessonList;
    public List<LessonGrammar> vocabularyList;
    public List<LessonWords> grammarList;

    public String lessonTag;
    @SuppressLint("HandlerLeak")
    public static Handler playbackHandler = new LessonPlaybackHandler();
    @SuppressLint("HandlerLeak")
    public static Handler seekHandler = new AudioLoadHandler();


    /**
     * The lists start empty rather than null. The connection is created here so it already exists
     * when onCreate binds the service.
     */
    public LessonDetailActivity() {
        lessonList = new ArrayList<LessonDialogue>();
        vocabularyList = new ArrayList<LessonGrammar>();
        grammarList = new ArrayList<LessonWords>();
        playerConnection = new LessonServiceConnection(this);
    }

    /**
     * Returns the value it stores, so a caller can set and test the flag in one expression.
     */
    public static boolean setPlaying(boolean playing) {
        LessonDetailActivity.playing = playing;
        return playing;
    }

    public static SeekBar getSeekBar() { return progressBar; }

    public static TextView getCurrentTimeView() {return currentTimeView;}
    public static TextView getTotalTimeView() {return totalTimeView;}

    public static ImageView getPlayButton() {
        return playButton;
    }

    public static ImageView getResumeButton() {
        return resumeButton;
    }
    public static ImageView getPauseButton() {
        return pauseButton;
    }

    public static View getControlPanel() {
        return controlPanel;
    }

    public static boolean isPlaying() {return playing;}


    public static PlaybackCallback getPlayerController() {
        return playerController;
    }


    @Override
    public void onClick(View v) {
        try {
            // Clicks from any other view id match no case and do nothing.
            switch (v.getId()) {


                case R.id.bt_play: {
                    Log.i("LessonDetailActivity","iService4:"+playerController);
                    Log.i("LessonDetailActivity","bt_play");
                    // The play branch leaves button visibility unchanged, unlike resume and pause
                    // below.
                    playerController.play("lesson01");
                    break;


                }case R.id.bt_con: {
                    Log.i("LessonDetailActivity","bt_con");
                    playerController.resume();
                    // After resume only the pause button shows. After pause only the resume button
                    // shows, so one of the two is visible after either click.
                    playButton.setVisibility(View.GONE);
                    pauseButton.setVisibility(View.VISIBLE);
                    resumeButton.setVisibility(View.GONE);
                    break;

                } case R.id.bt_pause: {

                    Log.i("LessonDetailActivity","bt_pause");
                    playerController.pause();
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                    resumeButton.setVisibility(View.VISIBLE);

                    break;

                }

            }
        } catch (Exception e) {
            // Any exception, including one from a null playerController, is printed and the click
            // is dropped.
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, because BaseActivity's setContentView sets the prefs field
        // that initViews reads.
        setContentView(R.layout.activity_lesson_detail);

        Intent intent = getIntent();
        String lessonTitleCN = intent.getStringExtra("lessonTitle");
        lessonTag = intent.getStringExtra("lessonTag");
        setTitle(TitleHelper.formatTitle(lessonTitleCN,this));

        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);

        String tabTitles[] = this.getResources().getStringArray(R.array.lesson_tabs);
        // The tab titles from R.array.lesson_tabs go to the adapter as a list together with
        // lessonTag and this activity.
        pagerAdapter = new LessonDetailFragmentPageAdapter(getSupportFragmentManager(), Arrays.asList(tabTitles), lessonTag, this);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        // initViews sets progressBar, which the seek listener below is attached to, so it must run
        // first.
        initViews();
        startLessonLoading();
        try {
            //开启音乐播放服务
            Intent service = new Intent(LessonDetailActivity.this, PlayerService.class);

            // Starting the service as well as binding it keeps it running after unbindService,
            // until the stopService call in onDestroy.
            this.startService(service);
            bindService(service, playerConnection, BIND_AUTO_CREATE);

            progressBar.setOnSeekBarChangeListener(new LessonSeekBarListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Activity销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(playerConnection);
        if (playerController != null) {
            playerController.stop();
            playerController.pause();
        }
        // Stops the service started in onCreate. Once it is both unbound and stopped, Android can
        // destroy it.
        Intent intent = new Intent(LessonDetailActivity.this,PlayerService.class);
        stopService(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void setupAdListener() {
        // Called from initViews only for non-members.
        adView.setAdListener(new LessonAdListener(this));
    }

    public final void startLessonLoading() {
        // The data loads on its own thread so onCreate does not block. LessonDataLoader holds this
        // activity while it runs.
        new Thread(new LessonDataLoader(this)).start();
    }

    public final void initViews() {
        playButton = findViewById(R.id.bt_play);
        pauseButton = findViewById(R.id.bt_pause);
        resumeButton = findViewById(R.id.bt_con);
        currentTimeView = findViewById(R.id.tv_current);
        totalTimeView = findViewById(R.id.tv_total);
        progressBar = findViewById(R.id.seek_audio);

        playButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        resumeButton.setOnClickListener(this);
        // The starting state shows pause and hides play and resume, while the whole panel below
        // starts hidden.
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
        resumeButton.setVisibility(View.GONE);

        controlPanel = findViewById(R.id.bottom_container);
        controlPanel.setOnClickListener(new LessonClickListener(this));
        controlPanel.setVisibility(View.GONE);

        if (!prefs.isMember()) {
            setupAdListener();
        }
    }

    /**
     * Static setter that returns its argument, like setPlaying.
     */
    public static PlaybackCallback setPlayerController(PlaybackCallback playerController) {
        LessonDetailActivity.playerController = playerController;
        return playerController;
    }

}
