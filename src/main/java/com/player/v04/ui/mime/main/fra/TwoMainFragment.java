/*
 * Runs three permission-gated actions from the main-tab buttons: iv_01 opens the camera screen,
 * iv_02 opens a media picker and sends the picked item's path to the format screen, and iv_03
 * opens the local media list. Each click first checks whether all needed permissions pass l丨Li1LL.
 * If one fails the I丨L check, only a message is shown. Otherwise a request goes through
 * lIu4e28lii, whose callback continues only when isAccess is true.
 */
package com.player.v04.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import com.luck.picture.lib.ILil.lu4e28Li1LL;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.basic.ILL;
import com.luck.picture.lib.entity.LocalMedia;
import com.player.v04.databinding.FraMainTwoBinding;
import com.player.v04.ui.mime.camera.CameraActivity;
import com.player.v04.ui.mime.format.Format2Activity;
import com.player.v04.ui.mime.media.MediaListActivity;
import com.player.v04.utils.GlideEngine2;
import com.player.v04.utils.VTBStringUtils;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.lu4e28Li1LL.Llu4e281;
import com.viterbi.common.lu4e28Li1LL.lIu4e28lii;
import com.zxjc.bfq.R;

import java.util.ArrayList;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, ILil_2> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Hands the host activity and the binding's container view to I1I.I丨L(); the same accessor
        // is called again in onResume.
        I1I.I丨L().Ll丨1(getLifecycleActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        // Routes clicks from the data-bound layout here; the switch handles only iv_01, iv_02 and
        // iv_03, so any other id does nothing.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_01:
                //拍摄
                if (lIu4e28lii.l丨Li1LL(mContext, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                    skipAct(CameraActivity.class);
                } else if (lIu4e28lii.I丨L(mContext, Manifest.permission.CAMERA)
                        || lIu4e28lii.I丨L(mContext, Manifest.permission.RECORD_AUDIO)) {
                    Llu4e281.IL1Iii("该功能需要的相机和录音权限已经被您拒绝，如仍需使用此功能，请手动前往设置中心获取该权限");
                } else {
                    //请求相机和录音权限
                    lIu4e28lii.丨il(this, true, true, "", "当前功能需要使用相机和录音权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new lIu4e28lii.Lu4e281u4e281u4e28I() {
                        @Override
                        public void IL1Iii(boolean isAccess) {
                            if (isAccess) {
                                skipAct(CameraActivity.class);
                            }
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                }
                break;
            case R.id.iv_02:
                //格式转换
                if (lIu4e28lii.l丨Li1LL(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    start(1, new u4e28iIu4e28u4e28LLl<LocalMedia>() {
                        @Override
                        public void IL1Iii(ArrayList<LocalMedia> result) {
                            // Only the first selected item is read, and start is called with 1, so
                            // the picker is built with that value.
                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            Format2Activity.startActivity(mContext, path, "Format");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else if (lIu4e28lii.I丨L(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Llu4e281.IL1Iii("该功能需要的存储权限已经被您拒绝，如仍需使用此功能，请手动前往设置中心获取该权限");
                } else {
                    //请求存储权限
                    start(1, new u4e28iIu4e28u4e28LLl<LocalMedia>() {
                        @Override
                        public void IL1Iii(ArrayList<LocalMedia> result) {
                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            Format2Activity.startActivity(mContext, path, "Format");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
            case R.id.iv_03:
                //本地播放
                if (lIu4e28lii.l丨Li1LL(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    skipAct(MediaListActivity.class);
                } else if (lIu4e28lii.I丨L(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Llu4e281.IL1Iii("该功能需要的存储权限已经被您拒绝，如仍需使用此功能，请手动前往设置中心获取该权限");
                } else {
                    //请求部分权限
                    lIu4e28lii.L丨1丨1丨I(mContext, true, true, "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new lIu4e28lii.Lu4e281u4e281u4e28I() {
                        @Override
                        public void IL1Iii(boolean isAccess) {
                            if (isAccess) {
                                skipAct(MediaListActivity.class);
                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    /**
     * Puts the picker launch behind a storage request, so callers can use it whether or not access
     * is already held; onResultCallbackListener goes to the final builder call and receives the
     * picked items.
     */
    private void start(int selectMax, u4e28iIu4e28u4e28LLl<LocalMedia> onResultCallbackListener) {
        lIu4e28lii.丨il(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new lIu4e28lii.Lu4e281u4e281u4e28I() {
            @Override
            public void IL1Iii(boolean isAccess) {
                // Nothing happens on refusal; the listener's onCancel is not called from here.
                if (isAccess) {
                    //获得权限后打开相册选择器
                    ILL.IL1Iii(mContext)
                            .ILil(lu4e28Li1LL.I丨L())
                            .I1I(3600)
                            .I丨L(2)
                            .l丨Li1LL(selectMax)
                            .ILil(false)
                            .Ilil(GlideEngine2.createGlideEngine())
                            .IL1Iii(onResultCallbackListener);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, with the host activity and the IL1Iii_2.ILil
        // constant.
        I1I.I丨L().lI丨lii(getLifecycleActivity(), IL1Iii_2.ILil);
    }
}
