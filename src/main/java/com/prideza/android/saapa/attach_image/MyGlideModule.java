/*
 * Declares the app's Glide module so Glide's annotation processor can generate the app-level API.
 */
package com.prideza.android.saapa.attach_image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideModule extends AppGlideModule {
    // Leave this class empty
}
