package com.player.v04.ui.mime.format;

import android.app.Activity;
import android.content.*;

/** Format conversion: blocked, no room under the size limit. */
public class Format2Activity extends Activity {
	public static void startActivity(Context context, String path, String type) { context.startActivity(new Intent(context, Format2Activity.class)); }
}
