/*
 * Runs the splash screen against a local server from AppHost.server, seeded with the named
 * contacts, then follows to the language screen and reads its list. A working server leads to
 * every contact stored and one download work item queued. A failing server leaves nothing stored.
 * A consent that cannot request ads is also covered. All three cases still land on the language
 * screen with English first. TemporaryFolder gives each server its own directory.
 */
package com.elnovik.prankapp.ui.splash

import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.api.local.LocalRepository
import com.elnovik.prankapp.ui.language.LanguageActivityV2
import com.elnovik.prankapp.ui.language.LanguageAdapter
import com.google.android.ump.ConsentInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Consent the user declined: ads may not be requested. */
@Implements(ConsentInformation::class)
class DeclinedConsent {
    @Implementation
    fun canRequestAds(): Boolean = false
}

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() = AppHost.start()

    /**
     * Reads the language names in adapter order by binding each position into a fresh holder of
     * view type 0. This reads every row whether or not the RecyclerView has laid it out.
     */
    private fun languages(): List<String> {
        val language = AppHost.follow(LanguageActivityV2::class.java).get()
        AppHost.idle(500)
        val list = language.findViewById<RecyclerView>(R.id.mRecyclerView)
        val adapter = list.adapter as LanguageAdapter
        return (0 until adapter.itemCount).map {
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, it)
            (holder as LanguageAdapter.ContentViewHolder).mTvLanguage.text.toString()
        }
    }

    @Test
    fun firstStartStoresTheServerDataAndOpensTheLanguageScreen() {
        val server = AppHost.server(folder.newFolder().toPath(), "Easter_Bunny", "Jack_Frost", "Santa_Claus")
        AppHost.launch(SplashActivity::class.java)

        val names = languages()
        // There are 32 entries: English first and the other 31 in plain string order.
        assertEquals(32, names.size)
        assertEquals("English", names[0])
        assertEquals(names.drop(1).sorted(), names.drop(1))
        // Underscores in the server names become spaces in the stored names.
        assertEquals(listOf("Easter Bunny", "Jack Frost", "Santa Claus"), LocalRepository().getDataAll().map { it.name }.sorted())
        assertTrue(server.requests().contains("/data.json"))
        // Exactly one work item carries the DownloadFileWorker_TAG tag.
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("DownloadFileWorker_TAG").get()
        assertEquals(1, work.size)
        server.stop()
    }

    @Test
    fun aFailingServerStillLeadsToTheLanguageScreenWithNothingStored() {
        // setFailing(true) makes the server fail its requests, and nothing reaches the repository.
        val server = AppHost.server(folder.newFolder().toPath(), "Santa_Claus").apply { setFailing(true) }
        AppHost.launch(SplashActivity::class.java)

        assertEquals("English", languages()[0])
        assertEquals(0, LocalRepository().getDataAll().size)
        server.stop()
    }

    @Test
    @Config(shadows = [DeclinedConsent::class], instrumentedPackages = ["com.google.android.ump"])
    fun aDeclinedConsentStillLeadsToTheLanguageScreen() {
        val server = AppHost.server(folder.newFolder().toPath(), "Santa_Claus")
        AppHost.launch(SplashActivity::class.java)

        assertEquals("English", languages()[0])
        server.stop()
    }
}
