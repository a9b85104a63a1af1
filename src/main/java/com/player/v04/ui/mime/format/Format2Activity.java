/*
 * Offers a static startActivity entry point taking a path and a type; its body does nothing.
 */
package com.player.v04.ui.mime.format;

public class Format2Activity {
	public static void startActivity(android.content.Context context, String path, String type) {}
}
