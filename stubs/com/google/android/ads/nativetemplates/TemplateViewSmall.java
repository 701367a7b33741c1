// Stand-in for the Google native ads templates' small TemplateView (a sample view no registry serves).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pea.photocollage.grid.R;

import unnamed.le0;

public class TemplateViewSmall extends FrameLayout {

    private le0 nativeAd;

    public TemplateViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.template_view_small, this);
    }

    /** Shows the native ad; a blank ad has nothing to fill in. */
    public void setNativeAd(le0 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
