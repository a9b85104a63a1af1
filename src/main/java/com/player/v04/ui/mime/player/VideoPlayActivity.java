/*
 * Plays the file whose path arrives in the "path" extra: startActivity builds that intent, and
 * onCreate fills the screen with a VideoView, attaches playback controls and starts playing at
 * once.
 */
package com.player.v04.ui.mime.player;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.widget.*;

public class VideoPlayActivity extends Activity {
	public static void startActivity(Context context, String path) { context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("path", path)); }

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		VideoView video = new VideoView(this);
		setContentView(video);
		video.setMediaController(new MediaController(this));
		video.setVideoPath(getIntent().getStringExtra("path"));
		video.start();
	}
}
