/*
 * Robolectric tests, needed for android.graphics.Color, that pin down four pieces against fixed
 * inputs. They cover CAM16 conversion both ways, the extensions ExtensionRegistrar registers, two
 * type filters, and reading single lines from an okio Buffer.
 */
package app

import android.graphics.Color
import app.color.cam16.Cam16Color
import app.color.cam16.ViewingConditions
import app.filters.EitherTypeFilter
import app.filters.WrappedTypeFilter
import app.proto.extensions.ExtensionRegistrar
import app.text.LineReaders
import ja.u0_2
import ja.v0_2
import jb.e_2
import jb.u_2
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zb.q1_2
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
    @Test fun cam16RoundTripsColours() {
        for (argb in intArrayOf(Color.rgb(200, 30, 40), Color.rgb(20, 40, 220), Color.rgb(128, 128, 128))) {
            val cam = Cam16Color.fromArgb(argb)
            assertTrue(cam.hue >= 0f && cam.hue < 360f)
            assertTrue(cam.lightness > 0f && cam.lightness < 100f)
            val back = cam.toArgb(ViewingConditions.DEFAULT)
            // Shifts 0, 8 and 16 select blue, green and red. Each channel may differ by 1 to allow
            // for rounding, and alpha is not compared.
            for (shift in intArrayOf(0, 8, 16)) assertTrue(abs((back shr shift and 255) - (argb shr shift and 255)) <= 1)
        }
        val red = Cam16Color.fromArgb(Color.RED)
        assertEquals(27.4f, red.hue, 0.5f)
        assertEquals(113.4f, red.chroma, 1f)
        assertEquals(46.4f, red.lightness, 0.5f)
        assertEquals(100f, Cam16Color.fromArgb(Color.WHITE).lightness, 0.5f)
    }

    @Test fun cam16BlackAndJch() {
        val black = Cam16Color.fromArgb(Color.BLACK)
        assertEquals(0f, black.lightness, 0f)
        assertEquals(Color.BLACK, black.toArgb(ViewingConditions.DEFAULT))
        // Hue 400 comes back unchanged, so fromJch keeps the hue as given, unlike fromArgb, whose
        // hues the first test keeps in [0, 360).
        assertEquals(400f, Cam16Color.fromJch(50f, 20f, 400f).hue, 0f)
    }

    /**
     * Field 151 must be a singular INT32 with default 0 on db.k_2.r, and a singular extension
     * defaulting to db.a_2.b_2.c_2.w on db.m_2.B. The ten listed pairs must be repeated MESSAGE
     * extensions on their own type. The last three lookups show that unregistered numbers give
     * null.
     */
    @Test fun registrarRegistersEachExtension() {
        val registry = e_2()
        ExtensionRegistrar.registerAll(registry)
        val number = registry.findLiteExtensionByNumber(db.k_2.r, 151)!!
        assertEquals(u_2.INT32, number.type)
        assertEquals(0, number.defaultValue)
        assertFalse(number.repeated)
        val span = registry.findLiteExtensionByNumber(db.m_2.B, 151)!!
        assertSame(db.a_2.b_2.c_2.w, span.defaultValue)
        assertFalse(span.repeated)
        val lists = listOf(db.m_2.B to 150, db.m_2.B to 152, db.m_2.B to 153, db.b_2.Q to 150, db.c_2.p to 150,
            db.h_2.B to 150, db.f_2.n to 150, db.t_2.s to 150, db.p_2.A to 150, db.r_2.t to 150)
        for ((type, field) in lists) {
            val ext = registry.findLiteExtensionByNumber(type, field)!!
            assertSame(type, ext.containingDefault)
            assertEquals(field, ext.number)
            assertEquals(u_2.MESSAGE, ext.type)
            assertTrue(ext.repeated)
        }
        assertNull(registry.findLiteExtensionByNumber(db.k_2.r, 150))
        assertNull(registry.findLiteExtensionByNumber(db.b_2.Q, 151))
        assertNull(registry.findLiteExtensionByNumber(db.m_2.B, 154))
    }

    @Test fun typeFilters() {
        // EitherTypeFilter accepts a q1_2 holding a u0_2 or any v0_2, even one holding null.
        // WrappedTypeFilter accepts only a v0_2 that holds a u0_2.
        assertTrue(EitherTypeFilter(q1_2(u0_2())))
        assertTrue(EitherTypeFilter(q1_2(v0_2(null))))
        assertFalse(EitherTypeFilter(q1_2(Any())))
        assertFalse(EitherTypeFilter(q1_2(null)))
        assertTrue(WrappedTypeFilter(q1_2(v0_2(u0_2()))))
        assertFalse(WrappedTypeFilter(q1_2(v0_2(null))))
        assertFalse(WrappedTypeFilter(q1_2(u0_2())))
        assertFalse(WrappedTypeFilter(q1_2(null)))
    }

    /**
     * In "ab\r\ncd\n\nx" each argument is the index of the next \n. 3 yields "ab" and drops the \r
     * as well, 2 yields "cd", and 0 yields an empty line, leaving "x".
     */
    @Test fun readUtf8LineSkipsBothLineBreaks() = with(LineReaders) {
        val buf = Buffer().write("ab\r\ncd\n\nx".toByteArray())
        assertEquals("ab", buf.readUtf8Line(3))
        assertEquals('c'.code.toByte(), buf[0])
        assertEquals("cd", buf.readUtf8Line(2))
        assertEquals("", buf.readUtf8Line(0))
        assertEquals('x'.code.toByte(), buf[0])
    }
}
