package com.kathline.library.content;

/** Stand-in for ZFileManager: a found file, I1I() its path. */
public record ZFileBean(String I1I) {
}
