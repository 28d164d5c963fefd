// Stand-in for AndroidPdfViewer 2.x's OnPageChangeListener, which no registry serves.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
