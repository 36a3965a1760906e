/*
 * The app's start under Robolectric: runs the stub backend, starts SplashActivity (the launcher)
 * and, once it has moved on to MainActivity and the catalog is shown, prints the main screen.
 * Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false (see README.md).
 */
package com.galberio.facesong.host

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galberio.facesong.R
import com.galberio.facesong.scences.main.MainActivity
import com.galberio.facesong.scences.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class AppStart {
    @Test
    fun start() {
        val backend = AppHost.startBackend()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            var next: Intent? = null
            AppHost.waitFor("MainActivity") { next = shadowOf(splash).nextStartedActivity; next != null }
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            val rvMain = main.findViewById<RecyclerView>(R.id.rvMain)
            AppHost.waitFor("the catalog") { rvMain.adapter!!.itemCount > 1 && rvMain.childCount > 1 }
            println("Main screen (${next!!.component!!.shortClassName}):")
            for (i in 1 until rvMain.childCount) {
                val row = rvMain.getChildAt(i)
                println("  " + row.findViewById<TextView>(R.id.txtTitleMain).text)
                val songs = row.findViewById<RecyclerView>(R.id.rvFaceSongs)
                for (j in 0 until songs.childCount) {
                    println("    - " + songs.getChildAt(j).findViewById<TextView>(R.id.txtTitle).text)
                }
            }
        } finally {
            backend.stop()
        }
    }
}
