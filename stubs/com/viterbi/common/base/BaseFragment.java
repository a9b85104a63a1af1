package com.viterbi.common.base;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import java.lang.reflect.ParameterizedType;

/** Stand-in for the maker's library. */
public abstract class BaseFragment<VB, P extends ILil_2> extends Fragment {
	protected VB binding;
	protected Context mContext;

	public abstract int onSetLayoutId();
	public abstract void initView();
	public abstract void bindEvent();
	public abstract void onClickCallback(View v);

	static <VB> VB bind(Object owner, View root) {
		try {
			return (VB) ((Class<?>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getConstructor(View.class).newInstance(root);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
		mContext = getActivity();
		View root = inflater.inflate(onSetLayoutId(), parent, false);
		binding = bind(this, root);
		initView();
		bindEvent();
		return root;
	}

	public void skipAct(Class<?> target) { startActivity(new Intent(mContext, target)); }
	public Activity getLifecycleActivity() { return getActivity(); }
}
