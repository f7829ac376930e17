/*
 * Static float helpers for 2D points: distance, linear interpolation, a one-sided threshold test
 * and the largest of four values. maxSideLength combines distance and maxOfFour to measure from
 * one point to four others.
 */
package math.geometry;

final public class GeometryUtils {

    public static float distance(float startX, float startY, float endX, float endY) {
        return (float) Math.hypot((double) (endX - startX), (double) (endY - startY));
    }

    /**
     * An amount of 0 gives from and 1 gives to; 0.25 between 0 and 8 gives 2. Values outside 0..1
     * extrapolate.
     */
    public static float lerp(float from, float to, float amount) {
        return (1.0F - amount) * from + amount * to;
    }

    public static boolean isWithinRange(float start, float end, float threshold) {
        // True when end is at most threshold above start: (10, 14, 5) gives true and (10, 16, 5)
        // gives false. An end below start passes for any non-negative threshold.
        return start + threshold >= end;
    }

    public static  float maxOfFour(float a, float b, float c, float d) {
        if (a > b && a > c && a > d) {
            return a;
        }
        if (b > c && b > d) {
            return b;
        }
        return c > d ? c : d;
    }

    // Distance from the point (minX, minY) to the farthest corner of the given rectangle.
    public static float maxSideLength(float minX, float minY, float maxX, float maxY, float mediaWidth, float mediaHeight) {
        // With origin (0,0), max (3,4) and media size (6,8), the four distances are 5, about 7.21,
        // 10 and about 8.54, so the result is 10.
        float a = distance(minX, minY, maxX, maxY);
        float b = distance(minX, minY, mediaWidth, maxY);
        float c = distance(minX, minY, mediaWidth, mediaHeight);
        float d = distance(minX, minY, maxX, mediaHeight);

        return maxOfFour(a, b, c, d);
    }
}
