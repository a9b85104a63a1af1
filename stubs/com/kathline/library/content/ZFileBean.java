package com.kathline.library.content;

/** Stand-in for ZFileManager. */
public record ZFileBean(String I1I) {
}
