package com.valberia.hr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host (not a test; run it by name, see README): Robolectric launches the
 * manifest's launcher activity and follows the activities it opens, with the server URL setting
 * pointed at -Dserver (else at an in-process HR server stand-in). With -Duser and -Dpassword it
 * logs in through the login form. It prints the visible texts of the last screen and writes
 * target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        // Replaces both URL settings AppTest made, so the app talks to the given server.
        System.getProperty("server")?.let {
            prefs.putApiUrl(it)
            RetrofitUrlManager.getInstance().setGlobalDomain(it)
        }
        // Fails at once when the manifest declares no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is known only by name from the manifest, so it is loaded through the
        // class loader.
        var activity = follow(Robolectric.buildActivity(Activity::class.java.classLoader!!
            .loadClass(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup().get())
        val user = System.getProperty("user")
        // The password is empty when -Dpassword is not given.
        if (user != null) activity = logIn(user, System.getProperty("password", ""))
        val root = activity.window.decorView
        // laid out at the picture's size before settling, so every row that shows loads its images
        fun layOut() {
            // Exactly the bitmap's size, so the picture holds the whole screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        layOut()
        settle()
        // Laid out again because settling can add or resize views.
        layOut()
        visibleTexts(activity).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + png.absolutePath)
    }

    /** Lets requests answer and the main looper run for a few seconds. */
    private fun settle() {
        val end = System.currentTimeMillis() + 3_000
        waitFor("the screen to settle") { System.currentTimeMillis() > end }
    }

    private fun follow(from: Activity): Activity {
        var current = from
        while (true) {
            // Ends when the app has opened nothing more; each activity it opens is set up in turn
            // and may open another.
            val next: Intent = shadowOf(app).nextStartedActivity ?: return current
            current = Robolectric.buildActivity(Class.forName(next.component!!.className)
                .asSubclass(Activity::class.java), next).setup().get()
        }
    }
}
