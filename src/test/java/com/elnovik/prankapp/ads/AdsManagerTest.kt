/*
 * Checks that getDistanceTimeShowAds picks its wait by comparing the asked kind with the last
 * shown adsType.
 */
package com.elnovik.prankapp.ads

import org.junit.Assert.assertEquals
import org.junit.Test

class AdsManagerTest {
    @Test
    fun theWaitIsTheSameAdsDistanceOnlyAfterAnAdOfTheAskedKind() {
        AdsManager.distanceTimeShowSameAds = 30
        AdsManager.distanceTimeShowOtherAds = 15
        AdsManager.adsType = 1
        // true matches adsType 1 and false matches 0. A match waits 30, a mismatch 15.
        assertEquals(listOf(30, 15), listOf(true, false).map { AdsManager.getDistanceTimeShowAds(it) })
        AdsManager.adsType = 0
        assertEquals(listOf(15, 30), listOf(true, false).map { AdsManager.getDistanceTimeShowAds(it) })
    }
}
