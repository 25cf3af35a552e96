/*
 * A Robolectric test that runs the app's launcher activity and then follows the app from screen to
 * screen until it stops moving. Before launch it starts a local DataServer, points the app at it
 * through a system property, creates the manifest's content providers and grants the camera
 * permission. A loop then advances the main looper in 100 ms steps. Each newly shown dialog and
 * each newly started activity is printed and saved through show(), which shares one counter with
 * every capture. The loop ends once no activity has started for prankapp.wait milliseconds, and
 * then the last screen is captured.
 */
package com.elnovik.prankapp.launch

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnovik.prankapp.dataserver.DataServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as its launcher would, with Robolectric as the host: the data server from stubs/
 * on a free loopback port (prankapp.base_url), the device's capabilities granted, then the
 * manifest's launcher activity. It follows every activity the app starts, prints each screen with
 * its visible texts and writes it to target/screens/NN-Name.png, and stops when the app waits.
 * Run: mvn test -Pstart (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /**
     * The folder is emptied and recreated each time a test instance is built, so old screenshots
     * never mix with a new run.
     */
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    /**
     * Screen number, raised on every show() call for activities and dialogs alike, so the PNG
     * files sort in the order they were captured.
     */
    private var count = 0

    @Test
    fun start() {
        // The media folder can be overridden with -Dprankapp.media; otherwise it is read from
        // stubs/dataserver/media relative to the working directory.
        val server = DataServer(Paths.get(System.getProperty("prankapp.media", "stubs/dataserver/media")))
        // RemoteApiProvider.baseUrl() reads this property ahead of BuildConfig.BASE_URL, so
        // clients built after this point talk to the local server.
        System.setProperty("prankapp.base_url", server.baseUrl())
        println("data server at ${server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        // Android creates the manifest's content providers at process start; Robolectric does not.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        // Fails at once with a NullPointerException if the manifest declares no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var controller: ActivityController<out Activity> = launch(launcher)
        // The idle timer is reset only when an activity starts, not when a dialog appears, so with
        // the 15000 ms default the loop ends 15 s after the last activity launch.
        val waitMillis = System.getProperty("prankapp.wait", "15000").toLong()
        var idleSince = System.currentTimeMillis()
        var lastDialog: Dialog? = null
        while (System.currentTimeMillis() - idleSince < waitMillis) {
            // idleFor moves the looper's clock forward by 100 ms and runs whatever falls due; the
            // short real sleep gives other threads wall-clock time between steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val dialog = ShadowDialog.getLatestDialog()
            // The identity check means each dialog is captured once, even though getLatestDialog
            // keeps returning it on every later pass.
            if (dialog != null && dialog !== lastDialog && dialog.isShowing) {
                lastDialog = dialog
                show("dialog", dialog.window!!.decorView)
            }
            // No new activity on this pass means the loop keeps waiting and the idle timer runs
            // on.
            val next = shadowOf(app).nextStartedActivity ?: continue
            // The old activity is taken down only if it called finish(); otherwise it stays alive
            // behind the new one.
            if (controller.get().isFinishing) controller.pause().stop().destroy()
            controller = launch(next)
            idleSince = System.currentTimeMillis()
        }
        show("${controller.get().javaClass.simpleName}-waiting", controller.get().window.decorView)
        println("the app waits on ${controller.get().javaClass.simpleName}")
        println("data server requests: ${server.requests()}")
        // Prints null when there is no external files directory; otherwise prints the sorted file
        // names it holds.
        println("files: ${app.getExternalFilesDir(null)?.list()?.sorted()}")
        server.stop()
    }

    private fun launch(intent: Intent): ActivityController<out Activity> {
        // The intent must name an explicit component; an implicit intent fails here with a
        // NullPointerException.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start and resume and makes it visible.
        val controller = Robolectric.buildActivity(type, intent).setup()
        // Runs the work the activity posted while starting, so the capture shows its first drawn
        // state.
        shadowOf(Looper.getMainLooper()).idle()
        show(type.simpleName, controller.get().window.decorView)
        return controller
    }

    private fun show(name: String, root: View) {
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        count++
        println("== screen $count: $name")
        texts.forEach { println("   $it") }
        // A view that has not been laid out has zero size; its texts are still printed, but no PNG
        // is written for it.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // For example, the third capture of MainActivity is saved as 03-MainActivity.png.
            File(screens, "%02d-%s.png".format(count, name)).outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // isShown is false when the view or any of its ancestors is hidden, so a whole hidden
        // subtree is skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
