/*
 * Checks the no-network dialog on StartedActivity. Each network() call sets the shadow's active
 * network and broadcasts CONNECTIVITY_ACTION, so the screen's receiver reads the new state.
 */
package com.elnovik.prankapp.base

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.ui.started.StartedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkDialogTest {
    @Before
    fun start() = AppHost.start()

    private fun network(state: NetworkInfo.State?) {
        val app = RuntimeEnvironment.getApplication()
        // null models no active network at all. Otherwise this is a Wi-Fi entry, marked available,
        // in the given state.
        val info = state?.let { ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, it) }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Lets the broadcast reach the receiver and any dialog change happen.
        AppHost.idle(100)
    }

    @Test
    fun goingOfflineShowsTheNoNetworkDialogOnceAndComingBackHidesIt() {
        AppHost.launch(StartedActivity::class.java)
        network(NetworkInfo.State.DISCONNECTED)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Counts the dialogs shown so far, so that a second one would show up as a larger count.
        val shown = ShadowDialog.getShownDialogs().size

        network(null)  // still offline: no second dialog
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        network(NetworkInfo.State.CONNECTED)
        assertFalse(dialog.isShowing)
    }
}
