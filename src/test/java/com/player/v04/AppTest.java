/*
 * Robolectric tests drive the app from MainActivity. Each test taps one of the home entry views,
 * answers the permission dialog if one appears, then opens the started activity by hand and checks
 * its views, toasts or dialogs. The helpers share the home activity and the list field. idle lets
 * background and posted work run, and list creates files on external storage before it opens the
 * media list.
 */
package com.player.v04;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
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
	/**
	 * JUnit makes a new instance for every test method, so every test gets a freshly set-up home
	 * activity.
	 */
	Activity home = Robolectric.setupActivity(MainActivity.class);
	RecyclerView list;

	/**
	 * Each round alternates a real 50 ms sleep, which gives the scan thread time, with advancing
	 * the main looper by one second so that posted results and delays run; for example, idle(20)
	 * allows about one second of real time.
	 */
	static void idle(int rounds) throws Exception {
		for (int i = 0; i < rounds; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
	}

	/**
	 * The permissions are granted before the click, so a permission check passes without a dialog;
	 * with none granted, the dialog appears instead.
	 */
	void tap(int id, String... granted) throws Exception {
		shadowOf(home.getApplication()).grantPermissions(granted);
		home.findViewById(id).performClick();
		idle(1);
	}

	/**
	 * Started activities are only recorded, so this takes the next recorded intent, checks that
	 * its class name ends with name, builds that activity through setup and returns its content
	 * view.
	 */
	ViewGroup open(String name) throws Exception {
		Intent next = shadowOf(home).getNextStartedActivity();
		assertTrue(next.getComponent().getClassName().endsWith(name));
		return Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get().findViewById(android.R.id.content);
	}

	/**
	 * Presses the dialog's positive button and checks the permission names in the recorded request
	 * intent. It optionally grants them, then calls the result handler of the fragment tagged
	 * "permissions" directly; that handler re-checks the grants itself, so null results are
	 * enough.
	 */
	void answer(boolean grant, String... permissions) throws Exception {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(1);
		assertArrayEquals(permissions, shadowOf(home).getNextStartedActivity().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
		if (grant) shadowOf(home.getApplication()).grantPermissions(permissions);
		home.getFragmentManager().findFragmentByTag("permissions").onRequestPermissionsResult(1, permissions, null);
	}

	/**
	 * Creates empty files under external storage, making parent folders first so that a name like
	 * d/b.3gp works; a file that already exists is kept.
	 */
	static void files(String... names) throws Exception {
		for (String name : names) {
			File f = new File(Environment.getExternalStorageDirectory(), name);
			f.getParentFile().mkdirs();
			f.createNewFile();
		}
	}

	/**
	 * Grants the storage permissions, taps iv_03, opens MediaListActivity and waits about a second
	 * of real time for the scan to finish.
	 */
	void list(String... names) throws Exception {
		files(names);
		tap(R.id.iv_03, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
		list = open("MediaListActivity").findViewById(R.id.ry);
		idle(20);
	}

	@Test
	public void startShowsHomeTab() {
		assertEquals("本地播放", ((TextView) home.findViewById(R.id.iv_03)).getText().toString());
	}

	@Test
	public void entriesAskForPermissions() throws Exception {
		// After a denial the camera entry starts nothing, and a second tap must give a toast
		// mentioning settings instead of another dialog.
		tap(R.id.iv_01);
		answer(false, CAMERA, RECORD_AUDIO);
		assertNull(shadowOf(home).getNextStartedActivity());
		tap(R.id.iv_01);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("设置中心"));
		tap(R.id.iv_03);
		answer(true, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
		open("MediaListActivity");
	}

	@Test
	public void recordsVideo() throws Exception {
		// Two clicks start and then stop recording. A single toast that matches the file path
		// pattern shows that the start succeeded and the stop raised no error toast.
		tap(R.id.iv_01, CAMERA, RECORD_AUDIO);
		View preview = open("CameraActivity").getChildAt(0);
		preview.performClick();
		preview.performClick();
		assertEquals(1, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.getTextOfLatestToast().matches(home.getExternalFilesDir("Movies") + "/\\d+\\.mp4"));
	}

	@Test
	public void listsLocalVideos() throws Exception {
		// With no files, the list screen finishes itself with a no-data toast. With a.mp4, d/b.3gp
		// and c.txt, two of the three files must be listed and the loading dialog must be closed.
		list();
		assertTrue(((Activity) list.getContext()).isFinishing());
		assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
		list("a.mp4", "d/b.3gp", "c.txt");
		assertEquals(2, list.getAdapter().getItemCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void refreshFindsNewVideo() throws Exception {
		list("a.mp4");
		// b.mp4 is created after the first scan. The refresh listener, read from
		// SwipeRefreshLayout's private mListener field, is then called directly, as a swipe would,
		// to rescan.
		files("b.mp4");
		((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(list.getParent(), "mListener")).onRefresh();
		idle(20);
		assertEquals(2, list.getAdapter().getItemCount());
	}

	@Test
	public void playsTappedVideo() throws Exception {
		list("a.mp4");
		// Tapping the first row must open the player with that file's full path and leave the
		// player in the started state.
		list.findViewHolderForAdapterPosition(0).itemView.performClick();
		ShadowVideoView video = shadowOf((VideoView) open("VideoPlayActivity").getChildAt(0));
		assertEquals(Environment.getExternalStorageDirectory() + "/a.mp4", video.getVideoPath());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}
}
