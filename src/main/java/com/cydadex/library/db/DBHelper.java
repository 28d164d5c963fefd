/*
 * Opens the app's SQLite database through one shared helper and, when the database is first
 * created, builds the table that holds media play positions.
 */
package com.cydadex.library.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @Des 数据库管理
 */
class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "xinwen.db";
    private static final int VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    private static  DBHelper dbHelper;

    /**
     * 单例方式获取数据库帮助类
     * @param context 上下文
     * @return dbHelper
     */
    public static DBHelper getInstance(Context context) {
        if (null == dbHelper) {
            synchronized (DBHelper.class) {
                if (null == dbHelper) {
                    // Built once from the first Context given; later calls return this same helper
                    // and ignore their argument.
                    dbHelper = new DBHelper(context);
                }
            }
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //多媒体播放位置表
        StringBuffer buffer = new StringBuffer();
        // mediaId is UNIQUE, so a plain insert for a media id already stored fails; createTime is
        // filled by SQLite with local time when the insert omits it.
        buffer.append("create table " + DBManage.MEDIA_POSTION_CACHE + " (id integer primary key autoincrement,")
                .append("userId text,")
                .append("mediaType INTEGER,")
                .append("createTime datetime default (datetime('now', 'localtime')),")
                .append("mediaId text UNIQUE,")
                .append("playPosition INTEGER )");
        db.execSQL(buffer.toString());

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
