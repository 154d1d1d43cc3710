package com.ixnovio.captureimage;

import com.bumptech.glide.annotation.GlideModule;

import o2.a_2;

/**
 * The GlideModule annotation registers this class with Glide's annotation processor.
 */
@GlideModule
public class BranebexGlideModule extends a_2 {}
