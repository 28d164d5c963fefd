// Stand-in for AndroidPdfViewer 2.x's OnLoadCompleteListener, which no registry serves.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
