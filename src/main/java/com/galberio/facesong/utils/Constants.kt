/*
 * Holds process-wide mutable settings. Because they are plain vars in one object, every later read
 * sees any write, and AppTest resets isPremium and AUTH_TOKEN before each test so no state carries
 * over.
 */
package com.galberio.facesong.utils

object Constants {
    /** The one premium flag: set by the billing checks, read before any create. */
    var isPremium = false

    /** The swap service token from FirebaseLogin; empty until a login succeeds. */
    var AUTH_TOKEN = ""

    // Backend endpoints. The defaults are the stub backend's own defaults on this machine; a
    // start or a test that runs the backend elsewhere points these at it.
    var BASE_URL = "http://localhost:8080/"
    var GRPC_HOST = "localhost"
    var GRPC_PORT = 50051
}
