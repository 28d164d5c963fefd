// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: image URI schemes.
package sj.keyboard.utils.imageloader;

public interface ImageBase {
    enum Scheme {
        DRAWABLE("drawable");

        private final String mPrefix;

        Scheme(String scheme) {
            mPrefix = scheme + "://";
        }

        public String toUri(String path) {
            return mPrefix + path;
        }

        public boolean belongsTo(String uri) {
            return uri != null && uri.startsWith(mPrefix);
        }

        public String crop(String uri) {
            return uri.substring(mPrefix.length());
        }
    }
}
