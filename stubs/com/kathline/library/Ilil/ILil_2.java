package com.kathline.library.Ilil;

import android.content.Context;
import android.os.*;
import com.kathline.library.content.ZFileBean;
import java.io.File;
import java.util.*;

/** Stand-in for ZFileManager: searches external storage off the main thread for the given suffixes. */
public class ILil_2 {
	private final IL1Iii_2.ILil_2 listener;

	public ILil_2(Context context, IL1Iii_2.ILil_2 listener) { this.listener = listener; }

	public void iI丨LLL1(String... suffixes) {
		new Thread(() -> {
			List<ZFileBean> files = new ArrayList<>();
			walk(Environment.getExternalStorageDirectory(), suffixes, files);
			new Handler(Looper.getMainLooper()).post(() -> listener.IL1Iii(files));
		}).start();
	}

	private static void walk(File dir, String[] suffixes, List<ZFileBean> files) {
		File[] children = dir.listFiles();
		if (children != null) for (File f : children) {
			if (f.isDirectory()) walk(f, suffixes, files);
			else for (String s : suffixes) if (f.getName().toLowerCase().endsWith("." + s)) files.add(new ZFileBean(f.getPath()));
		}
	}
}
