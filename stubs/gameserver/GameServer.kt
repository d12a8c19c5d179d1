// Stand-in for the game's server, which the `host` string resource points at: on this machine it
// serves the game page, each user's config and the verification of purchases.
package gameserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray

object GameServer {
    const val PORT = 18080
    private var server: HttpServer? = null

    /** The stored config of each user, by access token; a user with none gets {"res":0}. */
    val configs = ConcurrentHashMap<String, String>()

    @Synchronized
    fun start() {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0).apply {
            createContext("/") { exchange -> answer(exchange) }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val params = form(exchange.requestURI.rawQuery) + form(String(exchange.requestBody.readBytes()))
        val (status, body) = when (exchange.requestURI.path) {
            "/fbwd_index.php" -> 200 to "<html><body>Game for ${params["access_token"]}: " +
                "locale ${params["l"]}, quality ${params["quality"]}</body></html>"
            "/fbwd_config.php" -> {
                val token = params["access_token"].orEmpty()
                200 to if (token.isEmpty()) """{"res":1}""" else configs[token] ?: """{"res":0}"""
            }
            // A purchase with its uid, order, token and sku is granted: its token may be consumed.
            "/google/google-iap-verify.php" -> {
                val complete = listOf("uid", "orderId", "purchaseToken", "sku").all { !params[it].isNullOrEmpty() }
                200 to JSONArray(if (complete) listOf(params["purchaseToken"]) else listOf<String>()).toString()
            }
            else -> 404 to "Not found"
        }
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun form(text: String?): Map<String, String> = text.orEmpty().split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
}
