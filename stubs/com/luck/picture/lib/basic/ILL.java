package com.luck.picture.lib.basic;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.util.*;

/** Stand-in for PictureSelector: a dialog lists a MediaStore collection; a tap answers that item. */
public class ILL {
	private final Context context;
	private Uri type;
	private int seconds;

	private ILL(Context context) { this.context = context; }

	public static ILL IL1Iii(Context context) { return new ILL(context); }
	public ILL ILil(Uri type) { this.type = type; return this; }
	public ILL I1I(int seconds) { this.seconds = seconds; return this; }
	/** Selection mode, most items, camera entry and thumbnail engine: a tap picks one, by its name. */
	public ILL I丨L(int mode) { return this; }
	public ILL l丨Li1LL(int max) { return this; }
	public ILL ILil(boolean camera) { return this; }
	public ILL Ilil(Object engine) { return this; }

	public void IL1Iii(u4e28iIu4e28u4e28LLl<LocalMedia> listener) {
		List<String> paths = new ArrayList<>();
		try (Cursor c = context.getContentResolver().query(type, new String[]{"_data"}, "duration<=?", new String[]{"" + seconds * 1000L}, null)) {
			while (c.moveToNext()) paths.add(c.getString(0));
		}
		new AlertDialog.Builder(context).setItems(paths.stream().map(p -> new File(p).getName()).toArray(String[]::new), (d, i) -> listener.IL1Iii(new ArrayList<>(List.of(new LocalMedia(paths.get(i))))))
				.setOnCancelListener(d -> listener.onCancel()).show();
	}
}
