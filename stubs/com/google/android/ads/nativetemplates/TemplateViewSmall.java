// Stand-in for the Google native ads templates' small TemplateView (a sample view no registry serves).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pea.photocollage.grid.R;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateViewSmall extends FrameLayout {

    private NativeAd nativeAd;

    public TemplateViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.template_view_small, this);
    }

    /** Shows the native ad; a blank ad has nothing to fill in. */
    public void setNativeAd(NativeAd nativeAd) {
        // Only stores the ad, while the real template fills its views from it.
        this.nativeAd = nativeAd;
    }
}
