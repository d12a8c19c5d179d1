// Stand-in for a colour helper (shrunk name g0.a_2): XYZ to an opaque sRGB colour (IEC 61966-2-1).
package g0;

public final class a_2 {
    private a_2() {
    }

    /** XYZ on a 0..100 scale under D65 to ARGB, gamma-encoded, rounded and clamped per channel. */
    public static int a(float x, float y, float z) {
        int r = channel(3.2406f * x - 1.5372f * y - 0.4986f * z);
        int g = channel(-0.9689f * x + 1.8758f * y + 0.0415f * z);
        int b = channel(0.0557f * x - 0.2040f * y + 1.0570f * z);
        return 0xFF000000 | r << 16 | g << 8 | b;
    }

    private static int channel(float linear) {
        double c = linear / 100.0;
        double encoded = c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
    }
}
