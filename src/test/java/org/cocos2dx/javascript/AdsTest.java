/*
 * Drives the ad calls of the bridge that a launched AppActivity builds and checks the WD calls
 * logged under WD's tag. The log shows which slot each call uses and the order in which banners,
 * patches and interstitials are closed and shown. Each test starts from a fresh activity with the
 * log cleared. It advances the main looper's clock to fire the banner refresh timers, and it reads
 * the window's flags to check that banner calls hide the navigation bar.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.pailedi.wd.platform.WD;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private AppActivity activity;
    private JsBridge bridge;

    @Before
    public void start() {
        // setup runs onCreate and onResume, which builds AppActivity.jsBridge, and the init lines
        // that launch logs are cleared just after, so each test sees only its own calls.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        bridge = AppActivity.jsBridge;
        ShadowLog.clear();
    }

    /**
     * Moves the paused main looper's clock forward and runs every task posted within that span,
     * which is how the banner timers fire without real waiting.
     */
    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** True when the navigation bar was hidden since the last call, which shows it again. */
    private boolean navigationHidden() {
        View decor = activity.getWindow().getDecorView();
        boolean hidden = (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
        // Resetting the flags to zero means the next check sees only what later calls set.
        decor.setSystemUiVisibility(0);
        return hidden;
    }

    @Test
    public void bannerRefreshClosesAndReshowsItUntilCloseBanner() {
        // Expected cycle: the first close comes 10 s after launch, each reshow 2 s after a close,
        // and the next close 8 s after each reshow.
        idle(10);
        assertEquals(List.of("closeWaterFallBannerAd slot 1"), Logs.take(WD.TAG));
        idle(2);
        assertEquals(List.of("showWaterFallBannerAd slot 1"), Logs.take(WD.TAG));
        idle(8);
        assertEquals(List.of("closeWaterFallBannerAd slot 1"), Logs.take(WD.TAG));
        // closeBanner in the 2 s gap cancels the pending reshow.
        bridge.closeBanner();
        // This drops closeBanner's own log lines so that only later calls are checked; 12 s covers
        // the 2 s reshow gap and a full 10 s cycle after it.
        Logs.take(WD.TAG);
        idle(12);
        assertEquals(List.of(), Logs.take(WD.TAG));
    }

    @Test
    public void bannerCallsUseSlotOneAndHideTheNavigationBar() {
        bridge.showBanner();
        assertEquals(List.of("showWaterFallBannerAd slot 1"), Logs.take(WD.TAG));
        assertEquals(true, navigationHidden());
        bridge.showNativeBanner();
        assertEquals(List.of("showNativeBanner slot 1"), Logs.take(WD.TAG));
        assertEquals(true, navigationHidden());
        bridge.closeBanner1();
        assertEquals(List.of("closeWaterFallBannerAd slot 1"), Logs.take(WD.TAG));
        assertEquals(true, navigationHidden());
        bridge.closeBanner();
        assertEquals(List.of("closeWaterFallBannerAd slot 1"), Logs.take(WD.TAG));
        assertEquals(true, navigationHidden());
    }

    @Test
    public void closeBannerClosesAShownPatchAndCloseBanner1LeavesIt() {
        bridge.showAD();
        Logs.take(WD.TAG);
        bridge.closeBanner1();
        assertEquals(List.of("closeWaterFallBannerAd slot 1"), Logs.take(WD.TAG));
        bridge.closeBanner();
        // After showAD has put a patch up, closeBanner closes patch slot 6 before the banner,
        // while closeBanner1 touched only the banner.
        assertEquals(List.of("closeWaterFallPatchAd slot 6", "closeWaterFallBannerAd slot 1"), Logs.take(WD.TAG));
    }

    @Test
    public void interstitialOnSlotTwoIsFollowedByThePatchUnlessBlocked() {
        // The patch's own onAdShow closes the banner alone, leaving the patch up.
        List<String> withPatch = List.of("showWaterFallInterstitialAd slot 2", "closeWaterFallBannerAd slot 1",
                "showWaterFallPatchAd slot 6", "closeWaterFallBannerAd slot 1");
        // WD dismisses the slot 2 interstitial at once, and the bridge then closes the banner and
        // shows the patch.
        bridge.showAD();
        assertEquals(withPatch, Logs.take(WD.TAG));
        // With 2 no patch is shown, and the one left up by showAD is closed before the banner.
        bridge.showNativeChaPing1(2);
        assertEquals(List.of("showWaterFallInterstitialAd slot 2", "closeWaterFallPatchAd slot 6",
                "closeWaterFallBannerAd slot 1"), Logs.take(WD.TAG));
        // With 1 the log is the same as for showAD.
        bridge.showNativeChaPing1(1);
        assertEquals(withPatch, Logs.take(WD.TAG));
    }

    @Test
    public void otherInterstitialsUseSlotsThreeAndSevenAndCloseAShownPatch() {
        bridge.showADPause();
        assertEquals(List.of("showWaterFallInterstitialAd slot 3"), Logs.take(WD.TAG));
        bridge.showAD();
        Logs.take(WD.TAG);
        bridge.showNativeChaPing2();
        // A patch shown by showAD is closed before the slot 3 interstitial; with no patch up,
        // showADPause logged only the interstitial.
        assertEquals(List.of("closeWaterFallPatchAd slot 6", "showWaterFallInterstitialAd slot 3"), Logs.take(WD.TAG));
        bridge.showAD();
        Logs.take(WD.TAG);
        bridge.showNativeChaPing3();
        assertEquals(List.of("closeWaterFallPatchAd slot 6", "showWaterFallInterstitialAd slot 7"), Logs.take(WD.TAG));
    }

    @Test
    public void showPatchShowsTheFloatIcon() {
        bridge.showPatch();
        // The float icon uses slot 5.
        assertEquals(List.of("showWaterFallFloatIconAd slot 5"), Logs.take(WD.TAG));
    }
}
