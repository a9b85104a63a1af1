package com.player.v04;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SearchRecentSuggestionsProvider;
import android.content.Intent;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.player.v04.ui.mime.format.Format2Activity;
import com.player.v04.ui.mime.main.MainActivity;
import com.zxjc.bfq.R;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import ws.schild.jave.MultimediaObject;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Activity home = Robolectric.setupActivity(MainActivity.class);
	String[] storage = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
	RecyclerView list;

	static void await(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Thread.sleep(i > 0 ? 100 : 0);
		}
	}

	void tap(int id, String... granted) {
		shadowOf(home.getApplication()).grantPermissions(granted);
		home.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	Intent next() { return shadowOf(home).getNextStartedActivity(); }

	/** The content of the activity started last, which must be the one named. */
	<V extends View> V open(String name) throws Exception {
		Intent next = next();
		assertTrue(next.getComponent().getClassName().endsWith(name));
		Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
		return (V) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** OK on the prompt, the request, then the system's answer. */
	void answer(boolean grant, String... permissions) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(permissions, next().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
		if (grant) shadowOf(home.getApplication()).grantPermissions(permissions);
		for (String p : permissions) shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(p, !grant);
		home.getFragmentManager().findFragmentByTag("permissions").onRequestPermissionsResult(1, permissions, null);
	}

	static String file(String name) throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), name);
		f.getParentFile().mkdirs();
		f.createNewFile();
		return f.getPath();
	}

	@Test
	public void startShowsHomeTab() {
		assertNotNull(home.findViewById(R.id.container));
		assertEquals("本地播放", ((TextView) home.findViewById(R.id.iv_03)).getText().toString());
	}

	@Test
	public void recordsOncePermitted() throws Exception {
		tap(R.id.iv_01);
		answer(true, CAMERA, RECORD_AUDIO);
		ViewGroup camera = open("CameraActivity");
		camera.performClick();
		camera.performClick();
		assertTrue(((TextView) camera.getChildAt(1)).getText().toString().matches("/.*/Movies/\\d+\\.mp4"));
	}

	String convert() throws Exception {
		ViewGroup root = open("Format2Activity");
		root.getChildAt(2).performClick();
		TextView result = (TextView) root.getChildAt(0);
		await(() -> !result.getText().toString().endsWith("…"));
		return result.getText().toString();
	}

	@Test
	public void convertsPickedVideo() throws Exception {
		String video = file("a.mp4");
		new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64:rate=10", "-y", video).start().waitFor();
		ShadowContentResolver.registerProviderInternal("media", new SearchRecentSuggestionsProvider() {
			public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
				MatrixCursor c = new MatrixCursor(p);
				c.addRow(new Object[]{video});
				return c;
			}
		});
		tap(R.id.iv_02, storage);
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		assertEquals("avi", new MultimediaObject(new File(convert())).getInfo().getFormat());
		Format2Activity.startActivity(home, file("b.mp4"), "Format");
		assertTrue(convert().startsWith("转换失败"));
	}

	void list(String... files) throws Exception {
		for (String f : files) file(f);
		tap(R.id.iv_03, storage);
		list = ((ViewGroup) open("MediaListActivity")).findViewById(R.id.ry);
		await(() -> list.getAdapter().getItemCount() > 0 || ((Activity) list.getContext()).isFinishing());
	}

	@Test
	public void listsLocalVideos() throws Exception {
		tap(R.id.iv_03);
		answer(false, storage);
		assertNull(next());
		tap(R.id.iv_03);
		assertEquals("该功能需要的存储权限已经被您拒绝，如仍需使用此功能，请手动前往设置中心获取该权限", ShadowToast.getTextOfLatestToast());
		list();
		assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
		list("a.mp4", "d/b.3gp", "c.txt");
		assertEquals(2, list.getAdapter().getItemCount());
		assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void refreshFindsNewVideo() throws Exception {
		list("a.mp4");
		file("b.mp4");
		View refresh = (View) list.getParent();
		var listener = refresh.getClass().getDeclaredField("mListener");
		listener.setAccessible(true);
		((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
		await(() -> list.getAdapter().getItemCount() == 2);
		assertEquals(2, list.getAdapter().getItemCount());
	}

	@Test
	public void playsTappedVideo() throws Exception {
		list("a.mp4");
		list.findViewHolderForAdapterPosition(0).itemView.performClick();
		ShadowVideoView video = shadowOf((VideoView) open("VideoPlayActivity"));
		assertEquals(file("a.mp4"), video.getVideoPath());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}
}
