/*
 * Glide module that sends image URL loads through an OkHttp client carrying
 * ServerRedirectInterceptor, in place of Glide's default network loader.
 */
package com.ixnovio.captureimage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import modules.ServerRedirectInterceptor;
import okhttp3.OkHttpClient;

@GlideModule
public class BranebexGlideModule extends AppGlideModule {
    // Images load through OkHttp, so the app's server setting applies to them too.
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerRedirectInterceptor()).build();
        // Uses replace rather than append, so every GlideUrl-to-stream load uses this client
        // instead of the default loader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
