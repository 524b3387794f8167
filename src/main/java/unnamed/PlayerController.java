/*
 * Singleton holding the current play screen's VideoView so dialog listeners can stop playback;
 * stop does nothing until a view is set.
 */
package unnamed;

import android.widget.VideoView;

public class PlayerController {
	private static final PlayerController INSTANCE = new PlayerController();
	private VideoView videoView;

	public static PlayerController getInstance() {
		return INSTANCE;
	}

	public void setVideoView(VideoView videoView) {
		this.videoView = videoView;
	}

	public void stop() {
		if (videoView != null) {
			videoView.stopPlayback();
		}
	}
}
