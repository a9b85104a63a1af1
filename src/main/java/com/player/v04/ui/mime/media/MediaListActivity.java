/*
 * Shows local files that match the suffixes mp4 and 3gp in a three-column grid, and opens the
 * video player for a tapped item. initView builds the adapter with no data. initDatas then shows a
 * loading dialog and starts a scan whose callback fills the adapter. Pull-to-refresh runs the same
 * scan again after a one-second delay. A null or empty result closes the screen.
 */
package com.player.v04.ui.mime.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kathline.library.content.ZFileBean;
import com.player.v04.databinding.ActivityMediaListBinding;
import com.player.v04.ui.adapter.LocalMediaAdapter;
import com.player.v04.ui.dialog.LoadingDialog;
import com.player.v04.ui.mime.player.VideoPlayActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.lu4e28Li1LL.Llu4e281;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.zxjc.bfq.R;

import java.util.List;

public class MediaListActivity extends WrapperBaseActivity<ActivityMediaListBinding, ILil_2> {
    public static final String KEY_TYPE = "FILE_TYPE";
    private LocalMediaAdapter adapter;
    private int type;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, MediaListActivity.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_media_list);
    }

    @Override
    public void initView() {
        initToolBar("本地播放");
        // The adapter starts with null data and is filled later in initDatas; bindEvent calls
        // setOnItemClickLitener on it, so this field must already be assigned.
        adapter = new LocalMediaAdapter(mContext, null, R.layout.item_media_local, 1);
        binding.ry.addItemDecoration(new ItemDecorationPading(8));
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.ry.setAdapter(adapter);
        binding.type.setText("我的视频");
        getTopicTitle().setText("我的视频");
        initDatas(new String[]{"mp4", "3gp"});
    }

    @Override
    public void bindEvent() {
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared straight away below, not when the reload ends; the reload
                // starts 1000 ms later on a Handler tied to the current thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDatas(new String[]{"mp4", "3gp"});
                    }
                }, 1000);
                binding.swipeFresh.setRefreshing(false);
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.IL1Iii_2<ZFileBean>() {
            @Override
            public void IL1Iii(View view, int posotion, ZFileBean item) {

                // Passes item.I1I() from the tapped ZFileBean to the player screen.
                VideoPlayActivity.startActivity(mContext, item.I1I());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    private void initDatas(String... suffix) {
        // Each call creates and shows its own LoadingDialog, and the suffix varargs go to the
        // scanner's iI丨LLL1 call.
        LoadingDialog dialog = new LoadingDialog();
        dialog.show(getFragmentManager(), "  ");
        new com.kathline.library.Ilil.ILil_2(mContext, new com.kathline.library.Ilil.IL1Iii_2.ILil_2() {
            @Override
            public void IL1Iii(List<ZFileBean> zFileTree) {
                // Null and empty lists take the same path: a message is shown and the activity
                // finishes.
                if (zFileTree != null && zFileTree.size() > 0) {
                    adapter.addAllAndClear(zFileTree);
                    // The dialog is dismissed only on this non-empty branch.
                    dialog.dismissAllowingStateLoss();
                } else {
                    Llu4e281.IL1Iii("没有相关数据");
                    MediaListActivity.this.finish();
                }
            }
        }).iI丨LLL1(suffix);
    }
}
