package com.viterbi.common.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.*;

/** Stand-in for the maker's library. */
public abstract class WrapperBaseActivity<VB, P extends ILil_2> extends Activity {
	protected VB binding;
	protected Context mContext = this;
	private TextView title;

	public abstract void initView();
	public abstract void bindEvent();
	public abstract void onClickCallback(View v);

	public void setDataBindingLayout(int layoutId) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(title = new TextView(this));
		View content = getLayoutInflater().inflate(layoutId, root, false);
		root.addView(content);
		setContentView(root);
		binding = BaseFragment.bind(this, content);
		initView();
		bindEvent();
	}

	public void initToolBar(String text) { title.setText(text); }
	public TextView getTopicTitle() { return title; }
}
