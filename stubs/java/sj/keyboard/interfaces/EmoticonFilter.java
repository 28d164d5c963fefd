// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: turns emoticon text in an edit box into images as it is typed.
package sj.keyboard.interfaces;

import android.widget.EditText;

public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
