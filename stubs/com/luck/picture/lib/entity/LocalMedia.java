package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector: a picked item. */
public record LocalMedia(String realPath) {
}
