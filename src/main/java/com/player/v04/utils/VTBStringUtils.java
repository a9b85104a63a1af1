package com.player.v04.utils;

import android.content.Context;
import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {
	public static String getPersmissionsPrompt(Context context) { return "相机和录音用于拍摄，存储用于读取和保存视频"; }

	public static String getPictureSelectorPath(Context context, LocalMedia media) { return media.realPath(); }
}
