/*
 * A RelativeLayout that reads an ad unit id and a layout resource from its XML attributes, then
 * loads a Google Mobile Ads native ad when asked. loadNativeAd stores the callback, builds an
 * AdLoader with muted video, and hands this view to the loaded and event listeners; destroyAd
 * releases any held ad.
 */
package com.elnovik.prankapp.widget.nativeads;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elnovik.prankapp.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import u7.NativeAdStyleable;

import x8.NativeAdCallback;
import x8.NativeAdLoadedListener;

import z7.AdEventListener;

public class NativeAdsMod extends RelativeLayout {

    public static final int DEFAULT_VALUE = 0;
    public final String adUnitId;
    public final int layoutId;
    public NativeAd nativeAd;
    public NativeAdCallback listener;

    public NativeAdsMod(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, NativeAdStyleable.attrs);
        // Attribute 0: ad unit id string, attribute 1: optional custom layout
        this.adUnitId = context.getString(typedArray.getResourceId(0, DEFAULT_VALUE));
        int resourceId = typedArray.getResourceId(1, DEFAULT_VALUE);
        // A missing attribute makes getResourceId return 0, so the built-in native layout is used;
        // any other id is kept as given.
        this.layoutId = resourceId == DEFAULT_VALUE ? R.layout.layout_admod_native : resourceId;
        // Recycled only after both attributes are read, since the TypedArray may not be used
        // afterwards.
        typedArray.recycle();
    }

    public final void destroyAd() {
        // Does nothing while no ad is held.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public final void loadNativeAd(String str, NativeAdCallback listener) {
        // Stored before loading starts, so it is set before any load result arrives.
        this.listener = listener;
        // A null or empty id falls back to the id from XML.
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), TextUtils.isEmpty(str) ? adUnitId : str);
        builder.forNativeAd(new NativeAdLoadedListener(this));
        VideoOptions build = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
        builder.withAdListener(new AdEventListener(this, 1))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
