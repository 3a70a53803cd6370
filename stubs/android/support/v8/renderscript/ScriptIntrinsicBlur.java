/*
 * Blurs pixels in Java on the calling thread: forEach normalises a Gaussian kernel, blurs input
 * rows into a scratch array, then blurs its columns into the output.
 */
package android.support.v8.renderscript;

/**
 * Stand-in for RenderScript's Gaussian blur of ARGB_8888 pixels: a separable Gaussian of the set
 * radius (sigma = 0.4 * radius + 0.6), edges clamped, each channel apart.
 */
public class ScriptIntrinsicBlur {
    private float radius = 5;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        // Rejects all but four-byte elements, unlike the library, which also accepts U8.
        if (element.bytesPerPixel != 4)
            throw new IllegalArgumentException("Unsupported element type.");
        return new ScriptIntrinsicBlur();
    }

    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25)
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation output) {
        final int r = (int) Math.ceil(radius);
        final double sigma = 0.4 * radius + 0.6;
        final double[] kernel = new double[2 * r + 1];
        double sum = 0;
        for (int i = -r; i <= r; i++)
            sum += kernel[i + r] = Math.exp(-(i * i) / (2 * sigma * sigma));
        for (int i = 0; i < kernel.length; i++)
            kernel[i] /= sum;

        final int w = input.width, h = input.height;
        final int[] rows = new int[w * h];
        pass(input.pixels, rows, w, h, kernel, 1, w);
        pass(rows, output.pixels, h, w, kernel, w, 1);
    }

    /**
     * Blurs along one axis: each of the lines (count, step apart) holds length pixels that lie
     * stride apart.
     */
    private static void pass(int[] from, int[] to, int length, int count, double[] kernel, int stride, int step) {
        final int r = kernel.length / 2;
        for (int line = 0; line < count; line++) {
            final int start = line * step;
            for (int i = 0; i < length; i++) {
                double a = 0, red = 0, green = 0, blue = 0;
                for (int k = -r; k <= r; k++) {
                    final int pixel = from[start + Math.min(length - 1, Math.max(0, i + k)) * stride];
                    final double weight = kernel[k + r];
                    a += weight * (pixel >>> 24);
                    red += weight * ((pixel >> 16) & 0xff);
                    green += weight * ((pixel >> 8) & 0xff);
                    blue += weight * (pixel & 0xff);
                }
                to[start + i * stride] = ((int) Math.round(a) << 24) | ((int) Math.round(red) << 16)
                        | ((int) Math.round(green) << 8) | (int) Math.round(blue);
            }
        }
    }
}
