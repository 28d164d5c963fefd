// Stand-in for Tiny 0.0.x (com.zxy.tiny), which no registry serves: receives the compressed file.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile);
}
