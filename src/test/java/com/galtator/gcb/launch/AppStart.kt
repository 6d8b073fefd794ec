package com.galtator.gcb.launch

import android.app.Activity
import android.content.pm.PackageManager
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start under Robolectric, its host here, from a main() and not as a test:
 *   mvn -q test-compile exec:exec@run-app [-Dapp.activity=fqcn]
 * As on Android, the manifest's application is created first, then the launcher activity is launched;
 * it prints the texts on screen and saves a picture. A class that is not in the build yet is named as
 * left out, the next activity of the manifest that is in the build is started instead, and the exit
 * code is 2. JUnitCore only gives Robolectric its sandbox; surefire never picks this class up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
        // the manifest's application; robolectric.properties puts a plain Application in its place while it is left out
        val declared = "com.galtator.plus.MainApplication"
        println("application: ${app.javaClass.name}" + if (app.javaClass.name != declared) "  (left out: $declared is not in the build)" else "")
        if (app.javaClass.name != declared) leftOut()
        val launcher = System.getProperty("app.activity", "com.galtator.plus.MainActivity")
        val candidates = listOf(launcher) + (info.activities ?: emptyArray()).map { it.name }.filter { it != launcher }
        for (name in candidates) {
            val cls = try { Class.forName(name) } catch (e: ClassNotFoundException) { null }
            if (cls == null) {
                println("left out: activity $name is not in the build"); leftOut(); continue
            }
            Screens.pauseFrames()
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(cls as Class<out Activity>).setup().get()
            Screens.settle()
            println("activity: $name")
            println("texts on screen: ${Screens.texts(activity)}")
            println("screenshot: ${Screens.png(activity, File(System.getProperty("app.png", "target/screenshots/app.png")))}")
            return
        }
        println("no activity of the manifest is in the build yet: nothing to show")
    }

    // a system property, since Robolectric loads this class again in its sandbox
    private fun leftOut() = System.setProperty("app.left.out", "true")

    companion object {

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Robolectric's "SDK nn Main Thread" is not a daemon: leave explicitly
            kotlin.system.exitProcess(if (!result.wasSuccessful()) 1 else if (System.getProperty("app.left.out") == "true") 2 else 0)
        }
    }
}
