package com.kathline.library.Ilil;

import android.content.Context;
import android.os.*;
import com.kathline.library.content.ZFileBean;
import java.io.File;
import java.util.*;

/** Stand-in for ZFileManager. */
public class ILil_2 {
	private final IL1Iii_2.ILil_2 listener;
	private final List<ZFileBean> files = new ArrayList<>();

	public ILil_2(Context context, IL1Iii_2.ILil_2 listener) { this.listener = listener; }

	public void iI丨LLL1(String... suffixes) {
		new Thread(() -> {
			walk(Environment.getExternalStorageDirectory(), suffixes);
			new Handler(Looper.getMainLooper()).post(() -> listener.IL1Iii(files));
		}).start();
	}

	private void walk(File dir, String[] suffixes) {
		File[] fs = dir.listFiles();
		if (fs != null) for (File f : fs) {
			if (f.isDirectory()) walk(f, suffixes);
			else for (String s : suffixes) if (f.getName().toLowerCase().endsWith("." + s)) files.add(new ZFileBean(f.getPath()));
		}
	}
}
