package com.player.v04.ui.mime.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.MediaRecorder.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import java.io.File;

/** Camera preview; a tap records into the app's movies folder, the next stops and shows the file. */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
	private Camera camera;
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
		camera = Camera.open();
		preview.getHolder().addCallback(this);
	}

	private void toggle() {
		try {
			if (recorder != null) {
				recorder.stop();
				recorder.release();
				recorder = null;
				camera.lock();
				state.setText(file.getPath());
				return;
			}
			file = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), System.currentTimeMillis() + ".mp4");
			camera.unlock();
			recorder = new MediaRecorder();
			recorder.setCamera(camera);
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

	public void surfaceCreated(SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (Exception e) {
			state.setText(e.toString());
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
	public void surfaceDestroyed(SurfaceHolder holder) {}

	protected void onDestroy() {
		super.onDestroy();
		if (recorder != null) toggle();
		camera.release();
	}
}
