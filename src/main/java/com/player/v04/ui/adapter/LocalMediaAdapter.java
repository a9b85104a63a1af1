package com.player.v04.ui.adapter;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.view.View;
import android.widget.*;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.zxjc.bfq.R;
import java.io.File;
import java.util.List;

public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {
	public LocalMediaAdapter(Context context, List<ZFileBean> datas, int layoutId, int type) { super(context, datas, layoutId); }

	protected void convert(View view, ZFileBean item) {
		((ImageView) view.findViewById(R.id.iv)).setImageBitmap(ThumbnailUtils.createVideoThumbnail(item.I1I(), 1));
		((TextView) view.findViewById(R.id.tv)).setText(new File(item.I1I()).getName());
	}
}
