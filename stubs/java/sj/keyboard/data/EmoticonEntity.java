// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: one emoticon, its text and icon URI.
package sj.keyboard.data;

public class EmoticonEntity {
    private String content;
    private String iconUri;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }
}
