/*
 * Robolectric is the app's host here (no device): these helpers start the stub backend on free
 * ports, point the app's endpoint settings at it, and run the main looper while the app works.
 */
package com.galberio.facesong.host

import android.os.Looper
import com.galberio.facesong.backend.FaceSongBackend
import com.galberio.facesong.utils.Constants
import org.robolectric.Shadows.shadowOf
import java.time.Duration

object AppHost {
    fun startBackend(): FaceSongBackend {
        val backend = FaceSongBackend(0, 0).start()
        Constants.BASE_URL = backend.baseUrl()
        Constants.GRPC_HOST = "localhost"
        Constants.GRPC_PORT = backend.grpcPort()
        return backend
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    fun waitFor(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
