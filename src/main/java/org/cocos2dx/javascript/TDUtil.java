/*
 * Forwards the game's analytics calls to TalkingData through one eagerly built instance: custom
 * events go to TalkingDataGA, and level begin, completion and failure go to TDGAMission, each as a
 * single direct call.
 */
package org.cocos2dx.javascript;

import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TalkingDataGA;

/**
 * 统计：hands the game's events and levels to the analytics SDK.
 */
public class TDUtil {
    private static final TDUtil instance = new TDUtil();

    private TDUtil() {
    }

    public static TDUtil getInstance() {
        return instance;
    }

    /** 自定义事件 */
    public void event(String eventId) {
        // Events are sent without a parameter map, so null is passed.
        TalkingDataGA.onEvent(eventId, null);
    }

    /** 关卡开始 */
    public void onLevelBegin(String name) {
        TDGAMission.onBegin(name);
    }

    /** 关卡完成 */
    public void onLevelComplete(String name) {
        TDGAMission.onCompleted(name);
    }

    /** 关卡失败 */
    public void onLevelFailed(String name, String cause) {
        TDGAMission.onFailed(name, cause);
    }
}
