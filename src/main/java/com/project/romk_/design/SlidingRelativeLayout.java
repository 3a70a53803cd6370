package com.project.romk_.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class SlidingRelativeLayout extends RelativeLayout {

    public SlidingRelativeLayout(Context context) {
        super(context);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getXFraction() {
        // Reports translation as a fraction of width, with 0 before layout so there is no division
        // by zero.
        return this.getWidth() == 0 ? 0 : this.getTranslationX() / this.getWidth();
    }

    public float getYFraction() {
        return this.getHeight() == 0 ? 0 : this.getTranslationY() / this.getHeight();
    }

    /**
     * One listener is shared by both axes; whichever setter runs first claims it, so a pending
     * call on the other axis does not register its own: the listener applies both fractions.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener = null;

    /**
     * Registers the shared listener unless one is pending; on the next pre-draw it applies both
     * stored fractions.
     */
    private void applyOnPreDraw() {
        if (preDrawListener == null) {
            preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the deferred call runs only once; a later deferral
                    // registers anew.
                    getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                    preDrawListener = null;
                    setXFraction(SlidingRelativeLayout.this.xFraction);
                    setYFraction(SlidingRelativeLayout.this.yFraction);
                    return true;
                }
            };
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    public void setXFraction(float xFraction) {
        this.xFraction = xFraction;
        int width = this.getWidth();
        // Before layout there is no width to scale by, so the fraction is stored and applied on
        // the next pre-draw.
        if (width == 0) {
            applyOnPreDraw();
            return;
        }

        // A width of 400 with fraction 0.5 gives a translation of 200px.
        float translationX1 = width * xFraction;
        this.setTranslationX(translationX1);
    }

    private float xFraction = 0;
    private float yFraction = 0;

    public void setYFraction(float yFraction) {
        this.yFraction = yFraction;
        int height = this.getHeight();
        // Same deferral as setXFraction.
        if (height == 0) {
            applyOnPreDraw();
            return;
        }

        float translationY = height * yFraction;
        this.setTranslationY(translationY);
    }

}
