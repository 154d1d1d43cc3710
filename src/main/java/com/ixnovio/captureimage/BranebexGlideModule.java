package com.ixnovio.captureimage;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The GlideModule annotation registers this class with Glide's annotation processor.
 */
@GlideModule
public class BranebexGlideModule extends AppGlideModule {}
