package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the maker's ad service. */
public class I1I {
	public static I1I I丨L() { return new I1I(); }
	public void Ll丨1(Activity activity, ViewGroup container) {}
	public void lI丨lii(Activity activity, IL1Iii_2 place) {}
}
