/*
 * Removes every slash at the seam: buildUrl("a//", "/b") gives "a/b", and an empty page leaves
 * "a/".
 */
package util

object UrlUtils {
    /** Joins a base URL and a page with exactly one slash between them. */
    @JvmStatic
    fun buildUrl(base: String, page: String): String = base.trimEnd('/') + "/" + page.trimStart('/')
}
