package com.viterbi.common.base;

import android.content.Context;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import java.util.*;

/** Stand-in for the maker's library. */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final List<T> mDatas = new ArrayList<>();
	private final int layoutId;
	private IL1Iii_2<T> listener;

	public interface IL1Iii_2<T> {
		void IL1Iii(View view, int position, T item);
	}

	public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
		this.layoutId = layoutId;
		if (datas != null) mDatas.addAll(datas);
	}

	protected abstract void convert(View view, T item);

	public void addAllAndClear(List<T> datas) {
		mDatas.clear();
		mDatas.addAll(datas);
		notifyDataSetChanged();
	}

	public void setOnItemClickLitener(IL1Iii_2<T> l) { listener = l; }
	public int getItemCount() { return mDatas.size(); }

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {};
	}

	public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
		T item = mDatas.get(position);
		convert(h.itemView, item);
		h.itemView.setOnClickListener(v -> listener.IL1Iii(v, position, item));
	}
}
