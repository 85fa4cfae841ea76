/*
 * Each addPoint projects one point and widens the caller's bounds array in place, so the caller
 * reads the result from the array it passed in.
 */
package app.callbacks;

/**
 * Grows bounds (minX, maxX, minY, maxY) by points mapped through a column-major 4x4 transform. A
 * non-affine transform divides each point by its w.
 */
public final class BoundsCalculator {
    private final boolean isAffine;
    private final double[] transform;
    private final double[] bounds;

    public BoundsCalculator(Object plugin, boolean isAffine, double[] transform, double[] bounds) {
        this.isAffine = isAffine;
        this.transform = transform;
        this.bounds = bounds;
    }

    public void addPoint(double x, double y) {
        double[] m = transform;
        // With w at 1, a translation-only matrix with m[12] = 5 maps (1, 2) to (6, 2).
        double w = isAffine ? 1.0d : (m[3] * x) + (m[7] * y) + m[15];
        double px = ((m[0] * x) + (m[4] * y) + m[12]) / w;
        double py = ((m[1] * x) + (m[5] * y) + m[13]) / w;
        // Bounds only widen: a point already inside leaves all four values as they were.
        bounds[0] = Math.min(bounds[0], px);
        bounds[1] = Math.max(bounds[1], px);
        bounds[2] = Math.min(bounds[2], py);
        bounds[3] = Math.max(bounds[3], py);
    }
}
