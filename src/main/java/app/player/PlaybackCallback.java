package app.player;

public interface PlaybackCallback {
	void onPrepared();

	void onError(String errMsg);
	
	void onProgress(int progress);

	void onPause();

	void onCompletion();
}
