/*
 * Wraps a fragment root view: it exposes the container FrameLayout and attaches one click listener
 * to the three entry views iv_01, iv_02 and iv_03.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.zxjc.bfq.R;

public class FraMainTwoBinding {
	public final FrameLayout container;
	private final View root;

	public FraMainTwoBinding(View root) {
		this.root = root;
		container = root.findViewById(R.id.container);
	}

	public void setOnClickListener(View.OnClickListener listener) {
		// The ids are looked up in the stored root on each call; a missing id gives null and then
		// a NullPointerException.
		for (int id : new int[]{R.id.iv_01, R.id.iv_02, R.id.iv_03}) root.findViewById(id).setOnClickListener(listener);
	}
}
