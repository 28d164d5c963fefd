// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: a click on an emoticon or on the delete key.
package sj.keyboard.interfaces;

public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
