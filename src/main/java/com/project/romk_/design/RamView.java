/*
 * Draws a horizontal bar whose right end recedes as the free-memory percentage grows. A timer
 * started from initPaints reads the RAM monitor every second on a background thread, stores the
 * value in ramValue and posts a redraw. onDraw converts that value to pixels and fills a rectangle
 * from a 2 dp margin to the view width minus that length. Detaching the view from its window
 * cancels the timer.
 */
package com.project.romk_.design;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class RamView extends View {

    private Paint fillPaint = new Paint();
    private Paint strokePaint = new Paint();
    private Path barPath = new Path();
    RamMonitor ramReader;

    int barWidth;
    int margin;
    int ramValue;
    Timer timer;

    public RamView(Context context) {
        super(context);
        // The monitor is built before initPaints because the timer task starts with no delay and
        // reads it at once.
        ramReader = new RamMonitor.RamConfig().build(getContext());
        initPaints();
    }

    public RamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ramReader = new RamMonitor.RamConfig().build(getContext());
        initPaints();
    }

    public RamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ramReader = new RamMonitor.RamConfig().build(getContext());
        initPaints();
    }

    private static float dpToPx(float dp) {
        return Math.round(dp * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    private void initPaints(){
        fillPaint.setColor(Color.parseColor("#aaffff00"));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setColor(Color.parseColor("#ffffff"));
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Cancelled when the view leaves its window.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask(){

            @Override
            public void run() {
                // The free share sets the gap at the bar's right end, so the bar shows the used
                // share.
                String strReadValue = ramReader.getFreePercent();
                // An empty reading counts as zero free memory, which gives a full-width bar.
                if (!strReadValue.equals(""))  ramValue = Integer.parseInt(strReadValue);
                else ramValue = 0;
                postInvalidate();
            }
        },0,1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The view's end: its timer stops and no longer holds the view and its activity.
        super.onDetachedFromWindow();
        timer.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i=0; i < 1; i++){
            canvas.drawPath(barPath, fillPaint);
        }

        // Each percentage point maps to one dp; e.g. 40 percent free at 2x density removes 80 px
        // from the right.
        barWidth = (int) dpToPx(ramValue);
        margin = (int) dpToPx(2);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.ADD);

        int x0 = margin;
        // The right edge has no margin: the bar ends exactly barWidth pixels short of the view's
        // width.
        int x1 = getWidth() - barWidth;
        int y0 = margin;
        int y1 = getHeight() - margin;

        Path barPath = new Path();
        barPath.moveTo(x0, y0);
        barPath.lineTo(x1, y0);
        barPath.lineTo(x1, y1);
        barPath.lineTo(x0, y1);
        barPath.lineTo(x0, y0);
        barPath.close();

        canvas.drawPath(barPath, fillPaint);
    }

}
