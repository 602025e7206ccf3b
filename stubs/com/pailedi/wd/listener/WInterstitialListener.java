// Stand-in for the WD ad SDK's listener of interstitial ads, with the callbacks that JsBridge overrides.
package com.pailedi.wd.listener;

public interface WInterstitialListener {
    void onAdReady(int slot);

    void onAdShow(int slot);

    void onAdClick(int slot);

    void onAdClose(int slot);

    void onAdFailed(int slot, String msg);
}
