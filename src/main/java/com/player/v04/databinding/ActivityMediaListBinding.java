/*
 * Holds the media list screen's RecyclerView, SwipeRefreshLayout and TextView, each looked up once
 * by id in the given root; a field is null if the root lacks that id.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zxjc.bfq.R;

public class ActivityMediaListBinding {
	public final RecyclerView ry;
	public final SwipeRefreshLayout swipeFresh;
	public final TextView type;

	public ActivityMediaListBinding(View root) {
		ry = root.findViewById(R.id.ry);
		swipeFresh = root.findViewById(R.id.swipe_fresh);
		type = root.findViewById(R.id.type);
	}
}
