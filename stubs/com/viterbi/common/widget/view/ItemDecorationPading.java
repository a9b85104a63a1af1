package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the maker's library. */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
	private final int padding;

	public ItemDecorationPading(int padding) { this.padding = padding; }
	public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) { out.set(padding, padding, padding, padding); }
}
