package com.luck.picture.lib.basic;

import android.content.Context;
import android.net.Uri;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.entity.LocalMedia;

/** Stand-in for PictureSelector. */
public class ILL {
	public static ILL IL1Iii(Context context) { return new ILL(); }
	public ILL ILil(Uri type) { return this; }
	public ILL I1I(int seconds) { return this; }
	public ILL I丨L(int mode) { return this; }
	public ILL l丨Li1LL(int max) { return this; }
	public ILL ILil(boolean camera) { return this; }
	public ILL Ilil(Object engine) { return this; }
	/**
	 * Cancels at once, whereas PictureSelector first opens its picker.
	 */
	public void IL1Iii(u4e28iIu4e28u4e28LLl<LocalMedia> listener) { listener.onCancel(); }
}
