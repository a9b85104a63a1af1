package com.player.v04.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.kathline.library.content.ZFileBean;
import com.player.v04.utils.GlideEngine2;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.zxjc.bfq.R;
import java.io.File;
import java.util.List;

public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {
	public LocalMediaAdapter(Context context, List<ZFileBean> datas, int layoutId, int type) { super(context, datas, layoutId); }

	protected void convert(View view, ZFileBean item) {
		GlideEngine2.createGlideEngine().accept(item.I1I(), view.findViewById(R.id.iv));
		((TextView) view.findViewById(R.id.tv)).setText(new File(item.I1I()).getName());
	}
}
