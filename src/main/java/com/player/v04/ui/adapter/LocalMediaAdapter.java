/*
 * Shows each ZFileBean in a list row as its file name, with a video thumbnail drawn above the
 * text. The row view from the adapter's layout must itself be a TextView, because convert casts
 * it.
 */
package com.player.v04.ui.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import java.io.File;
import java.util.List;

public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {
	public LocalMediaAdapter(Context context, List<ZFileBean> datas, int layoutId, int type) { super(context, datas, layoutId); }

	protected void convert(View view, ZFileBean item) {
		TextView tv = (TextView) view;
		tv.setText(new File(item.I1I()).getName());
		// The frame is decoded on the calling thread at every bind; MINI_KIND asks for the small
		// thumbnail size, and the top drawable slot puts the image above the name.
		tv.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(view.getResources(), ThumbnailUtils.createVideoThumbnail(item.I1I(), MediaStore.Video.Thumbnails.MINI_KIND)), null, null);
	}
}
