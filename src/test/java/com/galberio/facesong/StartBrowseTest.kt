/*
 * Covers start-up and catalog browsing. The splash must sign up and log in, store AUTH_TOKEN and
 * open MainActivity. It must open MainActivity too when the backend is down or when sign-up
 * replies without a token. The main screen must show a no-internet layout and recover on refresh.
 * It must list catalog rows, send a song's hashes and video URL to the detail screen, and log a
 * tracking event. See-all must open the category list, which in turn opens a song. The tall screen
 * set on the class lets every row and song the assertions index be laid out as a RecyclerView
 * child.
 */
package com.galberio.facesong

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galberio.facesong.host.AppHost
import com.galberio.facesong.scences.facesongdetail.FaceSongDetailActivity
import com.galberio.facesong.scences.listfacesong.ListFaceSongActivity
import com.galberio.facesong.scences.main.MainActivity
import com.galberio.facesong.scences.splash.SplashActivity
import com.galberio.facesong.utils.Constants
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.net.InetSocketAddress

/**
 * RecyclerView only creates children for items on screen. A 2000dp-high screen therefore makes all
 * three catalog rows, and the songs inside them, real children that getChildAt can reach.
 */
@Config(qualifiers = "w411dp-h2000dp")
class StartBrowseTest : AppTest() {
    @Test
    fun splashSignsUpLogsInAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, started(splash).component!!.className)
        // A successful sign-up and login leaves a non-empty token, and a fresh account is not
        // premium.
        assertTrue(Constants.AUTH_TOKEN.isNotEmpty())
        assertFalse(Constants.isPremium)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashStillOpensMainWhenTheBackendIsDown() {
        backend.stop()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, started(splash).component!!.className)
        // With the backend down the token stays the empty string, and opening MainActivity does
        // not wait on it.
        assertEquals("", Constants.AUTH_TOKEN)
    }

    @Test
    fun splashStillOpensMainWhenSignUpAnswersWithoutAToken() {
        // Two replies that carry no token: 204 with no body, and 200 with an empty JSON object.
        for ((code, body) in listOf(204 to "", 200 to "{}")) {
            // Port 0 lets the OS pick a free port. The "/" context answers every path with the
            // same reply, so every request the splash sends gets it.
            val signUp = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            signUp.createContext("/") { exchange ->
                exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
            signUp.start()
            // BASE_URL is a global, so this points every request the splash makes at the local
            // server.
            Constants.BASE_URL = "http://localhost:${signUp.address.port}/"
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertEquals(MainActivity::class.java.name, started(splash).component!!.className)
            // A delay of 0 closes the server at once, before the next round starts its own server.
            signUp.stop(0)
        }
    }

    @Test
    fun mainShowsTheCatalogAndRefreshLoadsItAfterAFailure() {
        backend.stop()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val noInternet = main.findViewById<View>(R.id.layoutNoInternet)
        // The catalog load fails some time after setup, so the layout is waited for rather than
        // checked at once.
        AppHost.waitFor("the no-internet layout") { noInternet.visibility == View.VISIBLE }

        // A new backend replaces the stopped one, and the detail path below is compared against
        // this new base URL.
        backend = AppHost.startBackend()
        main.findViewById<TextView>(R.id.btnRefresh).performClick()
        // Refresh hides the no-internet layout at once, before the reload has answered.
        assertEquals(View.GONE, noInternet.visibility)
        val rvMain = main.findViewById<RecyclerView>(R.id.rvMain)
        // Three rows: index 0 is the header row, which VoiceTest clicks to pick a photo; 1 is
        // Trending; 2 is the love category that see-all opens below.
        AppHost.waitFor("the catalog rows") { rvMain.childCount == 3 }
        val row = rvMain.getChildAt(1)
        assertEquals("Trending", row.findViewById<TextView>(R.id.txtTitleMain).text)
        val songs = row.findViewById<RecyclerView>(R.id.rvFaceSongs)
        assertEquals("Happy Birthday", songs.getChildAt(0).findViewById<TextView>(R.id.txtTitle).text)

        // The second song of Trending, Dance Monkey, passes its title, template hash, face hash
        // and video URL as extras.
        songs.getChildAt(1).performClick()
        val detail = started(main)
        assertEquals(FaceSongDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Dance Monkey", detail.getStringExtra("title"))
        assertEquals("tpl-dance", detail.getStringExtra("hash"))
        assertEquals("face-dance", detail.getStringExtra("hash_face"))
        assertEquals(backend.baseUrl() + "media/dance.mp4", detail.getStringExtra("path"))
        // The song at child index 1 is logged with position=2 under the TrackingEvents tag.
        assertEquals("animator id=trending position=2", ShadowLog.getLogsForTag("TrackingEvents").last().msg)
    }

    @Test
    fun seeAllListsTheCategoryAndOpensASong() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rvMain = main.findViewById<RecyclerView>(R.id.rvMain)
        AppHost.waitFor("the catalog rows") { rvMain.childCount == 3 }
        // See-all on the third row passes the category id "love" in the "path" extra, not a file
        // path.
        rvMain.getChildAt(2).findViewById<TextView>(R.id.txtSeeAll).performClick()
        val intent = started(main)
        assertEquals(ListFaceSongActivity::class.java.name, intent.component!!.className)
        assertEquals("love", intent.getStringExtra("path"))

        // The intent main started is reused to build the list screen, just as the system would
        // deliver it.
        val list = Robolectric.buildActivity(ListFaceSongActivity::class.java, intent).setup().get()
        assertEquals("Love Songs", list.findViewById<TextView>(R.id.txtTitle).text)
        val rv = list.findViewById<RecyclerView>(R.id.rvFaceSongs)
        // The category's songs load after setup, hence the wait for both children.
        AppHost.waitFor("the category's songs") { rv.childCount == 2 }
        assertEquals("Perfect Duet", rv.getChildAt(1).findViewById<TextView>(R.id.txtTitle).text)
        rv.getChildAt(1).performClick()
        val detail = started(list)
        assertEquals(FaceSongDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("tpl-duet", detail.getStringExtra("hash"))
        assertEquals("face-duet", detail.getStringExtra("hash_face"))
    }
}
