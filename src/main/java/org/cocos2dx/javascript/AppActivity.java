package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏主界面：创建唯一的 JsBridge，供游戏脚本调用
 */
public class AppActivity extends Cocos2dxActivity {
    /** 1 while the activity is resumed, 0 after onPause. */
    public static int gameStatus = 0;
    /** The one bridge that the game's calls reach. */
    public static JsBridge jsBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, on the main thread: the bridge's Handlers need its Looper.
        jsBridge = new JsBridge(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        gameStatus = 1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        gameStatus = 0;
    }
}
