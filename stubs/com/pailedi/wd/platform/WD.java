// Stand-in for the WD waterfall ad SDK: no ad network is reached. It keeps each slot's listener
// from its init call, logs every call with its slot, and answers as a shown ad would: a banner,
// native banner, float icon or patch reports onAdShow when shown and onAdClose when closed; an
// interstitial is a blank ad, shown and dismissed; a reward video is shown, completed and closed.
// A call on a slot never initialised is only logged.
package com.pailedi.wd.platform;

import android.app.Activity;
import android.util.Log;

import com.pailedi.wd.listener.WWaterFallListener;

import java.util.HashMap;
import java.util.Map;

public class WD {
    public static final String TAG = "WD";
    private static final Map<Integer, WWaterFallListener> listeners = new HashMap<>();

    private static void init(String kind, String adId, int slot, WWaterFallListener listener) {
        Log.i(TAG, kind + " slot " + slot + " id " + adId);
        listeners.put(slot, listener);
    }

    /** Logs the call and gives the slot's listener, or null for a slot never initialised. */
    private static WWaterFallListener call(String name, int slot) {
        Log.i(TAG, name + " slot " + slot);
        return listeners.get(slot);
    }

    private static void show(String name, int slot) {
        WWaterFallListener listener = call(name, slot);
        if (listener != null) {
            listener.onAdShow(slot);
        }
    }

    private static void close(String name, int slot) {
        WWaterFallListener listener = call(name, slot);
        if (listener != null) {
            listener.onAdClose(slot);
        }
    }

    public static void initWaterFallBannerAd(Activity activity, String adId, String extra, int slot, int option, WWaterFallListener listener) {
        init("initWaterFallBannerAd", adId, slot, listener);
    }

    public static void initWaterFallInterstitialAd(Activity activity, String adId, String extra, int slot, int option, WWaterFallListener listener) {
        init("initWaterFallInterstitialAd", adId, slot, listener);
    }

    public static void initWaterFallRewardAd(Activity activity, String adId, String extra, int slot, int option, WWaterFallListener listener) {
        init("initWaterFallRewardAd", adId, slot, listener);
    }

    public static void initWaterFallFloatIconAd(Activity activity, String adId, String extra, int slot, int option, WWaterFallListener listener) {
        init("initWaterFallFloatIconAd", adId, slot, listener);
    }

    public static void initWaterFallPatchAd(Activity activity, String adId, String extra, int slot, int option, WWaterFallListener listener) {
        init("initWaterFallPatchAd", adId, slot, listener);
    }

    public static void showWaterFallBannerAd(int slot) {
        show("showWaterFallBannerAd", slot);
    }

    public static void closeWaterFallBannerAd(int slot) {
        close("closeWaterFallBannerAd", slot);
    }

    public static void showNativeBanner(int slot) {
        show("showNativeBanner", slot);
    }

    public static void showWaterFallFloatIconAd(int slot) {
        show("showWaterFallFloatIconAd", slot);
    }

    public static void showWaterFallPatchAd(int slot) {
        show("showWaterFallPatchAd", slot);
    }

    public static void closeWaterFallPatchAd(int slot) {
        close("closeWaterFallPatchAd", slot);
    }

    public static void showWaterFallInterstitialAd(int slot) {
        WWaterFallListener listener = call("showWaterFallInterstitialAd", slot);
        if (listener != null) {
            listener.onAdShow(slot);
            listener.onAdClose(slot);
        }
    }

    public static void showWaterFallRewardAd(int slot) {
        WWaterFallListener listener = call("showWaterFallRewardAd", slot);
        if (listener != null) {
            listener.onAdShow(slot);
            listener.onAdComplete(slot);
            listener.onAdClose(slot);
        }
    }
}
