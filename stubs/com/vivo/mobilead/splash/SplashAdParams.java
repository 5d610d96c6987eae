// Stand-in for vivo's ad SDK: only the fetch timeout is used.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * The builder fills one params object, and each build call returns that same instance.
 */
public class SplashAdParams {
    int fetchTimeout;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {}

        public void setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
        }

        public void setAppTitle(String appTitle) {}

        public void setAppDesc(String appDesc) {}

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {}

        public void setSplashOrientation(int splashOrientation) {}

        public SplashAdParams build() {
            return params;
        }
    }
}
