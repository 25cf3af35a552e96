/*
 * Single-method callback contract; implementers decide what dismissAds does.
 */
package com.elnovik.prankapp.applovin;

public interface OpenAdsListener {
  void dismissAds();
}
