/*
 * Playback control contract: play a path, pause, resume, seek to a position and stop.
 */
package app.player;

public interface PlaybackCallback {
	void pause();

	void play(String path);
	
	void seekTo(int position);

	void resume();

	void stop();
}
