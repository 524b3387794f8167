/*
 * Plays the video at the intent's data URI in a full-screen VideoView and hands that view to
 * PlayerController, so install dialogs can stop playback.
 */
package com.kaixin.android.vertical_3_wlf.ui;

import android.os.Bundle;
import android.widget.VideoView;

import unnamed.PlayerController;

public class PlayActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		PlayerController.getInstance().setVideoView(videoView);
		videoView.setVideoURI(getIntent().getData());
		videoView.start();
	}
}
