/*
 * Launches AppActivity and checks that onCreate builds the bridge, that the bridge registers seven
 * WD slots in order with their ids from Constant, and that gameStatus follows resume and pause.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pailedi.wd.platform.WD;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launchCreatesTheBridgeThatInitialisesTheSevenSlots() {
        // This is cleared first, so the non-null check proves that this launch built the bridge.
        AppActivity.jsBridge = null;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();

        assertNotNull(AppActivity.jsBridge);
        // Slots 2, 3 and 7 are all interstitials, each with its own id.
        assertEquals(List.of(
                "initWaterFallBannerAd slot 1 id " + Constant.nativeBannerId,
                "initWaterFallInterstitialAd slot 2 id " + Constant.nativeInterAdId,
                "initWaterFallInterstitialAd slot 3 id " + Constant.nativeInterAdId2,
                "initWaterFallRewardAd slot 4 id " + Constant.videoAdId,
                "initWaterFallFloatIconAd slot 5 id " + Constant.PatchAdId,
                "initWaterFallPatchAd slot 6 id " + Constant.NativePatchId,
                "initWaterFallInterstitialAd slot 7 id " + Constant.nativeInterAdId3), Logs.of(WD.TAG));
        // setup ends with onResume, so the status is already 1.
        assertEquals(1, AppActivity.gameStatus);
        controller.pause();
        assertEquals(0, AppActivity.gameStatus);
        controller.resume();
        assertEquals(1, AppActivity.gameStatus);
    }
}
