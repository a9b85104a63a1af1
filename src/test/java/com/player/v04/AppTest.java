package com.player.v04;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

/** Each job from the launcher activity, as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    final Activity home = Robolectric.setupActivity(MainActivity.class);
    final File storage = Environment.getExternalStorageDirectory();

    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); }

    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    void click(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    <T extends Activity> T open(Class<T> type) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static View content(Activity a) { return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0); }

    /** OK on the prompt, then the system's answer. */
    void answer(int result, String... permissions) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertArrayEquals(permissions, shadowOf(home).getNextStartedActivity().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        home.getFragmentManager().findFragmentByTag("permissions").onRequestPermissionsResult(1, permissions, new int[]{result, result});
        idle();
    }

    File file(String name) throws Exception {
        File f = new File(storage, name);
        f.getParentFile().mkdirs();
        f.createNewFile();
        return f;
    }

    @Test
    public void startShowsHomeTab() {
        assertNotNull(home.findViewById(R.id.container));
        assertEquals("拍摄", ((TextView) home.findViewById(R.id.iv_01)).getText().toString());
        assertEquals("格式转换", ((TextView) home.findViewById(R.id.iv_02)).getText().toString());
        assertEquals("本地播放", ((TextView) home.findViewById(R.id.iv_03)).getText().toString());
    }

    @Test
    public void entriesPromptThenRememberRefusal() {
        click(R.id.iv_01);
        answer(-1, CAMERA, RECORD_AUDIO);
        assertNull(shadowOf(home).getNextStartedActivity());
        click(R.id.iv_01);
        assertEquals("该功能需要的相机和录音权限已经被您拒绝，如仍需使用此功能，请手动前往设置中心获取该权限", ShadowToast.getTextOfLatestToast());
        click(R.id.iv_03);
        answer(0, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        open(MediaListActivity.class);
    }

    @Test
    public void recordsVideo() {
        shadowOf(home.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO);
        click(R.id.iv_01);
        Activity camera = open(CameraActivity.class);
        ViewGroup root = (ViewGroup) content(camera);
        TextView state = (TextView) root.getChildAt(1);
        root.performClick();
        assertEquals("录制中…", state.getText().toString());
        root.performClick();
        assertTrue(state.getText().toString().startsWith(camera.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/"));
    }

    String convert() throws Exception {
        ViewGroup root = (ViewGroup) content(open(Format2Activity.class));
        root.getChildAt(2).performClick();
        TextView result = (TextView) root.getChildAt(0);
        await(() -> !result.getText().toString().endsWith("…"));
        return result.getText().toString();
    }

    @Test
    public void convertsPickedVideo() throws Exception {
        File video = file("a.mp4");
        new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64:rate=10", video.getPath()).start().waitFor();
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(p);
                c.addRow(new Object[]{video.getPath()});
                return c;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        shadowOf(home.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        click(R.id.iv_02);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("avi", new MultimediaObject(new File(convert())).getInfo().getFormat());
    }

    @Test
    public void reportsFailedConversion() throws Exception {
        Format2Activity.startActivity(home, file("bad.mp4").getPath(), "Format");
        assertTrue(convert().startsWith("转换失败"));
    }

    MediaListActivity list() throws Exception {
        shadowOf(home.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        click(R.id.iv_03);
        MediaListActivity list = open(MediaListActivity.class);
        RecyclerView ry = list.findViewById(R.id.ry);
        await(() -> ry.getAdapter().getItemCount() > 0 || list.isFinishing());
        return list;
    }

    @Test
    public void listsLocalVideos() throws Exception {
        file("a.mp4");
        file("d/b.3gp");
        file("c.txt");
        RecyclerView ry = list().findViewById(R.id.ry);
        assertEquals(2, ry.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) ry.getLayoutManager()).getSpanCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void closesWithoutVideos() throws Exception {
        assertTrue(list().isFinishing());
        assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshFindsNewVideo() throws Exception {
        file("a.mp4");
        MediaListActivity list = list();
        file("b.mp4");
        var listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.findViewById(R.id.swipe_fresh))).onRefresh();
        RecyclerView ry = list.findViewById(R.id.ry);
        await(() -> ry.getAdapter().getItemCount() == 2);
        assertEquals(2, ry.getAdapter().getItemCount());
    }

    @Test
    public void playsTappedVideo() throws Exception {
        String path = file("a.mp4").getPath();
        RecyclerView ry = list().findViewById(R.id.ry);
        ry.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowVideoView video = shadowOf((VideoView) content(open(VideoPlayActivity.class)));
        assertEquals(path, video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
