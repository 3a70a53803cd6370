package android.support.v7.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.a.a_2;
import android.support.v7.widget.l;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Resolves color state lists by resource id, caching inflated results per Context and dropping a
 * cached entry once that Context's configuration changes.
 */
public final class AppCompatResources {
    private static final ThreadLocal<TypedValue> a_3 = new ThreadLocal();
    /**
     * Weak keys let a Context be collected; every access goes through the lock object c because
     * WeakHashMap is not synchronized.
     */
    private static final WeakHashMap<Context, SparseArray<a>> b = new WeakHashMap(0);
    private static final Object c = new Object();

    private static final class a {
        final ColorStateList a;
        final Configuration b;

        a(ColorStateList colorStateList, Configuration configuration) {
            this.a = colorStateList;
            this.b = configuration;
        }
    }

    /**
     * On API 23 and later the framework call is used directly and nothing is cached. Below that:
     * cache, then local inflation, then the support-library fallback.
     */
    public static ColorStateList a(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(i);
        }
        ColorStateList colorStateList = d(context, i);
        if (colorStateList != null) {
            return colorStateList;
        }
        colorStateList = c(context, i);
        // Only locally inflated lists are cached; the fallback result is returned without being
        // stored.
        if (colorStateList == null) {
            return a_2.b(context, i);
        }
        Object obj = c;
        synchronized (obj) {
            SparseArray sparseArray = (SparseArray) b.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray();
                b.put(context, sparseArray);
            }
            // A copy of the configuration is stored with the list so a later lookup can tell
            // whether the cached value is stale: Resources updates its own in place.
            sparseArray.append(i, new a(colorStateList, new Configuration(context.getResources().getConfiguration())));
        }
        return colorStateList;
    }

    public static Drawable b(Context context, int i) {
        return l.a().a(context, i, false);
    }

    private static ColorStateList c(Context context, int i) {
        Resources resources = context.getResources();
        // One TypedValue per thread avoids allocating on every lookup without sharing mutable
        // state across threads.
        TypedValue typedValue = (TypedValue) a_3.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            a_3.set(typedValue);
        }
        resources.getValue(i, typedValue, true);
        // Types 28 to 31 are the TypedValue color literal range; a plain color cannot be parsed as
        // XML, so only other types are inflated.
        if (!(typedValue.type >= 28 && typedValue.type <= 31)) {
            Resources resources2 = context.getResources();
            XmlResourceParser xml = resources2.getXml(i);
            try {
                return android.support.v7.b.a.a.a(resources2, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        return null;
    }

    private static ColorStateList d(Context context, int i) {
        Object obj = c;
        synchronized (obj) {
            SparseArray sparseArray = (SparseArray) b.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                a entry = (a) sparseArray.get(i);
                if (entry != null) {
                    // A cached list is valid only for the configuration it was inflated under; on
                    // mismatch the entry is removed and null returned so the caller re-inflates.
                    if (entry.b.equals(context.getResources().getConfiguration())) {
                        return entry.a;
                    }
                    sparseArray.remove(i);
                }
            }
            return null;
        }
    }
}
