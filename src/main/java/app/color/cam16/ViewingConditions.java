/*
 * Works out, once at class load, every viewing-condition term that CAM16 conversion reuses in both
 * directions. DEFAULT is the only instance, and the private constructor builds it from a fixed
 * white point and an L* 50 background. The constructor computes in double and stores floats, so
 * each field is rounded only once.
 */
package app.color.cam16;

/**
 * The default CAM16 viewing conditions, computed with the CAM16 formulas (Li et al. 2017): a D65
 * white, an adapting luminance of 200/π times the relative luminance of L* 50, a background of
 * L* 50 and an average surround, without discounting the illuminant.
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = new ViewingConditions();

    // Achromatic response of the white, in Cam16Color's form of A, which leaves out the 0.305 offset.
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c; // surround factor c
    public final float nc;
    public final float n; // background over white luminance
    public final float[] rgbD; // per-channel adaptation factors D * Yw / RGBw + 1 - D
    public final float fl; // luminance-level adaptation factor
    public final float flRoot; // fl^0.25
    public final float z; // exponent

    private ViewingConditions() {
        double[] white = {95.047, 100.0, 108.883};
        // Y of an L* 50 grey is 100 × (66/116)³ ≈ 18.42. So n ≈ 0.184 and adapting ≈ 63.66 × 0.184
        // ≈ 11.73, which gives nbb ≈ 0.725 × 1.403 ≈ 1.017 and z ≈ 1.48 + 0.429 ≈ 1.909.
        double backgroundY = 100.0 * Math.pow((50.0 + 16.0) / 116.0, 3.0);
        double adapting = 200.0 / Math.PI * backgroundY / 100.0;
        // Average surround: F = 1.0, c = 0.69, Nc = 1.0.
        double surroundF = 1.0;
        c = 0.69f;
        nc = 1.0f;
        double degree = surroundF * (1.0 - Math.exp((-adapting - 42.0) / 92.0) / 3.6);
        double k4 = Math.pow(1.0 / (5.0 * adapting + 1.0), 4.0);
        // 5 × adapting ≈ 58.6 makes k4 ≈ 8e-8, so the first term is negligible and fl ≈ 0.1 ×
        // ∛58.6 ≈ 0.388, giving flRoot ≈ 0.789.
        double fl = 0.2 * k4 * 5.0 * adapting + 0.1 * (1.0 - k4) * (1.0 - k4) * Math.cbrt(5.0 * adapting);
        double n = backgroundY / white[1];
        double nbb = 0.725 * Math.pow(n, -0.2);
        double[] weights = {2.0, 1.0, 0.05};
        float[][] xyzToCone = f8.b_2.i;
        rgbD = new float[3];
        double achromaticWhite = 0.0;
        for (int ch = 0; ch < 3; ch++) {
            float[] row = xyzToCone[ch];
            // Each row of xyzToCone dotted with the white gives that channel's response. rgbD maps
            // a response equal to white[1] to exactly 1: a cone of 100 gives degree + 1 − degree =
            // 1.
            double cone = row[0] * white[0] + row[1] * white[1] + row[2] * white[2];
            rgbD[ch] = (float) (degree * white[1] / cone + 1.0 - degree);
            double compressed = Math.pow(fl * rgbD[ch] * cone / 100.0, 0.42);
            // Adding no 0.1 to each adapted response matches aw leaving out 0.305, since 2×0.1 +
            // 0.1 + 0.05×0.1 = 0.305.
            achromaticWhite += weights[ch] * 400.0 * compressed / (compressed + 27.13);
        }
        aw = (float) (achromaticWhite * nbb);
        this.nbb = (float) nbb;
        // ncb takes the same value as nbb, so the two fields always hold equal values.
        ncb = (float) nbb;
        this.n = (float) n;
        this.fl = (float) fl;
        flRoot = (float) Math.pow(fl, 0.25);
        z = (float) (1.48 + Math.sqrt(n));
    }
}
