package com.player.v04.utils;

import android.widget.ImageView;
import com.bumptech.glide.Glide;
import java.util.function.BiConsumer;

public class GlideEngine2 {
	/** Loads a file's thumbnail into a view. */
	public static BiConsumer<String, ImageView> createGlideEngine() { return (path, view) -> Glide.with(view.getContext()).load(path).into(view); }
}
