package com.player.v04.ui.mime.camera;

import android.app.Activity;
import android.media.MediaRecorder;
import android.media.MediaRecorder.*;
import android.os.*;
import android.view.SurfaceView;
import android.widget.*;
import java.io.File;

/** A tap records from the camera, previewed, into the app's movies folder; the next stops and shows the file. */
public class CameraActivity extends Activity {
	private MediaRecorder recorder;
	private SurfaceView preview;
	private TextView state;
	private File file;

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		FrameLayout root = new FrameLayout(this);
		root.addView(preview = new SurfaceView(this));
		root.addView(state = new TextView(this));
		root.setOnClickListener(v -> toggle());
		setContentView(root);
	}

	private void toggle() {
		try {
			if (recorder != null) {
				recorder.stop();
				recorder.release();
				recorder = null;
				state.setText(file.getPath());
				return;
			}
			file = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), System.currentTimeMillis() + ".mp4");
			recorder = new MediaRecorder();
			recorder.setAudioSource(AudioSource.CAMCORDER);
			recorder.setVideoSource(VideoSource.CAMERA);
			recorder.setOutputFormat(OutputFormat.MPEG_4);
			recorder.setAudioEncoder(AudioEncoder.AAC);
			recorder.setVideoEncoder(VideoEncoder.H264);
			recorder.setOutputFile(file.getPath());
			recorder.setPreviewDisplay(preview.getHolder().getSurface());
			recorder.prepare();
			recorder.start();
			state.setText("录制中…");
		} catch (Exception e) {
			state.setText(e.toString());
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		if (recorder != null) toggle();
	}
}
