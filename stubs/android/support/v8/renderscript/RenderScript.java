package android.support.v8.renderscript;

import android.content.Context;

/**
 * Stand-in for the support library's RenderScript context (no served artifact, and the
 * framework's needs native code). Scripts run in plain Java on the calling thread.
 */
public class RenderScript {
    final Context context;

    private RenderScript(Context context) {
        this.context = context;
    }

    public static RenderScript create(Context context) {
        return new RenderScript(context);
    }

    /**
     * Ends the context. Its scripts and allocations are plain Java objects here, with no native
     * memory to free.
     */
    public void destroy() {
    }
}
