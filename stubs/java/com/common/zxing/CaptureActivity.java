// Stand-in for the QR scanner com.common.zxing.CaptureActivity, which no registry serves: a camera that
// "sees" the text last put in front of it (text) and returns it as the "result" extra; nothing seen cancels.
package com.common.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(text == null ? RESULT_CANCELED : RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }
}
