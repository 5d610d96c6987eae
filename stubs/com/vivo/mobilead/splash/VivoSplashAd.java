// Stand-in for vivo's ad SDK: with no ad network, a load answers onNoAD after the fetch timeout.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler handler;
    private final Runnable noAd;
    private final int fetchTimeout;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        handler = new Handler(activity.getMainLooper());
        noAd = () -> listener.onNoAD(new AdError("no ad network"));
        fetchTimeout = params.fetchTimeout;
    }

    public void loadAd() {
        handler.postDelayed(noAd, fetchTimeout);
    }

    public void close() {
        handler.removeCallbacks(noAd);
    }
}
