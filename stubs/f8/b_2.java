// Stand-in for shrunk library helpers (shrunk name f8.b_2): the sRGB and CAM16 colour-space
// matrices (IEC 61966-2-1; Li et al. 2017) with sRGB channel linearization.
package f8;

public final class b_2 {
    /** Linear sRGB (0..100) to XYZ under D65; rows give X, Y and Z. */
    public static final float[][] l = {
            {0.4124f, 0.3576f, 0.1805f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.0193f, 0.1192f, 0.9505f}};
    /** XYZ to CAM16 cone responses (M16). */
    public static final float[][] i = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    /** CAM16 cone responses to XYZ, the inverse of i. */
    public static final float[][] j = {
            {1.8620679f, -1.0112546f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    private b_2() {
    }

    /** An 8-bit sRGB channel made linear, on a 0..100 scale. */
    public static float B(int channel) {
        float c = channel / 255.0f;
        return 100.0f * (c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4));
    }
}
