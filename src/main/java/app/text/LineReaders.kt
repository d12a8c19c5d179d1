package app.text

import okio.Buffer

class LineReaders {

companion object {

        @JvmField
        val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

        /** Reads the line that ends at [newline], without its line break, then skips the line break. */
        @JvmStatic
        fun Buffer.readUtf8Line(newline: Long): String {
            return when {
                // The newline > 0 guard keeps the check from looking before the first byte. For
                // "ab\r\n", newline is 3, giving "ab" and skipping two bytes.
                newline > 0 && this[newline - 1] == '\r'.toByte() -> {
                    // Read everything until '\r\n', then skip the '\r\n'.
                    val result: String = readString(newline - 1, Charsets.UTF_8)
                    skip(2)
                    result
                }
                else -> {
                    // Read everything until '\n', then skip the '\n'.
                    val result: String = readString(newline, Charsets.UTF_8)
                    skip(1)
                    result
                }
            }
        }
    }
}
