/*
 * Lists media resource kinds, each pairing the numeric type code used by fragments and routes with
 * a display label.
 */
package com.cydadex.study.enums;

public enum  MediaResourseEnum {
    video(1,"视频"),
    e_book(2,"电子书"),
    audio(3,"音频"),
    file(4,"文件"),

    hot_special(5,"热点专题"),
    hot_image(6,"热点图解"),
    hot_news(7,"热点新闻"),
    ;
    int type;
    String value;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    MediaResourseEnum(int type, String value){
        this.type = type;
        this.value = value;
    }
}
