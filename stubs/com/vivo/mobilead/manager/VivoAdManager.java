// Stand-in for vivo's ad SDK: init succeeds, told later on the main thread.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId, VInitCallback callback) {
        new Handler(application.getMainLooper()).post(callback::suceess);
    }
}
