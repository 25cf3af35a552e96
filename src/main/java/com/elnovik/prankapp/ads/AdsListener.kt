/*
 * Callbacks telling a caller an ad is awaited or dismissed.
 */
package com.elnovik.prankapp.ads

interface AdsListener {
    fun onWaitAds()
    fun onAdDismissed()
}
