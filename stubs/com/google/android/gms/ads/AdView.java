/*
 * Stand-in for Google Mobile Ads, whose served versions lack the API this app calls. No ad network:
 * a load succeeds on the main thread's next turn with a plain placeholder ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Shows a plain placeholder banner on the main thread's next turn. */
    public void loadAd(AdRequest request) {
        MobileAds.onMainThread(() -> {
            TextView text = new TextView(getContext());
            text.setText("Placeholder ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
        });
    }
}
