package com.telbetia.streaming.flow.utility;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's annotation processor generates GlideApp, which the screens load their posters with, from
 * this module.
 */
@GlideModule
public final class FlowGlideModule extends AppGlideModule {
}
