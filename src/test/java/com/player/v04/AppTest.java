package com.player.v04;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.player.v04.ui.mime.main.MainActivity;
import com.zxjc.bfq.R;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Activity home = Robolectric.setupActivity(MainActivity.class);
	RecyclerView list;

	static void idle(int rounds) throws Exception {
		for (int i = 0; i < rounds; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
	}

	void tap(int id, String... granted) throws Exception {
		shadowOf(home.getApplication()).grantPermissions(granted);
		home.findViewById(id).performClick();
		idle(1);
	}

	Activity open(String name) throws Exception {
		Intent next = shadowOf(home).getNextStartedActivity();
		assertTrue(next.getComponent().getClassName().endsWith(name));
		return Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
	}

	void answer(boolean grant, String... permissions) throws Exception {
		ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
		idle(1);
		assertArrayEquals(permissions, shadowOf(home).getNextStartedActivity().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
		if (grant) shadowOf(home.getApplication()).grantPermissions(permissions);
		home.getFragmentManager().findFragmentByTag("permissions").onRequestPermissionsResult(1, permissions, null);
	}

	static void files(String... names) throws Exception {
		for (String name : names) {
			File f = new File(Environment.getExternalStorageDirectory(), name);
			f.getParentFile().mkdirs();
			f.createNewFile();
		}
	}

	void list(String... names) throws Exception {
		files(names);
		tap(R.id.iv_03, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
		list = open("MediaListActivity").findViewById(R.id.ry);
		idle(20);
	}

	@Test
	public void startShowsHomeTab() {
		assertNotNull(home.findViewById(R.id.container));
		assertEquals("本地播放", ((TextView) home.findViewById(R.id.iv_03)).getText().toString());
	}

	@Test
	public void entriesAskForPermissions() throws Exception {
		tap(R.id.iv_01);
		answer(false, CAMERA, RECORD_AUDIO);
		assertNull(shadowOf(home).getNextStartedActivity());
		tap(R.id.iv_01);
		assertEquals("该功能需要的相机和录音权限已经被您拒绝，如仍需使用此功能，请手动前往设置中心获取该权限", ShadowToast.getTextOfLatestToast());
		tap(R.id.iv_03);
		answer(true, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
		open("MediaListActivity");
	}

	@Test
	public void listsLocalVideos() throws Exception {
		list();
		assertTrue(((Activity) list.getContext()).isFinishing());
		assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
		list("a.mp4", "d/b.3gp", "c.txt");
		assertEquals(2, list.getAdapter().getItemCount());
		assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void refreshFindsNewVideo() throws Exception {
		list("a.mp4");
		files("b.mp4");
		View refresh = (View) list.getParent();
		var listener = refresh.getClass().getDeclaredField("mListener");
		listener.setAccessible(true);
		((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
		idle(20);
		assertEquals(2, list.getAdapter().getItemCount());
	}

	@Test
	public void playsTappedVideo() throws Exception {
		list("a.mp4");
		list.findViewHolderForAdapterPosition(0).itemView.performClick();
		ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) open("VideoPlayActivity").findViewById(android.R.id.content)).getChildAt(0));
		assertEquals(Environment.getExternalStorageDirectory() + "/a.mp4", video.getVideoPath());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}
}
