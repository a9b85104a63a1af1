package com.player.v04.ui.mime.format;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.widget.*;

import java.io.File;

import ws.schild.jave.*;
import ws.schild.jave.encode.*;

/** Converts a video; ffmpeg takes the target's container from its extension. */
public class Format2Activity extends Activity {
    private TextView result;

    public static void startActivity(Context context, String path, String type) {
        context.startActivity(new Intent(context, Format2Activity.class).putExtra("path", path).putExtra("type", type));
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        File source = new File(getIntent().getStringExtra("path"));
        setTitle(getIntent().getStringExtra("type"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        result = new TextView(this);
        result.setText(source.getPath());
        root.addView(result);
        for (String format : new String[]{"mp4", "avi", "mkv", "mov", "flv"}) {
            Button button = new Button(this);
            button.setText(format);
            button.setOnClickListener(v -> convert(source, new File(getFilesDir(), source.getName().replaceAll("\\.\\w*$", "") + "." + format)));
            root.addView(button);
        }
        setContentView(root);
    }

    private void convert(File source, File target) {
        result.setText("转换中…");
        new Thread(() -> {
            String text = target.getPath();
            try {
                EncodingAttributes attributes = new EncodingAttributes();
                attributes.setVideoAttributes(new VideoAttributes());
                attributes.setAudioAttributes(new AudioAttributes());
                new Encoder().encode(new MultimediaObject(source), target, attributes);
            } catch (Exception e) {
                text = "转换失败：" + e.getMessage();
            }
            String shown = text;
            runOnUiThread(() -> result.setText(shown));
        }).start();
    }
}
