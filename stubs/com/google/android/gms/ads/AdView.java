// Stand-in for the ad service's banner view: no ad service is rebuilt here. It is a plain grey
// banner area that the layout inflates, and loading an ad shows nothing more.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Does nothing in this stub, unlike the real AdView, which requests and displays an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
