package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector. */
public record LocalMedia(String realPath) {
}
