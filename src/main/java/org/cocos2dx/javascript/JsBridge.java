/*
 * Connects the Cocos2d-x JavaScript game to native ad placements, analytics and a form-POST
 * helper. Methods called from script, many marked @JavascriptInterface, switch to the UI thread to
 * show or close placements through WD. Ad listeners registered once in initAD report results back
 * by evaluating script on the GL thread. Several boolean fields shared by these methods decide
 * whether the banner keeps refreshing and whether the patch placement appears after an
 * interstitial closes. The constructor must run before any other call, since it registers every
 * placement and starts the ten-second banner timer.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.pailedi.wd.listener.WInterstitialListener;
import com.pailedi.wd.listener.WWaterFallListener;
import com.pailedi.wd.platform.WD;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.cocos2dx.javascript.net.NetUtil;
import org.cocos2dx.javascript.util.SDKDemoUtils;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * JS到Java的桥
 */
public class JsBridge {
    private String TAG = "qygad_JsBridge";
    private AppActivity mActivity;
    private WebView webkitWebview;
    private boolean isX5 = false;

    /**
     * Stores the activity before initAD runs, because every init call and every later runnable
     * uses mActivity.
     */
    public JsBridge(AppActivity activity) {
        isX5 = false;

        mActivity = activity;
        initAD();
    }

