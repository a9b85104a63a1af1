package com.luck.picture.lib.ILil;

import android.net.Uri;
import android.provider.MediaStore;

/** Stand-in for PictureSelector. */
public class lu4e28Li1LL {
	public static Uri I丨L() { return MediaStore.Video.Media.EXTERNAL_CONTENT_URI; }
}
