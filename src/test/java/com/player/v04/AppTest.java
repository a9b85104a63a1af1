package com.player.v04;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.player.v04.ui.mime.camera.CameraActivity;
import com.player.v04.ui.mime.format.Format2Activity;
import com.player.v04.ui.mime.main.MainActivity;
import com.player.v04.ui.mime.media.MediaListActivity;
import com.player.v04.ui.mime.player.VideoPlayActivity;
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

	static void await(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			if (done.getAsBoolean()) return;
			Thread.sleep(100);
		}
	}

	void tap(int id, String... granted) throws Exception {
		shadowOf(home.getApplication()).grantPermissions(granted);
		home.findViewById(id).performClick();
		await(() -> true);
	}

	Intent next() { return shadowOf(home).getNextStartedActivity(); }

	<T extends Activity> T open(Class<T> type) {
		Intent next = next();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	static <V extends View> V content(Activity a) { return (V) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0); }

	/** OK on the prompt, the request, then the system's answer. */
	void answer(int result, String... permissions) throws Exception {
		ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
		await(() -> true);
		assertArrayEquals(permissions, next().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
		home.getFragmentManager().findFragmentByTag("permissions").onRequestPermissionsResult(1, permissions, new int[]{result, result});
		await(() -> true);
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
		answer(-1, CAMERA, RECORD_AUDIO);
		assertNull(next());
		tap(R.id.iv_01);
		assertEquals("该功能需要的相机和录音权限已经被您拒绝，如仍需使用此功能，请手动前往设置中心获取该权限", ShadowToast.getTextOfLatestToast());
		tap(R.id.iv_01, CAMERA, RECORD_AUDIO);
		ViewGroup root = content(open(CameraActivity.class));
		root.performClick();
		root.performClick();
		assertTrue(((TextView) root.getChildAt(1)).getText().toString().matches("/.*/Movies/\\d+\\.mp4"));
	}

	String convert() throws Exception {
		ViewGroup root = content(open(Format2Activity.class));
		root.getChildAt(2).performClick();
		TextView result = (TextView) root.getChildAt(0);
		await(() -> !result.getText().toString().endsWith("…"));
		return result.getText().toString();
	}

	@Test
	public void convertsPickedVideo() throws Exception {
		String video = file("a.mp4");
		new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64:rate=10", "-y", video).start().waitFor();
		ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
			public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
				MatrixCursor c = new MatrixCursor(p);
				c.addRow(new Object[]{video});
				return c;
			}
			public boolean onCreate() { return true; }
			public String getType(Uri u) { return null; }
			public Uri insert(Uri u, ContentValues v) { return null; }
			public int delete(Uri u, String s, String[] a) { return 0; }
			public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
		});
		tap(R.id.iv_02, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		assertEquals("avi", new MultimediaObject(new File(convert())).getInfo().getFormat());
		Format2Activity.startActivity(home, file("b.mp4"), "Format");
		assertTrue(convert().startsWith("转换失败"));
	}

	MediaListActivity list() throws Exception {
		MediaListActivity list = open(MediaListActivity.class);
		await(() -> count(list) > 0 || list.isFinishing());
		return list;
	}

	MediaListActivity list(String... files) throws Exception {
		for (String f : files) file(f);
		tap(R.id.iv_03, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
		return list();
	}

	static int count(Activity list) { return ((RecyclerView) list.findViewById(R.id.ry)).getAdapter().getItemCount(); }

	@Test
	public void listsLocalVideos() throws Exception {
		tap(R.id.iv_03);
		answer(0, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
		assertTrue(list().isFinishing());
		assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
		MediaListActivity list = list("a.mp4", "d/b.3gp", "c.txt");
		assertEquals(2, count(list));
		assertEquals(3, ((GridLayoutManager) ((RecyclerView) list.findViewById(R.id.ry)).getLayoutManager()).getSpanCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void refreshFindsNewVideo() throws Exception {
		MediaListActivity list = list("a.mp4");
		file("b.mp4");
		View refresh = list.findViewById(R.id.swipe_fresh);
		var listener = refresh.getClass().getDeclaredField("mListener");
		listener.setAccessible(true);
		((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
		await(() -> count(list) == 2);
		assertEquals(2, count(list));
	}

	@Test
	public void playsTappedVideo() throws Exception {
		((RecyclerView) list("a.mp4").findViewById(R.id.ry)).findViewHolderForAdapterPosition(0).itemView.performClick();
		ShadowVideoView video = shadowOf((VideoView) content(open(VideoPlayActivity.class)));
		assertEquals(file("a.mp4"), video.getVideoPath());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}
}