    /**
     * Shared by the two handlers and the show/close methods: while true the timer cycle keeps
     * closing and reshowing the banner. closeBanner and closeBanner1 set it false; showBanner and
     * showNativeBanner set it true.
     */
    private boolean bannerShowing = true;
    /**
     * Handler() with no arguments binds to the looper of the thread that constructs JsBridge, so
     * both handlers run their messages on that thread.
     */
    private Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.e("关闭banner", "关闭banner " + bannerShowing);
            // When the banner is on, it closes slot 1 and asks closeBannerHandler to reshow it 2
            // seconds later. For example, it closes at t=10s, reshows at t=12s and closes again at
            // t=20s.
            if (bannerShowing) {
                WD.closeWaterFallBannerAd(1);
                closeBannerHandler.sendEmptyMessageDelayed(1, 2000);
            }
            // Reschedules itself whatever bannerShowing is, so once initAD posts the first message
            // the ten-second tick never stops; a hidden banner only makes each tick do nothing.
            bannerHandler.sendEmptyMessageDelayed(1, 10000);
        }
    };
    /**
     * Despite its name, this handler reshows the banner. It checks bannerShowing again because
     * closeBanner may have run during the 2-second gap, and then the banner stays hidden.
     */
    private Handler closeBannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.e("刷新banner", "刷新banner " + bannerShowing);
            if (bannerShowing) {
                WD.showWaterFallBannerAd(1);
            }
        }
    };

    private boolean videoIsShowing = false;
    private String[] pid = {"", "1001", "1002", "1003", "1004", "1005", "1006", "1007", "1008", "1009", "1010", "1011",
            "1012"};
    private String[] pName = {"", "超值周卡", "超值周卡", "超值月卡",
            "至尊卡", "特惠礼包", "特惠礼包", "特惠礼包",
            "500钻石", "1800钻石", "4500钻石", "12800钻石", "80000钻石"};
    private int[] pPrice = {0, 1, 5, 2, 88, 1, 3, 6, 10, 30, 68, 128, 648};

    /**
     * Registers the placements under a fixed numbering that every later show or close call in this
     * class reuses. Slot 1 is the banner, slots 2, 3 and 7 are interstitials, 4 is the reward
     * video, 5 is the floating icon and 6 is the patch. It also posts the first banner refresh
     * tick.
     */
    private void initAD() {
        //刷新banner
        bannerHandler.sendEmptyMessageDelayed(1, 10000);
        WD.initWaterFallBannerAd(mActivity, Constant.nativeBannerId, "", 1, -1, new WWaterFallListener() {
            @Override
            public void onAdShow(int i) {

            }

            @Override
            public void onAdClick(int i) {
            }

            @Override
            public void onAdClose(int i) {

            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.e("App", "banner failed:" + i + "-------------msg:" + s);
            }

            @Override
            public void onAdReady(int i) {

            }

            @Override
            public void onAdComplete(int i) {

            }
        });

        WInterstitialListener nativeInterstitialAdListener1 = new WInterstitialListener() {
            @Override
            public void onAdReady(int i) {
                Log.e("App", "initNativeInterstitialAd1 onAdReady:" + i);
            }

            @Override
            public void onAdShow(int i) {
                Log.e("App", "initNativeInterstitialAd1 onAdShow:" + i);
            }

            @Override
            public void onAdClick(int i) {
                Log.e("App", "initNativeInterstitialAd1 onAdClick:" + i);
            }

            @Override
            public void onAdClose(int i) {
                Log.e("App", "initNativeInterstitialAd1 onAdClose:" + i);
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.e("App", "initNativeInterstitialAd1 failed:" + i + "-------------msg:" + s);
            }
        };
        // Interstitial slot 2 is the only interstitial whose close listener does anything; showAD
        // and showNativeChaPing1 show it.
        WD.initWaterFallInterstitialAd(mActivity, Constant.nativeInterAdId, "", 2, -1, new WWaterFallListener() {
            @Override
            public void onAdShow(int i) {

            }

            @Override
            public void onAdClick(int i) {

            }

            // Closing interstitial 2 hides the banner and closes any requested patch, then
            // requests the patch again. showWaterFallPatchAd skips that request while isShowPatch2
            // is true.
            @Override
            public void onAdClose(int i) {
                closeBanner();
                Log.e("App", "onAdClose:" + i);
                Log.e("App", "isShowPatch2" + isShowPatch2);

                showWaterFallPatchAd();
            }

            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onAdReady(int i) {

            }

            @Override
            public void onAdComplete(int i) {

            }
        });
        // All callbacks for slot 3 are empty, so closing this interstitial changes neither the
        // banner nor the patch, unlike slot 2.
        WD.initWaterFallInterstitialAd(mActivity, Constant.nativeInterAdId2, "", 3, -1, new WWaterFallListener() {
            @Override
            public void onAdShow(int i) {

            }

            @Override
            public void onAdClick(int i) {

            }

            @Override
            public void onAdClose(int i) {

            }

            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onAdReady(int i) {

            }

            @Override
            public void onAdComplete(int i) {

            }
        });

        WD.initWaterFallRewardAd(mActivity, Constant.videoAdId, "", 4, -1, new WWaterFallListener() {
            @Override
            public void onAdShow(int i) {

            }

            @Override
            public void onAdClick(int i) {

            }

            @Override
            public void onAdClose(int i) {

            }

            // A failed reward video reaches the script through the same videoFailed path as the
            // offline case in videoAD.
            @Override
            public void onAdFailed(int i, String s) {
                Log.e("App", "initRewardVideo failed:" + i + "-------------msg:" + s);

                videoFailed();
            }

            @Override
            public void onAdReady(int i) {

            }

            // Only completion reports success; onAdClose is empty, so a video closed before
            // completion sends nothing back to the script.
            @Override
            public void onAdComplete(int i) {
                Log.e("App", "initRewardVideo videoSuccess:" + i);
                videoSuccess();
            }
        });

        // The floating icon listener only logs; showPatch is the only caller that shows slot 5.
        WD.initWaterFallFloatIconAd(mActivity, Constant.PatchAdId, "", 5, -1, new WWaterFallListener() {
            @Override
            public void onAdShow(int adType) {
                Log.d(TAG, "====== onAdShow");
            }

            @Override
            public void onAdClick(int adType) {
                Log.d(TAG, "====== onAdClick");
            }

            @Override
            public void onAdClose(int adType) {
                Log.d(TAG, "====== onAdClose");
            }

            @Override
            public void onAdFailed(int adType, String msg) {
                Log.d(TAG, "====== onAdFailed");
            }

            @Override
            public void onAdReady(int adType) {
                Log.d(TAG, "====== onAdReady");
            }

            @Override
            public void onAdComplete(int code) {
                Log.d(TAG, "====== onAdComplete");
            }
        });


        WD.initWaterFallPatchAd(mActivity, Constant.NativePatchId, "", 6, -1, new WWaterFallListener() {

            // When the patch appears, the banner is hidden with closeBanner1, which leaves
            // isShowPatch and the patch untouched. closeBanner would instead close the patch that
            // just appeared.
            @Override
            public void onAdShow(int i) {
                Log.d(TAG, "====== onAdShow");
                closeBanner1();
            }

            @Override
            public void onAdClick(int i) {

            }

            @Override
            public void onAdClose(int i) {

            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "====== onAdFailed" + i + " " + s);
            }

            @Override
            public void onAdReady(int i) {

            }

            @Override
            public void onAdComplete(int i) {

            }
        });

        // Slot 7 is shown only by showNativeChaPing3, and its listener logs failures only.
        WD.initWaterFallInterstitialAd(mActivity, Constant.nativeInterAdId3, "", 7, -1, new WWaterFallListener() {
            @Override
            public void onAdShow(int i) {

            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "====== onAdFailed" + i + " " + s);
            }

            @Override
            public void onAdClick(int i) {

            }

            @Override
            public void onAdClose(int i) {

            }

            @Override
            public void onAdReady(int i) {

            }

            @Override
            public void onAdComplete(int i) {

            }
        });
    }

    private void showInterstitialSuccess() {
    }

    /**
     * Script evaluation through Cocos2dxJavascriptJavaBridge is posted to the GL thread in every
     * path of this class, while ad and UI calls go through runOnUiThread.
     */
    private void videoSuccess() {
        Log.e(TAG, "videosuccess");

        // 回复播放状态
        mActivity.runOnGLThread(new Runnable(){
            @Override
            public void run(){
                Cocos2dxJavascriptJavaBridge.evalString("window.Hall.videoSuccess();");
            }
        } );


    }

    /**
     * Checks connectivity before requesting reward slot 4. When offline it shows a toast and calls
     * videoFailed directly, so the script's failure callback still runs even though no ad was
     * requested.
     */
    @JavascriptInterface
    public void videoAD() {
        Log.d(TAG, "js调用java视频广告");
        if (NetUtil.networkIsConnected(mActivity)) {
            mActivity.runOnUiThread(new Runnable(){
                public void run(){
                    WD.showWaterFallRewardAd(4);
                }
            } );
        } else {
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(mActivity, "请连接网络", Toast.LENGTH_SHORT).show();
                }
            });
            //网络问题 回调视频失败
            videoFailed();
        }
    }


    /**
     * Besides the failure callback, resumes all engine audio when AppActivity.gameStatus equals 1.
     * For any other status the audio is left as it is.
     */
    private void videoFailed() {
        Log.e(TAG, "videoFailed");

        // 回复播放状态
        mActivity.runOnGLThread(new Runnable(){
            @Override
            public void run(){
                Cocos2dxJavascriptJavaBridge.evalString("window.Hall.videoFailed();");

                //恢复音效
                if ( 1 == AppActivity.gameStatus ){
                    Cocos2dxJavascriptJavaBridge.evalString("cc.audioEngine.resumeAll();");
                }
            }
        } );

    }

    /**
     * Shows interstitial 2, whose close listener then hides the banner and requests the patch.
     */
    @JavascriptInterface
    public void showAD() {
        Log.d(TAG, "JS调Java插屏广告");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                showInterstitialSuccess();
                WD.showWaterFallInterstitialAd(2);
            }
        });
    }

    /**
     * Same request as showAD but on interstitial slot 3, so no patch follows when it closes.
     */
    public void showADPause() {
        Log.e(TAG, "JS调Java插屏广告 showADPause");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                showInterstitialSuccess();
                WD.showWaterFallInterstitialAd(3);
            }
        });
    }


    /**
     * Set only by showNativeChaPing1, and starts false. When true, the patch that normally follows
     * interstitial 2's close is suppressed.
     */
    private boolean isShowPatch2 = false;
    private boolean showPatchId = false;
    /**
     * Requests floating icon slot 5 on the UI thread, and only while showPatchId is false.
     */
    public void showPatch() {
        if (!showPatchId){
            Log.e(TAG, "JS调Java瀑布流icon showPatch");
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    WD.showWaterFallFloatIconAd(5);
                }
            });
        }
    }

    @JavascriptInterface
    public void quitgame() {
        // Finishes the activity and then ends the process with status 0; exitGame does the same
        // with status 1.
        mActivity.finish();
        System.exit(0);
    }

    /**
     * banner 广告 隐藏
     */
    @JavascriptInterface
    public void closeBanner() {
        // Also closes the patch if one was requested. bannerShowing is cleared on the calling
        // thread right away, so the refresh handlers stop reshowing even before the UI-thread
        // close runs.
        Log.e(TAG, "JS调Java的hideBanner");
        closeWaterFallPatchAd();
        bannerShowing = false;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                SDKDemoUtils.hideBottomUIMenu(mActivity);
                WD.closeWaterFallBannerAd(1);
            }
        });
    }

    /**
     * banner 广告 隐藏，不关闭贴片
     */
    @JavascriptInterface
    public void closeBanner1() {
        // Unlike closeBanner, this leaves the patch open, which is why the patch's onAdShow
        // listener uses it.
        Log.e(TAG, "JS调Java的hideBanner11");
        bannerShowing = false;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                SDKDemoUtils.hideBottomUIMenu(mActivity);
                WD.closeWaterFallBannerAd(1);
            }
        });
    }

    /**
     * Turns the refresh cycle back on. On the UI thread it closes any requested patch before
     * showing banner slot 1.
     */
    @JavascriptInterface
    public void showBanner() {
        bannerShowing = true;
        Log.e(TAG, "JS调Java的Banner广告");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                closeWaterFallPatchAd();
                SDKDemoUtils.hideBottomUIMenu(mActivity);
                WD.showWaterFallBannerAd(1);
            }
        });

    }

    /**
     * True from a showWaterFallPatchAd request until the next closeWaterFallPatchAd. Close calls
     * made when no patch was requested, such as the one in closeBanner, therefore post nothing.
     */
    private boolean isShowPatch = false;

    /**
     * Marks the patch as requested on the calling thread before posting the show, so a
     * closeWaterFallPatchAd that follows at once will post a matching close.
     */
    public void showWaterFallPatchAd() {
        if (!isShowPatch2) {
            Log.e(TAG, "JS调Java贴片广告 瀑布流贴片");
            isShowPatch = true;

            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    WD.showWaterFallPatchAd(6);
                }
            });

        }
    }

    public void closeWaterFallPatchAd() {
        if (isShowPatch) {
            Log.e(TAG, "JS关闭Java贴片广告 瀑布流贴片");
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    WD.closeWaterFallPatchAd(6);
                }
            });
            // Cleared right after posting, so a second call before the UI thread runs does not
            // post another close for slot 6.
            isShowPatch = false;
        }
    }

    /**
     * Any value other than 1 or 2 leaves isShowPatch2 unchanged. For example, value 0 after an
     * earlier 2 still suppresses the patch. In every case interstitial 2 is shown.
     */
    public void showNativeChaPing1(final int value) {
        Log.e(TAG, "JS调Java插屏广告 111  " + value);

        // 2 时插屏关闭后不再展示贴片，1 时恢复展示
        if (value == 2){
            isShowPatch2 = true;
        }else if(value == 1){
            isShowPatch2 = false;
        }

        Log.e(TAG, "JS调Java插屏广告 showADPause");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                showInterstitialSuccess();
                WD.showWaterFallInterstitialAd(2);
            }
        });
    }

    public void showNativeChaPing2() {
        Log.e(TAG, "JS调Java插屏广告 showADPause");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // closeWaterFallPatchAd is called from inside the UI-thread runnable, so its own
                // close is posted again and runs after interstitial 3 has been requested.
                closeWaterFallPatchAd();
                showInterstitialSuccess();
                WD.showWaterFallInterstitialAd(3);
            }
        });
    }

    public void showNativeChaPing3() {
        Log.e(TAG, "JS调Java插屏广告 结算界面 原生插屏");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Same ordering as showNativeChaPing2, but the interstitial shown afterwards is
                // slot 7.
                closeWaterFallPatchAd();
                showInterstitialSuccess();
                WD.showWaterFallInterstitialAd(7);
            }
        });
    }

    @JavascriptInterface
    public void showNativeBanner() {
        // Setting bannerShowing true means the refresh timer will later close slot 1 and reshow it
        // with showWaterFallBannerAd rather than showNativeBanner.
        bannerShowing = true;
        Log.e(TAG, "JS调Java的Banner广告");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                SDKDemoUtils.hideBottomUIMenu(mActivity);
                WD.showNativeBanner(1);
            }
        });

    }


    @JavascriptInterface
    public boolean showGGBtn(int a) {
        // Returns true for every argument; the value is only logged.
        Log.d(TAG, "JS调Java按钮判断了=====>" + a);
        return true;
    }

    /**
     * 从java层发出JS
     * GameD.androidSend.GetDingDan('ORDERID');
     *
     * @param _id 参数代替ORDERID
     */
    private void sendOrder(String _id) {
        // The placeholder is replaced textually. For example, _id "A17" yields
        // GameD.androidSend.GetDingDan('A17'); which is then evaluated on the GL thread.
        String api = "GameD.androidSend.GetDingDan('ORDERID');";
        final String finalEvlJs = api.replace("ORDERID", _id);
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(finalEvlJs);
            }
        });
    }


    /**
     * 提交数据到服务器
     *
     * @param path     上传路径
     * @param params   请求参数 key为参数名 value为参数值
     * @param encoding 编码格式
     * @return 响应码为200时的响应内容，否则为空串
     */
    public static String submitPostData(String path, Map<String, String> params, String encoding) {
        String httpResult = "";
        // Values are percent-encoded with the given encoding, then the whole body is turned into
        // bytes with the platform default charset. Content-Length is that byte count, not the
        // character count.
        byte[] data = getRequestData(params, encoding).toString().getBytes();
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(path);
            httpURLConnection = (HttpURLConnection)url.openConnection();
            // A 10 000 ms limit that applies to establishing the connection.
            httpURLConnection.setConnectTimeout(10 * 1000);
            httpURLConnection.setDoInput(true); // 打开输入流， 以便从服务器获取数据
            httpURLConnection.setDoOutput(true); // 打开输出流， 以便向服务器提交数据
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            httpURLConnection.setRequestProperty("Content-Length", String.valueOf(data.length));
            OutputStream outputStream = httpURLConnection.getOutputStream(); // 获得一个输出流， 向服务器写数据

            outputStream.write(data); // 写入请求的字符串
            // The request body must be fully written and the stream closed before getResponseCode,
            // which sends the request and waits for the status line.
            outputStream.close();
            int response = httpURLConnection.getResponseCode(); // 获得服务器的响应码
            // Any status other than 200, including other 2xx codes, leaves the result as the empty
            // string. An IOException anywhere in the exchange also returns the empty string, and
            // the finally block disconnects in every case.
            if (response == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = httpURLConnection.getInputStream();
                httpResult = dealResponseResult(inputStream); // 处理服务器的响应结果
                inputStream.close();
            }
        } catch (IOException e) {
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return httpResult;
    }

    /** 拼接请求参数 */
    public static StringBuffer getRequestData(Map<String, String> params, String encoding) {
        StringBuffer stringBuffer = new StringBuffer(); // 用来拼接参数
        try {
            // Keys are appended as they are and only values pass through URLEncoder. With UTF-8,
            // {name: "a b", id: "1&2"} gives name=a+b&id=1%262 once the trailing & is removed, and
            // the pair order follows the map's iteration order.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                stringBuffer.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), encoding)).append("&");
            }
            // With an empty map the buffer is empty and deleteCharAt(-1) throws, so the catch
            // prints the error and an empty buffer is returned. A null value or an unsupported
            // encoding also lands in the catch, which keeps the pairs already appended along with
            // their trailing &.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1); // 删除最后的一个"&"
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuffer;
    }

    /** 处理服务器的响应结果 */
    public static String dealResponseResult(InputStream inputStream) {
        // Reads 1024-byte chunks into a growing buffer until read returns -1. A read error keeps
        // the bytes read so far, and closing the stream is left to the caller.
        String resultData = ""; // 存储处理结果
        byte[] data = new byte[1024];
        int len = 0;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            while ((len = inputStream.read(data)) != -1) {
                byteArrayOutputStream.write(data, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decodes with the platform default charset.
        resultData = new String(byteArrayOutputStream.toByteArray());
        return resultData;
    }


    /**
     * The purchase result callbacks follow the same GL-thread pattern as videoSuccess; paySuccess
     * and payFaild differ only in the script function they call.
     */
    public void paySuccess() {
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("GameD.androidSend.buySuccess();");
            }
        });
    }

    public void payFaild() {
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("GameD.androidSend.buyFaild();");
            }
        });
    }

    @JavascriptInterface
    public void exitGame() {

        // System.exit ends the process right after finish() is requested, so lifecycle callbacks
        // that would follow finish() may not run.
        mActivity.finish();
        System.exit(1);

    }

    ////统计函数
    @JavascriptInterface
    public void tongji(String eventID) {
        // Passes the event id unchanged to the TDUtil singleton. The level methods below forward
        // their arguments in the same way.
        Log.d(TAG, "JS调Java的统计=====>" + eventID);
        TDUtil.getInstance().event(eventID);
    }

    @JavascriptInterface
    public void tongjiBeginLevel(String name) {
        Log.d(TAG, "onBegin" + name);
        TDUtil.getInstance().onLevelBegin(name);
    }

    @JavascriptInterface
    public void tongjiCompletedLevel(String name) {
        Log.d(TAG, "onCompleted" + name);
        TDUtil.getInstance().onLevelComplete(name);
    }

    @JavascriptInterface
    public void tongjiFailedLevel(String name, String cause) {
        Log.d(TAG, "onFailed" + name + "cause" + cause);
        TDUtil.getInstance().onLevelFailed(name,cause);
    }

    @JavascriptInterface
    public void tongjiFailedLevel(String name) {
        // The one-argument overload passes an empty cause to the same onLevelFailed call as the
        // two-argument version.
        TDUtil.getInstance().onLevelFailed(name, "");
    }
}
