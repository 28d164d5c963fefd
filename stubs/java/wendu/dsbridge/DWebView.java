// Stand-in for DSBridge's DWebView (wendu.dsbridge), which no registry serves: a WebView that keeps the
// JavaScript objects added to it, each as a JavaScript interface under its namespace ("" for none).
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptObject(Object object, String namespace) {
        addJavascriptInterface(object, namespace == null ? "" : namespace);
    }
}
