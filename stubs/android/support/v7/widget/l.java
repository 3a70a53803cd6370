package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's shortened drawable manager: one shared instance that hands
 * drawable lookups to the served AppCompatDrawableManager.
 */
public final class l {
    private static final l instance = new l();

    public static l a() {
        return instance;
    }

    /** The served manager resolves unknown drawables through the framework either way. */
    public Drawable a(Context context, int id, boolean failIfNotKnown) {
        return AppCompatDrawableManager.get().getDrawable(context, id);
    }
}
