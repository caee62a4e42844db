/*
 * Polls a PlayerService about once a second while its looping flag is set. Each time it posts the
 * duration, current position, list string and playing state to
 * LessonDetailActivity.playbackHandler as a Bundle. The loop ends when the flag reads false at the
 * top, and a second check after the sleep keeps a message from going out once the flag is cleared.
 */
package app.player;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;
import com.lanrazo.koreanbookbeginnercn.service.PlayerService;

public class PlaybackProgressThread extends Thread {
    public final PlayerService service;

    public PlaybackProgressThread(PlayerService myService) {
        this.service = myService;
    }

    @Override
    public void run() {
        while (PlayerService.isLooping(service)) {
            try {
                // An interrupt is only printed and does not end the loop; only the service flag
                // does.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Log.i("PlayerService", "mediaPlayer Loop:"
                    + PlayerService.getMediaPlayer(service) + "isRoop:"
                    + PlayerService.isLooping(service));
            // Checked again because the flag may have changed during the one-second sleep.
            if (PlayerService.isLooping(service)) {
                int currentPosition = PlayerService.getMediaPlayer(service)
                        .getCurrentPosition();
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                // The duration comes from the service, while the position and playing state are
                // read from the media player itself.
                bundle.putInt("duration", PlayerService.getDuration(service));
                bundle.putInt("currentPosition", currentPosition);
                bundle.putString("list", PlayerService.getList(service));
                if (PlayerService.getMediaPlayer(service).isPlaying()) {
                    bundle.putBoolean("isPlaying", true);
                } else {
                    bundle.putBoolean("isPlaying", false);
                }
                message.setData(bundle);
                // The message is posted from this background thread to the activity's static
                // handler and is handled on that handler's thread.
                LessonDetailActivity.playbackHandler
                        .sendMessage(message);
            }
        }
    }
}
