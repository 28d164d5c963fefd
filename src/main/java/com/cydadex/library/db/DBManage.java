package com.cydadex.library.db;

public class DBManage {

    /** Table of media play positions. */
    public static final String MEDIA_POSTION_CACHE = "media_postion_cache";
}
