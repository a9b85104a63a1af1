package com.kathline.library.content;

/** Stand-in for ZFileManager: a found file. */
public class ZFileBean {
	private final String path;

	public ZFileBean(String path) { this.path = path; }
	public String I1I() { return path; }
}
