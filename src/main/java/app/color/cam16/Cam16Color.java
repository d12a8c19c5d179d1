/*
 * Converts packed ARGB ints to CAM16 appearance coordinates and their CAM16-UCS form, and back.
 * fromArgb passes each channel through f8.b_2.B and two 3x3 matrix products, scales by rgbD and
 * compresses with FL. It then combines the results into opponent axes that yield hue, lightness J
 * and chroma C. fromJch builds an instance from J, C and hue directly. toArgb inverts the model
 * with the passed ViewingConditions and reads only hue, chroma and lightness, so the UCS fields
 * never affect the int it returns.
 */
package app.color.cam16;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * CAM16-UCS J* = 1.7J / (1 + 0.007J); J = 100 gives 170 / 1.7 = 100, and J = 50 gives 85 /
     * 1.35, about 62.96.
     */
    public final float lightnessPrime;
    /**
     * This and the next field hold CAM16-UCS a* and b*: the cosine and sine of the hue scaled by
     * M* = ln(1 + 0.0228M) / 0.0228, where M is the colorfulness C * flRoot, not the chroma.
     */
    public final float redGreenAxis;
    public final float yellowBlueAxis;

    public Cam16Color(float hue, float chroma, float lightness, float lightnessPrime, float redGreenAxis, float yellowBlueAxis) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.lightnessPrime = lightnessPrime;
        this.redGreenAxis = redGreenAxis;
        this.yellowBlueAxis = yellowBlueAxis;
    }

    // Converts a color into CAM16 coordinates under the default viewing conditions.
    public static Cam16Color fromArgb(int argb) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float red = f8.b_2.B(Color.red(argb));
        float green = f8.b_2.B(Color.green(argb));
        float blue = f8.b_2.B(Color.blue(argb));
        float[][] rgbToXyz = f8.b_2.l;
        float[] xRow = rgbToXyz[0];
        float x = xRow[2] * blue + (xRow[1] * green + xRow[0] * red);
        float[] yRow = rgbToXyz[1];
        float y = yRow[2] * blue + (yRow[1] * green + yRow[0] * red);
        float[] zRow = rgbToXyz[2];
        float z = blue * zRow[2] + (green * zRow[1] + red * zRow[0]);
        float[][] xyzToCone = f8.b_2.i;
        float[] rRow = xyzToCone[0];
        float rCone = rRow[2] * z + (rRow[1] * y + rRow[0] * x);
        float[] gRow = xyzToCone[1];
        float gCone = gRow[2] * z + (gRow[1] * y + gRow[0] * x);
        float[] bRow = xyzToCone[2];
        float bCone = z * bRow[2] + (y * bRow[1] + x * bRow[0]);
        float[] rgbD = conditions.rgbD;
        float rD = rgbD[0] * rCone;
        float gD = rgbD[1] * gCone;
        float bD = rgbD[2] * bCone;
        float luminanceAdaptation = conditions.fl;
        // abs comes before pow because a fractional power of a negative double is NaN; signum
        // below restores the sign, and 400x / (x + 27.13) keeps each response strictly between
        // -400 and 400.
        float rAF = (float) Math.pow(Math.abs(rD) * luminanceAdaptation / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * luminanceAdaptation / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * luminanceAdaptation / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float yellowBlue = (float) (rA + gA - bA * 2.0) / 9.0F;
        float gATimes20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gATimes20)) / 20.0F;
        float achromatic = (rA * 40.0F + gATimes20 + bA) / 20.0F;
        // atan2 yields -180 to 180 degrees, so a negative angle is folded up, e.g. -90 becomes
        // 270, leaving hue in [0, 360).
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float achromaticResponse = achromatic * conditions.nbb;
        float achromaticWhite = conditions.aw;
        float exponentZ = conditions.z;
        float surroundFactor = conditions.c;
        // J = 100 * (A / Aw)^(c * z), so a response equal to the white's gives J = 100 and a zero
        // response gives 0.
        float lightness = (float) Math.pow(achromaticResponse / achromaticWhite, exponentZ * surroundFactor) * 100.0F;
        // Adding 360 below 20.14 degrees does not change the cosine, whose period is 360 degrees,
        // so the unshifted eccentricity term in toArgb matches this one.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = conditions.flRoot * chroma;
        float mstar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Builds an instance from J, C and hue in degrees without running the model; the argument
     * order differs from the constructor's hue, chroma, lightness order. The UCS fields use the
     * flRoot of DEFAULT and the same formulas as fromArgb.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        double lightnessRatio = lightness / 100.0;
        float colorfulness = conditions.flRoot * chroma;
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    // Converts these coordinates back into a color under the given viewing conditions.
    public final int toArgb(ViewingConditions viewingConditions) {
        float alpha;
        // Zero chroma or lightness sets alpha to 0, which keeps C / sqrt(J / 100) from dividing by
        // zero; t then comes out 0. The 1.111... exponent below is 1 / 0.9, which undoes t^0.9.
        if (this.chroma == 0.0d || this.lightness == 0.0d) {
            alpha = 0.0f;
        } else {
            alpha = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        }
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
        double hueRadians = (this.hue * 3.1415927f) / 180.0f;
        float eHue = (float) (Math.cos(2.0d + hueRadians) + 3.8d) * 0.25f;
        // A = Aw * (J / 100)^(1 / (c * z)) inverts the lightness formula of fromArgb.
        float lightnessRoot = (float) Math.pow(this.lightness / 100.0d, 1.0d / viewingConditions.c / viewingConditions.z);
        float achromaticResponse = viewingConditions.aw * lightnessRoot;
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = achromaticResponse / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma is the size of the opponent pair along the hue direction, found by solving the
        // forward chroma and opponent equations together; the next two lines project it onto the
        // two axes.
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hueSin + (11.0f * t * hueCos + p1 * 23.0f));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float p2Scaled = p2 * 460.0f;
        float rA = (288.0f * yellowBlue + (451.0f * redGreen + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * redGreen - 261.0f * yellowBlue) / 1403.0f;
        float bA = (p2Scaled - redGreen * 220.0f - yellowBlue * 6300.0f) / 1403.0f;
        // Undoes 400x / (x + 27.13): when |rA| exceeds 400 the quotient is negative and max clamps
        // it to 0. The 2.3809... = 1 / 0.42 power together with 100 / FL reverses the forward
        // compression.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rASign = Math.signum(rA);
        float scale = 100.0f / viewingConditions.fl;
        float rC = rASign * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the forward discount before the f8.b_2.j products, whose three
        // sums go to g0.a_2.a to form the returned int.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] coneToXyz = f8.b_2.j;
        float[] xRow = coneToXyz[0];
        float x = xRow[2] * bF + (xRow[1] * gF + xRow[0] * rF);
        float[] yRow = coneToXyz[1];
        float y = yRow[2] * bF + (yRow[1] * gF + yRow[0] * rF);
        float[] zRow = coneToXyz[2];
        return g0.a_2.a(x, y, bF * zRow[2] + (gF * zRow[1] + rF * zRow[0]));
    }
}
