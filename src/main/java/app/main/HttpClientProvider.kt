/*
 * One OkHttpClient, built on first use of the object, so every request shares its connection pool
 * and dispatcher.
 */
package app.main

import okhttp3.OkHttpClient

/** The HTTP client the app's requests share. */
object HttpClientProvider {
    val client = OkHttpClient()
}
