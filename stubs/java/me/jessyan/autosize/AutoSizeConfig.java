// Stand-in for AutoSize (me.jessyan:autosize 1.1.x), which no registry serves: the app only fetches the
// configuration, which keeps the default density.
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig sInstance = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return sInstance;
    }
}
