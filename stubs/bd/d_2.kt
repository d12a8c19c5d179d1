// Stand-in for okio's Buffer (shrunk name bd.d_2): hands each call on to a real okio.Buffer.
package bd

import java.io.InputStream
import java.nio.charset.Charset
import okio.Buffer

class d_2 {
    private val buffer = Buffer()

    fun write(bytes: ByteArray): d_2 = apply { buffer.write(bytes) }

    /** The byte at pos, without removing it. */
    fun r(pos: Long): Byte = buffer[pos]

    /** Removes byteCount bytes and decodes them with charset. */
    fun x(byteCount: Long, charset: Charset): String = buffer.readString(byteCount, charset)

    fun skip(n: Long) = buffer.skip(n)

    /** A stream that reads (and removes) this buffer's bytes. */
    fun G(): InputStream = buffer.inputStream()
}
