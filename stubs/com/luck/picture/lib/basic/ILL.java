package com.luck.picture.lib.basic;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.*;
import java.util.function.BiConsumer;

/** Stand-in for PictureSelector: MediaStore's items as thumbnails in a dialog; a tap answers that item. */
public class ILL {
	private final Context context;
	private Uri type;
	private int seconds;
	private BiConsumer<String, ImageView> engine;

	private ILL(Context context) { this.context = context; }
	public static ILL IL1Iii(Context context) { return new ILL(context); }
	public ILL ILil(Uri type) { this.type = type; return this; }
	public ILL I1I(int seconds) { this.seconds = seconds; return this; }
	/** Selection mode, most items and the camera entry: a tap picks one, and there is no camera. */
	public ILL I丨L(int mode) { return this; }
	public ILL l丨Li1LL(int max) { return this; }
	public ILL ILil(boolean camera) { return this; }
	public ILL Ilil(BiConsumer<String, ImageView> engine) { this.engine = engine; return this; }

	public void IL1Iii(u4e28iIu4e28u4e28LLl<LocalMedia> listener) {
		ArrayList<LocalMedia> all = new ArrayList<>();
		try (Cursor c = context.getContentResolver().query(type, new String[]{"_data"}, "duration<=?", new String[]{"" + seconds * 1000L}, null)) {
			while (c.moveToNext()) all.add(new LocalMedia(c.getString(0)));
		}
		new AlertDialog.Builder(context).setAdapter(new ArrayAdapter<LocalMedia>(context, 0, all) {
			public View getView(int i, View old, ViewGroup list) {
				ImageView thumb = new ImageView(context);
				thumb.setMinimumHeight(240);
				engine.accept(all.get(i).realPath(), thumb);
				return thumb;
			}
		}, (d, i) -> listener.IL1Iii(new ArrayList<>(List.of(all.get(i))))).setOnCancelListener(d -> listener.onCancel()).show();
	}
}
