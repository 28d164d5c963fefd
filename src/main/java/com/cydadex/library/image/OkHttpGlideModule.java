package com.cydadex.library.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.cydadex.okhttp.http.HttpManage;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide's network loads through OkHttp with the HTTP layer's api.server rewrite. Glide finds it by the
 * manifest's meta-data (value GlideModule), as there is no annotation-generated module.
 */
public class OkHttpGlideModule implements com.bumptech.glide.module.GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(new OkHttpClient.Builder().addInterceptor(HttpManage.API_SERVER).build()));
    }
}
