// Stand-in for the Cocos2d-x engine's Java-to-JS bridge: there is no JS engine here, so it logs
// the script that the game would run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJsBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
