// Stand-in for AutoSize (me.jessyan:autosize 1.1.x), which no registry serves: a screen's own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
