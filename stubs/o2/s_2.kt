// Stand-in for the Facebook SDK's settings (shrunk name o2.s_2): the application id and graph API version (no Facebook app is registered here).
package o2

object s_2 {
    private const val APPLICATION_ID = "local-app"
    private const val GRAPH_API_VERSION = "v21.0"

    /**
     * Fixed, where the SDK reads the application id from the manifest's metadata.
     */
    fun b() = APPLICATION_ID

    fun e() = GRAPH_API_VERSION
}
