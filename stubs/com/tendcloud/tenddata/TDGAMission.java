// Stand-in for TalkingData's game analytics SDK, which no registry serves: it logs the mission
// (level) that it would report begun, completed or failed.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAMission {
    public static final String TAG = "TDGAMission";

    public static void onBegin(String missionId) {
        Log.i(TAG, "onBegin " + missionId);
    }

    public static void onCompleted(String missionId) {
        Log.i(TAG, "onCompleted " + missionId);
    }

    public static void onFailed(String missionId, String cause) {
        Log.i(TAG, "onFailed " + missionId + " cause " + cause);
    }
}
