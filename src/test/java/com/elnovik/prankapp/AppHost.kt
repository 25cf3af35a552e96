package com.elnovik.prankapp

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.elnovik.prankapp.dataserver.DataServer
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.widget.OnSingleClickListener
import java.io.File
import java.nio.file.Path
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part in tests: a data server with some of stubs/dataserver/media, the main looper
 * run in small steps while background threads work, and each started activity created in turn.
 */
object AppHost {
    val media: File = File("stubs/dataserver/media")

    /**
     * What Android does at process start and Robolectric leaves out: the manifest's content
     * providers. WorkManager's start-up entry gets the test WorkManager, run synchronously.
     */
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A new process holds no preferences file yet (Robolectric keeps one sandbox for all tests).
        Sp::class.java.getDeclaredField("sp").apply { isAccessible = true }.set(Sp, null)
        // ... and no click yet for the single-click guard (the clock starts again each test).
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers.orEmpty().filter { it.name != "androidx.startup.InitializationProvider" }.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    fun server(dir: Path, vararg names: String): DataServer {
        names.forEach { name ->
            listOf("png", "mp4").forEach { File(media, "$name.$it").copyTo(dir.resolve("$name.$it").toFile()) }
        }
        return DataServer(dir).also { System.setProperty("prankapp.base_url", it.baseUrl()) }
    }

    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Runs the app until it starts an activity of the given type, and creates that activity. */
    fun <T : Activity> follow(type: Class<T>, millis: Long = 10_000): ActivityController<T> {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle(50)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: continue
            if (next.component?.className == type.name) return launch(type, next)
        }
        throw AssertionError("${type.simpleName} was not started")
    }
}
