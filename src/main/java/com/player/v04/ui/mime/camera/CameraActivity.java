package com.player.v04.ui.mime.camera;

/** Recording: blocked, no room under the size limit. */
public class CameraActivity extends android.app.Activity {
}
