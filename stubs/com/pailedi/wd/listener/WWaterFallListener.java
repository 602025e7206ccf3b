// Stand-in for the WD ad SDK's listener of waterfall ads, with the callbacks that JsBridge overrides.
package com.pailedi.wd.listener;

public interface WWaterFallListener {
    void onAdShow(int slot);

    void onAdClick(int slot);

    void onAdClose(int slot);

    void onAdFailed(int slot, String msg);

    void onAdReady(int slot);

    void onAdComplete(int slot);
}
