/*
 * Runs the app outside a device. main runs LauncherRun's single test through JUnitCore, so the
 * Robolectric runner provides the Android environment, and exits with 0 or 1 to match the result.
 * The test starts the replacement backend and stores its URL in freadom.api.url. It then starts
 * the initialization provider and builds the launcher activity that the package manager resolves
 * from the manifest. After the main looper has run for a while, it prints the visible texts and
 * renders the decor view to a PNG.
 */
package com.application.freadom.start

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.application.freadom.testing.startInitializationProvider
import freadom.backend.FreadomBackend
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app on its host here, Robolectric: the backend replacement on a loopback port
 * (-Dfreadom.start.port, default 8080), then the manifest's launcher activity as the device opens it.
 * Prints the screen it shows (activity, fragment, texts) and draws it to target/start-screen.png.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // runClasses blocks until the test ends. Each failure's trace is printed, and the exit
        // code carries the outcome to whatever started the process.
        val result = JUnitCore.runClasses(LauncherRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherRun {
    @Test
    fun start() {
        // Integer.getInteger reads the -D system property and falls back to 8080 when it is unset
        // or not a number.
        val backend = FreadomBackend().start(Integer.getInteger("freadom.start.port", 8080))
        System.setProperty("freadom.api.url", backend.url())
        println("backend replacement at ${backend.url()}")
        startInitializationProvider()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The !! fails the run if the manifest declares no launcher activity. asSubclass throws a
        // ClassCastException if that activity is not a FragmentActivity, which the fragment lookup
        // below needs.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = Class.forName(launch.component!!.className).asSubclass(FragmentActivity::class.java)
        // The launch intent is copied, so the activity receives the same action and category as a
        // device launch. setup drives it through create, start, resume and visible.
        val activity = Robolectric.buildActivity(type, Intent(launch)).setup().get()
        // Fifty rounds of idling the main looper with 20 ms sleeps, about one second in all, let
        // work posted from other threads reach the main thread before the screen is read.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The most recently added fragment, or null when none is attached; the print then shows
        // "null".
        val fragment = activity.supportFragmentManager.fragments.lastOrNull()
        println("started ${activity.javaClass.simpleName}, showing ${fragment?.javaClass?.simpleName}")
        texts(activity.window.decorView).forEach { println("  | $it") }
        val root = activity.window.decorView
        // createBitmap rejects a width or height of zero, which a decor view that was never laid
        // out would report, so each side is kept at 1 or more.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // The directory is relative to the working directory; mkdirs does nothing if it already
        // exists.
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen drawn to target/start-screen.png")
        backend.stop()
    }

    /**
     * Collects texts depth first, in layout order. A view that is not VISIBLE drops its whole
     * subtree. The TextView case comes before ViewGroup and also matches buttons and edit fields.
     * Null or blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
