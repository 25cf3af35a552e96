/*
 * Loads and shows an app-open ad from the Google Mobile Ads SDK over whichever activity is in the
 * foreground. fetchAd loads an ad into appOpenAd unless one is already held. showAdIfAvailable
 * shows that ad only when none is on screen and the shared AdsManager click count is below its
 * per-session cap; otherwise it notifies the listener and may start a load. A non-null mContext
 * together with a listener marks a caller waiting on a load, which the load callback answers once
 * by showing the ad or reporting failure. The activity lifecycle callbacks keep currentActivity
 * current for show().
 */
package com.elnovik.prankapp.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elnovik.prankapp.R;
import com.elnovik.prankapp.ui.splash.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.elnovik.prankapp.util.Utils;

public class AppOpenManager implements
	LifecycleObserver, Application.ActivityLifecycleCallbacks {
	private static final String LOG_TAG = "AppOpenManager";
	/**
	 * Set true when a load fails and reset to false only when an ad is actually shown.
	 */
	public boolean LoadFail;
	/**
	 * True from onAdShowedFullScreenContent until dismissal; it blocks a second show and the
	 * reload in the else branch while an ad is on screen.
	 */
	public boolean isShowingAd;
	private Activity currentActivity;
	/**
	 * Only ever tested for null: non-null means a caller is waiting for the current load to
	 * finish.
	 */
	private Context mContext;
	private AppOpenAd.AppOpenAdLoadCallback loadCallback;
	private final Application myApplication;
	private AppOpenAd appOpenAd;
	private OpenAdsListener mOpenAdsListener;

	public AppOpenManager(Application myApplication) {
		this.appOpenAd = null;
		this.isShowingAd = false;
		this.LoadFail = false;
		this.mContext = null;
		this.mOpenAdsListener = null;
		this.myApplication = myApplication;
		// Registered for both activity callbacks and process lifecycle events; the process
		// ON_START handler below is empty.
		myApplication.registerActivityLifecycleCallbacks(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	public void setContext(Context context) {
		this.mContext = context;
	}

	@Override
	public void onActivityPreResumed(Activity activity) {
		Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
	}

	public void fetchAd() {
		try {
			// Keeps an already loaded ad instead of replacing it with a redundant request.
			if (this.isAdAvailable()) {
				return;
			}

			this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
				@Override
				public void onAdLoaded(AppOpenAd openAd) {
					super.onAdLoaded(openAd);
					Log.d("77777777777", "onAdLoaded");
					AppOpenManager.this.appOpenAd = openAd;
					// Only a waiting caller gets the fresh ad shown at once; clearing mContext
					// first makes this happen a single time per setContext.
					if (AppOpenManager.this.mContext != null && AppOpenManager.this.mOpenAdsListener != null) {
						AppOpenManager.this.mContext = null;
						AppOpenManager.this.showAdIfAvailable();
					}
				}

				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					super.onAdFailedToLoad(loadAdError);
					Log.d("77777777777", "onAdFailedToLoad: " + loadAdError.getMessage());
					AppOpenManager.this.LoadFail = true;
					// Releases the waiting caller through dismissAds so it does not wait for an ad
					// that will never arrive.
					if (AppOpenManager.this.mContext != null && AppOpenManager.this.mOpenAdsListener != null) {
						AppOpenManager.this.mContext = null;
						AppOpenManager.this.mOpenAdsListener.dismissAds();
					}
				}
			};
			AdRequest request = this.getAdRequest();
			AppOpenAd.load(this.myApplication, myApplication.getResources().getString(R.string.fakecall_open_id), request, 1, this.loadCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	public void showAdIfAvailable() {
		// Example: with a cap of 3 and three clicks already counted, the else branch runs even
		// though an ad is loaded.
		if (!this.isShowingAd && this.isAdAvailable() && AdsManager.INSTANCE.getCurrentAdClickEventCount() < AdsManager.INSTANCE.getMaxAdClickEventCountForOneSessionPerUser()) {
			FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
				@Override
				public void onAdDismissedFullScreenContent() {
					AppOpenManager.this.appOpenAd = null;
					AdsManager.INSTANCE.setAdsType(0);
					// Stores the show time in whole seconds (milliseconds divided by 1000) in the
					// shared AdsManager.
					AdsManager.INSTANCE.setLastTimeShowAds(System.currentTimeMillis() / 1000L);
					// A shown ad cannot be reused, so a new one is requested immediately for the
					// next show.
					AppOpenManager.this.fetchAd();
					AppOpenManager.this.isShowingAd = false;
					if (AppOpenManager.this.mOpenAdsListener != null) {
						AppOpenManager.this.mOpenAdsListener.dismissAds();
					}
					AdsManager.INSTANCE.setIsReadyShowOpenAds(true);
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError) {
					// The ad that failed is dropped, so that the next fetchAd loads a fresh one.
					AppOpenManager.this.appOpenAd = null;
					if (AppOpenManager.this.mOpenAdsListener != null) {
						AppOpenManager.this.mOpenAdsListener.dismissAds();
					}
					AdsManager.INSTANCE.setIsReadyShowOpenAds(true);
				}

				@Override
				public void onAdShowedFullScreenContent() {
					AppOpenManager.this.LoadFail = false;
					AppOpenManager.this.isShowingAd = true;
					AdsManager.INSTANCE.setIsReadyShowOpenAds(false);
				}

				@Override
				public void onAdClicked() {
					super.onAdClicked();
					// Each click raises the session count that gates showing in showAdIfAvailable.
					AdsManager.INSTANCE.setCurrentAdClickEventCount(AdsManager.INSTANCE.getCurrentAdClickEventCount() + 1);
					Utils.INSTANCE.setTrackAdClickEvent(AppOpenManager.this.myApplication, "open", "", "");
				}
			};
			this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
			this.appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
				@Override
				public void onPaidEvent(AdValue adValue) {

					// Integer division truncates to whole currency units, so 1,500,000 micros logs
					// as 1.
					Log.d("555555555", "open:  " + adValue.getValueMicros() / 1000000L + "   " + adValue.getCurrencyCode());
					Utils.INSTANCE.setTrackAdRevenueByAdjust(adValue.getValueMicros(), adValue.getCurrencyCode());
					Utils.INSTANCE.setTrackPaidAdEvent(AppOpenManager.this.myApplication, adValue, "open");

				}
			});
			// Requires a started activity; currentActivity is null once the activity on screen is
			// destroyed, until the next one starts.
			this.appOpenAd.show(this.currentActivity);
		} else {
			// The caller is always released here, whether the ad was missing, already showing or
			// blocked by the click cap.
			if (this.mOpenAdsListener != null) {
				this.mOpenAdsListener.dismissAds();
			}
			// No load while an ad is on screen; if an ad is held but capped, fetchAd returns early
			// anyway.
			if (!this.isShowingAd) {
				this.fetchAd();
			}
		}

	}

	private AdRequest getAdRequest() {
		return (new AdRequest.Builder()).build();
	}

	public boolean isAdAvailable() {
		return this.appOpenAd != null;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		Log.d("TAG", "onActivityCreated: " + activity.toString());
	}

	@Override
	public void onActivityStarted(Activity activity) {
		currentActivity = activity;

		Log.d("TAG", "onActivityStarted: " + activity.getLocalClassName());

	}

	public String getLastActivityName() {
		// Fails with a null activity if called before any start or after the last started activity
		// is destroyed.
		return currentActivity.getLocalClassName();
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
		// Every resume of any activity except SplashActivity, including a return from another
		// activity, triggers the welcome-back screen.
		if (!(activity instanceof SplashActivity)) {
			Utils.INSTANCE.showWelcomeBackScreen(activity);
		}
		Log.d("TAG", "onActivityResumed: " + activity.toString());
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Log.d("TAG", "onActivityPaused: " + activity.toString());

	}

	@Override
	public void onActivityStopped(Activity activity) {
		Log.d("TAG", "onActivityStopped: " + activity.toString());
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		Log.d("TAG", "onActivitySaveInstanceState: " + activity.toString());

	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Only the tracked activity clears the reference, so destroying a background activity
		// keeps the foreground one usable for show().
		if (this.currentActivity == activity) {
			this.currentActivity = null;
		}
		Log.d("TAG", "onActivityDestroyed: " + activity.toString());
	}

	public void setOpenAdsListener(OpenAdsListener listener) {
		this.mOpenAdsListener = listener;
	}

	@Override
	public void onActivityPreStarted(Activity activity) {
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
	}

	/**
	 * Callback used to tell the caller that no ad will be shown now, or that the shown ad has
	 * closed.
	 */
	public interface OpenAdsListener {
		void dismissAds();
	}
}
