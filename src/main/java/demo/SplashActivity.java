/*
 * Shows a splash ad at startup, then moves on to LoadSoActivity and finishes. onCreate initializes
 * the SDKs, builds the ad parameters and starts the load. The listener navigates at once when no
 * ad is available, but routes dismissal through next(). There, canJump, which the lifecycle
 * callbacks set and clear, ensures navigation only happens while the activity is in the
 * foreground.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {

    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    /**
     * True once the activity has resumed, or once a dismissal arrived while paused; onPause resets
     * it to false.
     */
    public boolean canJump = false;
    private static final String TAG = "zzz";
    /**
     * Time the ad load was requested, so onADPresent can log how many milliseconds passed before
     * the ad showed.
     */
    long start;
    private int mStartedCount = 0;

    protected void doInit() {
        fetchSplashAd(this);
    }

    protected void fetchSplashAd(Activity activity) {
        String codeId = "YOUR_SPLASH_POSITION_ID";
        builder = new SplashAdParams.Builder(codeId);
        builder.setFetchTimeout(4000);
        builder.setAppTitle("");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        builder.setSplashOrientation(2);
        loadAd(this,mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    /**
     * Needs builder to be set up first, because builder.build() is called here; fetchSplashAd does
     * that before calling this.
     */
    protected void loadAd(Activity activity, SplashAdListener listener) {
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build()); // 开屏广告
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }

    public void initSdk() {
        VivoUnionSDK.initSdk(this,"YOUR_APP_ID", false);
        Log.e("TAG", "初始化成功: ");
        VivoAdManager.getInstance().init(getApplication(),"YOUR_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });
        VOpenLog.setEnableLog(true);
    }
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告：" + adError.getErrorMsg());
            // Closes the ad object only if one was created, then navigates without checking
            // canJump.
            if (vivoSplashAd!=null){
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功");
            Log.e("adkakdkad",""+(System.currentTimeMillis()-start));
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    } ;

    /**
     * Dismissed while in the foreground: onResume has already set canJump to true, so we navigate
     * at once. Dismissed while paused: canJump is false, so it is only set to true here, and the
     * next onResume calls this again to navigate.
     */
    private void next() {
        // 只有在开屏展示结束且页面处于前台时才进入下一个页面
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }
    private void toNextActivity() {
        Intent intent = new Intent(SplashActivity.this, LoadSoActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // canJump can only be true here if a dismissal arrived during the pause, because onPause
        // cleared it.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 防止按返回键或HOME键退出闪屏页面
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK initialization is requested before the ad load; the result only reaches the log
        // callbacks and does not gate the load.
        initSdk();
        doInit();
    }
}
