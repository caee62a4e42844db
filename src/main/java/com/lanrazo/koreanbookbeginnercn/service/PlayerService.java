/*
 * A bound service that plays one named raw audio resource at a time. play first stops any current
 * track, then creates a MediaPlayer for the resource, starts it, and starts a
 * PlaybackProgressThread on this service. stop clears looping, ends that thread, and releases the
 * player. Clients bind to get a PlayerBinder, which forwards play and stop and works on the
 * current player for seek, pause and resume. The static accessors let code outside the service
 * read the looping flag, the player and the current path.
 */
package com.lanrazo.koreanbookbeginnercn.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import app.player.PlaybackCallback;
import app.player.PlaybackProgressThread;

/**
 * 音频播放服务：播放 res/raw 中以路径命名的课程音频，播放时每秒报告一次进度
 */
public class PlayerService extends Service {

    public MediaPlayer mediaPlayer;
    /**
     * volatile, so a write from one thread, such as stop clearing it, is seen by any other thread
     * that reads it through isLooping.
     */
    public volatile boolean looping;
    /**
     * Path of the last track that started; stop does not clear it.
     */
    public String list;
    public PlaybackProgressThread progressThread;

    public static boolean isLooping(PlayerService service) {
        return service.looping;
    }

    public static MediaPlayer getMediaPlayer(PlayerService service) {
        return service.mediaPlayer;
    }

    public static int getDuration(PlayerService service) {
        // Needs a current player: after stop, or after a failed play, the field is null and this
        // call throws.
        return service.mediaPlayer.getDuration();
    }

    public static String getList(PlayerService service) {
        return service.list;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder acts on this same service instance.
        return new PlayerBinder();
    }

    @Override
    public void onDestroy() {
        // Stopping first ends the progress thread and releases the player before the service
        // itself goes away.
        stop();
        super.onDestroy();
    }

    /**
     * 播放名为 path 的音频，从头开始
     */
    public final void play(String path) {
        // Stopping first means a new track never leaves the previous player or thread running.
        stop();
        // getIdentifier returns 0 when no raw resource has this name.
        int resId = getResources().getIdentifier(path, "raw", getPackageName());
        mediaPlayer = MediaPlayer.create(this, resId);
        if (mediaPlayer == null) {
            Log.w("PlayerService", "no audio: " + path);
            // Nothing starts when no player is created: list keeps the previous path, and looping
            // stays false because stop cleared it.
            return;
        }
        list = path;
        mediaPlayer.start();
        // looping is set before the thread starts, so a thread that reads it sees true from its
        // first step.
        looping = true;
        progressThread = new PlaybackProgressThread(this);
        progressThread.start();
    }

    /**
     * 停止播放；进度线程先结束，再释放播放器
     */
    public final void stop() {
        looping = false;
        if (progressThread != null) {
            progressThread.interrupt();
            try {
                // join waits for the thread to end, so it has finished before the player below is
                // released.
                progressThread.join();
            } catch (InterruptedException e) {
                // If the caller is interrupted while waiting, its interrupt status is restored,
                // and stop still goes on to release the player.
                Thread.currentThread().interrupt();
            }
            progressThread = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Null means there is no player, and each binder method below checks for it before
            // touching the player.
            mediaPlayer = null;
        }
    }

    public class PlayerBinder extends Binder implements PlaybackCallback {

        @Override
        public void play(String path) {
            PlayerService.this.play(path);
        }

        @Override
        public void seekTo(int position) {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(position);
            }
        }

        @Override
        public void pause() {
            // Only a playing player is paused, so repeated pause presses do nothing.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        @Override
        public void resume() {
            if (mediaPlayer != null) {
                // start on a player that is already playing just keeps it playing.
                mediaPlayer.start();
            }
        }

        @Override
        public void stop() {
            PlayerService.this.stop();
        }
    }
}
