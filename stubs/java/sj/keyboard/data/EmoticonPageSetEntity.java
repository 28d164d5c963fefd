// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: a set of emoticon pages, cut from one emoticon list.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

public class EmoticonPageSetEntity extends PageSetEntity {

    public static class Builder {
        private int line;
        private int row;
        private List<EmoticonEntity> emoticonList = new ArrayList<>();
        private PageViewInstantiateListener<EmoticonPageEntity> instantiateListener;
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        private String iconUri;

        public Builder setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder setEmoticonList(ArrayList<EmoticonEntity> emoticonList) {
            if (emoticonList != null) this.emoticonList = emoticonList;
            return this;
        }

        public Builder setIPageViewInstantiateItem(PageViewInstantiateListener<EmoticonPageEntity> listener) {
            this.instantiateListener = listener;
            return this;
        }

        public Builder setShowDelBtn(EmoticonPageEntity.DelBtnStatus delBtnStatus) {
            this.delBtnStatus = delBtnStatus;
            return this;
        }

        public Builder setIconUri(String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public EmoticonPageSetEntity build() {
            EmoticonPageSetEntity set = new EmoticonPageSetEntity();
            set.mIconUri = iconUri;
            int perPage = line * row - (delBtnStatus == EmoticonPageEntity.DelBtnStatus.LAST ? 1 : 0);
            for (int i = 0; i < emoticonList.size(); i += perPage) {
                set.mPageEntityList.add(new EmoticonPageEntity(
                        emoticonList.subList(i, Math.min(i + perPage, emoticonList.size())),
                        line, row, delBtnStatus, instantiateListener));
            }
            return set;
        }
    }
}
