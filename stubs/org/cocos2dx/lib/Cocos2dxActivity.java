// Stand-in for the Cocos2d-x engine's activity: there is no engine and no GL thread here, so
// tasks for the GL thread run on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
