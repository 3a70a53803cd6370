package android.support.v8.renderscript;

/**
 * Stand-in for RenderScript's Element: only the four unsigned bytes a pixel (ARGB_8888) are used.
 */
public class Element {
    final int bytesPerPixel;

    private Element(int bytesPerPixel) {
        this.bytesPerPixel = bytesPerPixel;
    }

    public static Element U8_4(RenderScript rs) {
        // A new element each call; RenderScript caches one.
        return new Element(4);
    }
}
