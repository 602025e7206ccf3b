// Stand-in for TalkingData's game analytics SDK, which no registry serves: it logs the event
// that it would report.
package com.tendcloud.tenddata;

import android.util.Log;

import java.util.Map;

public class TalkingDataGA {
    public static final String TAG = "TalkingDataGA";

    public static void onEvent(String eventId, Map<String, Object> params) {
        Log.i(TAG, "onEvent " + eventId + " " + params);
    }
}
