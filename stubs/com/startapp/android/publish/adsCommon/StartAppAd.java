// Stand-in for the StartApp SDK, which is not served here: no ad ever loads, so none is displayed.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /**
     * Always reports adNotDisplayed, unlike StartApp, which shows a loaded ad.
     */
    public void showAd(AdDisplayListener adDisplayListener) {
        adDisplayListener.adNotDisplayed(this);
    }
}
