package com.kathline.library.content;

/** Stand-in for ZFileManager: a found file. */
public record ZFileBean(String I1I) {
}
