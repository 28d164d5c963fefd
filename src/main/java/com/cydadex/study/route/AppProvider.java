/*
 * Registers the study module's four route actions, keyed by the names of ActionConfigs.StudyAction
 * constants, so a route naming an action reaches the handler that opens the matching screen.
 */
package com.cydadex.study.route;

import com.cydadex.library.router.ActionConfigs;
import com.cydadex.study.route.action.AudioDetailAction;
import com.cydadex.study.route.action.CourseDetailAction;
import com.cydadex.study.route.action.FileDetailAction;
import com.cydadex.study.route.action.LivePlaybackAction;
import com.spinytech.macore.MaProvider;

public class AppProvider extends MaProvider {

    @Override
    protected void registerActions() {
        // 配置支持的Action
        registerAction(ActionConfigs.StudyAction.course_detail.name(), new CourseDetailAction());//课程详情
        // Course detail and live playback both resolve to the video player activity.
        registerAction(ActionConfigs.StudyAction.live_playback.name(), new LivePlaybackAction());//课程回放
        registerAction(ActionConfigs.StudyAction.audio_detail.name(), new AudioDetailAction());//音频详情
        registerAction(ActionConfigs.StudyAction.file_detail.name(), new FileDetailAction());//文件详情
    }
}
