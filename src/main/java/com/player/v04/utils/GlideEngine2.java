package com.player.v04.utils;

/** Blocked with format conversion. */
public class GlideEngine2 {
	public static Object createGlideEngine() { return null; }
}
