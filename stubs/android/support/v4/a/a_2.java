package android.support.v4.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;

/**
 * Stand-in for the support library's shortened colour helper that android.support.v7.b.a.b falls
 * back on: hands the lookup to the served ContextCompat.
 */
public final class a_2 {
    public static ColorStateList b(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
