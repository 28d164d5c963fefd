/*
 * Robolectric test of the chat input dialog: text is typed and the first emoticon of the
 * expression panel is inserted at the cursor. The listener must receive the text plus the emoticon
 * exactly once, while whitespace-only input sends nothing.
 */
package com.zalronia.live.dialogs;

import android.app.Activity;
import android.text.style.ImageSpan;
import android.widget.GridView;
import android.widget.ImageView;

import com.zalronia.live.R;
import com.zalronia.live.views.DialogEmoticonsKeyBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.widget.EmoticonPageView;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveInputMessageDialogTest {

    @Test
    public void sendsTypedTextWithEmoticonAndNotBlank() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveInputMessageDialog dialog = new LiveInputMessageDialog(activity);
        List<String> sent = new ArrayList<>();
        dialog.setOnInputCompleteListener(sent::add);
        dialog.show();
        DialogEmoticonsKeyBoard keyboard = dialog.findViewById(R.id.mDialogEmoticonsKeyBoard);
        EmoticonsEditText input = keyboard.getEtChat();
        input.setText("你好");
        // The cursor sits after the two typed characters, so the emoticon lands at the end and
        // substring(2) isolates it.
        input.setSelection(2);

        dialog.findViewById(R.id.imageExpression).performClick();
        // Lets work posted by the click run before the panel's pages are read.
        shadowOf(activity.getMainLooper()).idle();
        EmoticonsFuncView pages = dialog.findViewById(com.keyboard.view.R.id.view_epv);
        GridView grid = ((EmoticonPageView) pages.getChildAt(0)).getEmoticonsGridView();
        // The first cell is built straight from the adapter, without laying out the grid.
        android.view.View cell = grid.getAdapter().getView(0, null, grid);
        assertNotNull(((ImageView) cell.findViewById(com.keyboard.view.R.id.iv_emoticon)).getDrawable());
        cell.performClick();
        String emoticon = input.getText().toString().substring(2);
        // One ImageSpan shows the emoticon was rendered as an image.
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);

        keyboard.getBtnSend().performClick();
        input.setText("   ");
        keyboard.getBtnSend().performClick();
        assertEquals(1, sent.size());
        assertEquals("你好" + emoticon, sent.get(0));
    }
}
