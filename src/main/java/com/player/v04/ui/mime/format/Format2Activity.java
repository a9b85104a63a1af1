package com.player.v04.ui.mime.format;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.widget.*;
import java.io.File;
import ws.schild.jave.*;
import ws.schild.jave.encode.*;

/** Converts a video with ffmpeg, which takes the container from the target's extension. */
public class Format2Activity extends Activity {
	public static void startActivity(Context context, String path, String type) {
		context.startActivity(new Intent(context, Format2Activity.class).putExtra("path", path).putExtra("type", type));
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setTitle(getIntent().getStringExtra("type"));
		File source = new File(getIntent().getStringExtra("path"));
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView result = new TextView(this);
		result.setText(source.getPath());
		root.addView(result);
		for (String format : new String[]{"mp4", "avi", "mkv", "mov", "flv"}) {
			Button button = new Button(this);
			button.setText(format);
			button.setOnClickListener(v -> {
				result.setText("转换中…");
				File target = new File(getFilesDir(), source.getName().replaceAll("\\.\\w*$", "") + "." + format);
				new Thread(() -> {
					String text = target.getPath();
					try {
						new Encoder().encode(new MultimediaObject(source), target, new EncodingAttributes().setVideoAttributes(new VideoAttributes()).setAudioAttributes(new AudioAttributes()));
					} catch (Exception e) {
						text = "转换失败：" + e.getMessage();
					}
					String shown = text;
					runOnUiThread(() -> result.setText(shown));
				}).start();
			});
			root.addView(button);
		}
		setContentView(root);
	}
}
