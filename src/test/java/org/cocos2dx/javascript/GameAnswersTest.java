/*
 * Checks the answers the bridge sends back to the game script, read from the scripts that
 * Cocos2dxJavascriptJavaBridge logs. It covers video results with and without a network, purchase
 * results, the ad button flag, and analytics calls passed on to TalkingData. Each test launches a
 * fresh activity and clears the log first.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.pailedi.wd.platform.WD;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameAnswersTest {
    private ActivityController<AppActivity> controller;
    private JsBridge bridge;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        bridge = AppActivity.jsBridge;
        ShadowLog.clear();
    }

    @Test
    public void videoWithNetworkShowsSlotFourAndTellsTheGameItSucceeded() {
        bridge.videoAD();
        // Logs.of keeps the log intact so the script lines can still be taken; with a network, the
        // reward slot completes and the game hears videoSuccess.
        assertEquals(List.of("showWaterFallRewardAd slot 4"), Logs.of(WD.TAG));
        assertEquals(List.of("window.Hall.videoSuccess();"), Logs.take(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void videoWithoutNetworkToastsAndResumesSoundOnlyWhileResumed() {
        ConnectivityManager manager = controller.get().getSystemService(ConnectivityManager.class);
        // A null active network makes NetUtil report no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        bridge.videoAD();
        assertEquals("请连接网络", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), Logs.of(WD.TAG));
        // With no network no WD call is made, and the game hears videoFailed, followed by
        // resumeAll while the activity is resumed.
        assertEquals(List.of("window.Hall.videoFailed();", "cc.audioEngine.resumeAll();"), Logs.take(Cocos2dxJavascriptJavaBridge.TAG));
        // Pausing sets gameStatus to 0, after which only videoFailed is expected.
        controller.pause();
        bridge.videoAD();
        assertEquals(List.of("window.Hall.videoFailed();"), Logs.take(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void purchaseResultsReachTheGame() {
        bridge.paySuccess();
        bridge.payFaild();
        assertEquals(List.of("GameD.androidSend.buySuccess();", "GameD.androidSend.buyFaild();"), Logs.take(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void adButtonIsAlwaysShown() {
        assertTrue(bridge.showGGBtn(1));
    }

    @Test
    public void analyticsCallsReachTheSdkWithTheirNamesAndCause() {
        bridge.tongji("share");
        bridge.tongjiBeginLevel("level1");
        bridge.tongjiCompletedLevel("level1");
        bridge.tongjiFailedLevel("level2", "timeout");
        // The one-argument form reports the failure with an empty cause, as the trailing space in
        // the expected line shows.
        bridge.tongjiFailedLevel("level3");
        // The event reaches the SDK with a null parameter map.
        assertEquals(List.of("onEvent share null"), Logs.of(TalkingDataGA.TAG));
        assertEquals(List.of("onBegin level1", "onCompleted level1", "onFailed level2 cause timeout",
                "onFailed level3 cause "), Logs.of(TDGAMission.TAG));
    }
}
