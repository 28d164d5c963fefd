/*
 * Enums naming router actions. RouterManage sends a constant's name() as the action string, so
 * renaming a constant changes the route it requests.
 */
package com.cydadex.library.router;

public final class ActionConfigs {

    //APP服务
    public enum AppMainAction{
        app_main_party_member,app_main,app_login,permission
    }
    //学习服务
    public enum  StudyAction{
        course_detail,live_playback,audio_detail,file_detail
    }

    public enum NewsAction{
        news_main
    }

    //教育服务
    public enum  EducationAction{
        news_main
    }

    //个人中心服务
    public enum MyCenterAction{
        news_main
    }

    public enum WebAction {
        h5_web_action
    }
}
