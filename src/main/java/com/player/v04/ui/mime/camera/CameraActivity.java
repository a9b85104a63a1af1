/*
 * Fills the screen with a SurfaceView that toggles video recording on each tap. The first tap
 * writes an MPEG-4 file in the app's Movies folder and toasts its path, and the next tap stops the
 * recording. The recorder field is the only state and tells the two taps apart; any exception
 * clears it and toasts the error.
 */
package com.player.v04.ui.mime.camera;

import android.app.Activity;
import android.media.MediaRecorder;
import android.media.MediaRecorder.*;
import android.os.*;
import android.view.*;
import com.viterbi.common.lu4e28Li1LL.Llu4e281;

public class CameraActivity extends Activity {
	private MediaRecorder recorder;

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		View preview = new SurfaceView(this);
		setContentView(preview);
		preview.setOnClickListener(this::toggle);
	}

	private void toggle(View preview) {
		try {
			if (recorder != null) {
				recorder.stop();
				recorder.release();
				recorder = null;
				return;
			}
			String file = getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/" + System.currentTimeMillis() + ".mp4";
			recorder = new MediaRecorder();
			// The order is sources, output format, encoders, then file and preview, then prepare
			// and start; MediaRecorder throws IllegalStateException if this order is broken.
			recorder.setAudioSource(AudioSource.CAMCORDER);
			recorder.setVideoSource(VideoSource.CAMERA);
			recorder.setOutputFormat(OutputFormat.MPEG_4);
			recorder.setAudioEncoder(AudioEncoder.AAC);
			recorder.setVideoEncoder(VideoEncoder.H264);
			recorder.setOutputFile(file);
			recorder.setPreviewDisplay(((SurfaceView) preview).getHolder().getSurface());
			recorder.prepare();
			recorder.start();
			Llu4e281.IL1Iii(file);
		} catch (Exception e) {
			recorder = null;
			Llu4e281.IL1Iii(e.toString());
		}
	}
}
