package com.example.jizhangdog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric, its host: the launcher activity as Android opens it, each
 * screen it goes on to, until the app settles on its main screen. Saves a PNG of each screen it
 * showed under target/screens/. Run by the README's start command, not by the tests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp : AppTest() {
    @Test
    fun start() {
        var activity = launch()
        var n = 1
        while (true) {
            settle(1500)
            save(activity, "${n++}-${activity.javaClass.simpleName}.png")
            if (!activity.isFinishing) break
            activity = next(activity)
        }
        println("The app settled on ${activity.javaClass.simpleName}; screens saved in target/screens/")
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens", name)
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
