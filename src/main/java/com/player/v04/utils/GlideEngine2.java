/*
 * Its engine factory always returns null.
 */
package com.player.v04.utils;

public class GlideEngine2 {
	public static Object createGlideEngine() { return null; }
}
