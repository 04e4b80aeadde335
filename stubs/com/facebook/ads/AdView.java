// Stand-in for the ad service's banner: a plain grey view as tall as its size, showing no ad; destroy()
// has nothing to release.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.getHeight() * density)));
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Requests and shows nothing, unlike the real banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
