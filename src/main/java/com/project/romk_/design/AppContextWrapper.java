/*
 * Wraps a base Context and overrides nothing, so every call goes straight to that base.
 */
package com.project.romk_.design;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {

	public AppContextWrapper(Context base) {
        super(base);
    }
}
