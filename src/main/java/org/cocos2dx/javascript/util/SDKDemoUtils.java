/*
 * Hides an activity's navigation bar in sticky immersive mode and lays out its content as though
 * the bar were absent.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.view.View;

public class SDKDemoUtils {
    /** 隐藏底部导航栏（沉浸式） */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
