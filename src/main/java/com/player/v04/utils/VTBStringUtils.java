/*
 * Supplies a fixed permission prompt text and takes a picked media item's path from its realPath
 * accessor.
 */
package com.player.v04.utils;

import android.content.Context;
import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {
	public static String getPersmissionsPrompt(Context context) { return "用于拍摄和读写视频"; }
	public static String getPictureSelectorPath(Context context, LocalMedia media) { return media.realPath(); }
}
