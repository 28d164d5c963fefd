/*
 * Keeps one UTF-8 string per request on disk under the directory given to init. Each file is named
 * from the URL and post body, so get and put reach the same file for the same pair, and every
 * caller shares the single static instance.
 */
package com.cydadex.okhttp.http.cache;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/**
 * Response bodies on disk, one file per URL plus request body.
 */
public class CacheManage {

    private static final CacheManage mCacheManage = new CacheManage();
    private File mDir;

    public static CacheManage getCacheManage() {
        return mCacheManage;
    }

    public void init(String dir) {
        mDir = new File(dir);
        // mkdirs reports failure only through its return value, which is ignored, so an unusable
        // directory shows up later as an IOException from put.
        mDir.mkdirs();
    }

    public String get(String url, String postBody) throws IOException {
        File file = file(url, postBody);
        if (!file.exists()) {
            return null;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readUtf8();
        }
    }

    public void put(String url, String postBody, String json) throws IOException {
        // Okio.sink truncates an existing file, so a later put for the same pair replaces the
        // earlier body.
        try (BufferedSink sink = Okio.buffer(Okio.sink(file(url, postBody)))) {
            sink.writeUtf8(json);
        }
    }

    private File file(String url, String postBody) {
        // The name is the MD5 hex of url, a newline and the body, so a null body and an empty body
        // share one file. Before init, mDir is null and the name resolves against the working
        // directory.
        return new File(mDir, ByteString.encodeUtf8(url + "\n" + (postBody == null ? "" : postBody)).md5().hex());
    }
}
