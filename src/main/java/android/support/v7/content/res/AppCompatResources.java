/*
 * Resolves color state lists and drawables for a Context. Below API 23, getColorStateList first
 * checks a per-Context cache keyed by resource id. On a miss it inflates the XML itself with the
 * Context's theme and stores the result with a snapshot of the configuration, and a later lookup
 * under a different configuration discards that entry. Plain color values, and XML that fails to
 * inflate, go to ContextCompat instead and are never cached. The cache map is shared by all
 * threads and guarded by a single lock.
 */
package android.support.v7.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ColorStateListInflaterCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class AppCompatResources {
    /**
     * Each thread gets one reusable TypedValue, so inflateColorStateList allocates nothing after
     * its first call on a thread and never shares the object across threads.
     */
    private static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
    /**
     * Weak keys let a Context be collected; every access goes through the lock object because
     * WeakHashMap is not synchronized.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> sColorStateCaches = new WeakHashMap<>(0);
    private static final Object sColorStateCacheLock = new Object();

    /**
     * Pairs a cached list with the configuration it was inflated under.
     */
    private static final class ColorStateListCacheEntry {
        final ColorStateList value;
        final Configuration configuration;

        ColorStateListCacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.value = colorStateList;
            this.configuration = configuration;
        }
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the framework method is used, and the cache is never read or written.
            return context.getColorStateList(resId);
        }
        ColorStateList colorStateList = getCachedColorStateList(context, resId);
        if (colorStateList != null) {
            return colorStateList;
        }
        colorStateList = inflateColorStateList(context, resId);
        if (colorStateList == null) {
            // Null means the value was a color literal or inflation failed. Neither outcome is
            // cached, so the next call tries again.
            return ContextCompat.getColorStateList(context, resId);
        }
        synchronized (sColorStateCacheLock) {
            SparseArray<ColorStateListCacheEntry> sparseArray = sColorStateCaches.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                sColorStateCaches.put(context, sparseArray);
            }
            // A copy of the configuration is stored with the list so a later lookup can tell
            // whether the cached value is stale: Resources updates its own in place.
            sparseArray.append(resId, new ColorStateListCacheEntry(colorStateList, new Configuration(context.getResources().getConfiguration())));
        }
        return colorStateList;
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Drawables go through the shared drawable manager singleton and are not cached here.
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue typedValue = TL_TYPED_VALUE.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            TL_TYPED_VALUE.set(typedValue);
        }
        // With resolveRefs true, a chain of references is followed to its final value before that
        // value's type is checked.
        resources.getValue(resId, typedValue, true);
        // A plain color literal cannot be parsed as XML, so only other types are inflated.
        if (!(typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT)) {
            XmlResourceParser xml = resources.getXml(resId);
            try {
                return ColorStateListInflaterCompat.createFromXml(resources, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        // Reached both for color literals and for failed inflations, and the caller handles the
        // two cases the same way.
        return null;
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (sColorStateCacheLock) {
            SparseArray<ColorStateListCacheEntry> sparseArray = sColorStateCaches.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListCacheEntry entry = sparseArray.get(resId);
                if (entry != null) {
                    // The stored copy is compared with the live configuration. After an
                    // orientation change, for example, the two differ, so the entry is removed and
                    // null is returned, which forces a fresh inflation.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.value;
                    }
                    sparseArray.remove(resId);
                }
            }
            return null;
        }
    }
}
