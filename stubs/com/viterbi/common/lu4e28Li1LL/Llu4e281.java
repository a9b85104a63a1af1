package com.viterbi.common.lu4e28Li1LL;

import android.app.ActivityThread;
import android.widget.Toast;

/** Stand-in for the maker's library. */
public class Llu4e281 {
	public static void IL1Iii(String text) { Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show(); }
}
