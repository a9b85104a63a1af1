package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector: a picked item. */
public class LocalMedia {
	public final String realPath;

	public LocalMedia(String realPath) { this.realPath = realPath; }
}
