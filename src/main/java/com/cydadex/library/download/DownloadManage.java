/*
 * Downloads a URL to a local file asynchronously with OkHttp and reports the outcome to an
 * OnDownloadListener on the main thread. Both download overloads delegate to startDownload, which
 * builds the request, optionally with a bearer header, and enqueues it on one shared client that
 * also carries the interceptor from HttpManage. The response callback streams the body into the
 * file in 9 KB chunks, posting progress after each chunk and then either success with the file
 * path or a failure, all through a Handler bound to the main looper.
 */
package com.cydadex.library.download;

import android.os.Handler;
import android.os.Looper;

import com.cydadex.library.account.UserManage;
import com.cydadex.okhttp.http.HttpManage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载功能实现类
 */

public class DownloadManage {
    private static DownloadManage mDownloadManage;

    /**
     * Bound to the main looper so listener methods run on the UI thread even though OkHttp calls
     * back on its own worker thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One client for every download, with 30-second connect, read and write timeouts; the read
     * timeout applies to each read, so a long but steady transfer is not cut off by it.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpManage.API_SERVER).build();

    public static DownloadManage getInstance() {
        if (mDownloadManage == null) {
            mDownloadManage = new DownloadManage();
        }
        return mDownloadManage;
    }

    /**
     * Plain download with no Authorization header.
     */
    public void download(final String url, final String filePath, final OnDownloadListener listener) {
        startDownload(url, filePath, false, listener);
    }

    /**
     * When withAuthHeader is true, a bearer Authorization header is built from the current user's
     * access token.
     */
    public void download(final String url, final String filePath, boolean withAuthHeader, final OnDownloadListener listener) {
        startDownload(url, filePath, withAuthHeader, listener);
    }

    /**
     * An existing file at filePath is overwritten from the start.
     */
    public void startDownload(final String url, final String filePath, boolean withAuthHeader, final OnDownloadListener listener) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (withAuthHeader) {
            // The token is read when the call is made, so user info must already be present
            // whenever withAuthHeader is true.
            builder.addHeader("Authorization",
                    "Bearer "
                            + UserManage.getInstance()
                            .getUserInfo()
                            .getAccessToken());
        }
        Request request = builder.build();

        // enqueue returns at once; each path through the callback ends in exactly one post of
        // onDownloadSuccess or onDownloadFailed.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadFailed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // Each read copies at most 9216 bytes, and every read that returns data is
                // followed by one progress post.
                byte[] buf = new byte[9 * 1024];
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // An error status such as 404 or 500 is a failure, and no file is written.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = response.body().contentLength();
                    File file = new File(filePath);
                    // The file is opened only after the status check passes; if its parent
                    // directory does not exist the constructor throws and the failure path runs.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes received so far, e.g. total 2000 and sum 900 give
                        // 45; 0 while the length is unknown (-1). One post is made per chunk, so
                        // the same value can reach the listener several times.
                        final int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(progress);
                            }
                        });

                    }
                    // Success is posted only after the body has been read to end of stream.
                    fos.flush();
                    //下载完成
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file.getPath());
                        }
                    });
                } catch (Exception e) {
                    // Catches the status IOException, body read errors and file errors alike, so
                    // the listener cannot tell them apart.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadFailed();
                        }
                    });
                } finally {
                    // Both streams are closed whether the copy succeeded or not; a close error is
                    // swallowed so it cannot change the result already posted.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            System.out.println("");
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            System.out.println("");
                        }
                    }

                }
            }
        });
    }


    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(String filePath);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
