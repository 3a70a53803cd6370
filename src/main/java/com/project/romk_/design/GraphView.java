/*
 * Draws a rolling CPU-usage graph as shaded segments. A timer started by initPaints polls a CPU
 * monitor every second on a background thread, appends each parsed reading to the shared values
 * list under the view's lock and requests a redraw. onDraw is synchronized on the same lock and
 * shades one segment per sample, anchored at the right edge. It then trims the list to its ten
 * newest entries and switches between two background drawables, depending on whether any sample is
 * above ten. Detaching the view from its window cancels the timer.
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

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class GraphView extends View {

    private Paint fillPaint = new Paint();
    private Paint strokePaint = new Paint();
    private Path linePath = new Path();

    /**
     * Written by the timer thread and read in onDraw on the UI thread, both under the view's lock.
     */
    ArrayList<Integer> values = new ArrayList<>();
    Timer timer;


    public GraphView(Context context) {
        super(context);
        initPaints();
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public GraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Converts dp to whole pixels using the system display density rather than this view's
     * context; e.g. 28 dp at 480 dpi (3x) gives 84.
     */
    private static float dpToPx(float dp) {
        return Math.round(dp * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    private void initPaints(){
        fillPaint.setColor(Color.parseColor("#aaffff00"));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setColor(Color.parseColor("#ffffff"));
        strokePaint.setStrokeWidth(3);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Every constructor starts its own one-second timer, cancelled when the view leaves its
        // window.
        timer = new Timer();
        // The delay is 0 and the period 1000 ms, so the first sample is taken at once.
        timer.scheduleAtFixedRate(new TimerTask(){

            @Override
            public void run(){
                String strOut;
                // A new monitor is built on every tick, and getContext is read from the timer
                // thread.
                CpuMonitor reader = new CpuMonitor.Builder().build(getContext());
                strOut = reader.getCpuUsage();
                if (strOut != null) {
                    try {
                        synchronized (GraphView.this) {
                            // Appends only while the list holds ten or fewer items, so it reaches
                            // at most eleven; onDraw trims it back to ten.
                            if (values.size() <= 10) values.add(values.size(), Integer.parseInt(strOut));
                        }
                        // postInvalidate asks for onDraw from this non-UI thread; a non-numeric
                        // reading makes parseInt throw, which skips both the add and the redraw.
                        postInvalidate();
                    }
                    catch (Exception e) {

                    }
                }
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
    protected synchronized void onDraw(Canvas canvas){
        super.onDraw(canvas);

        // Sizes are in dp: 28 dp between samples and a plot 90 dp tall.
        float yOffset = dpToPx(0.25f);
        float xStep = dpToPx(28);
        float height = dpToPx(90);

        float prevV = 0;
        float prevX = 0;

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.ADD);

        if (values.size() > 0) {
            boolean isOverTen = false;

            // A single sample above ten selects the unscaled range for the whole pass.
            for (int i=0; i < values.size(); i++) {
                if (values.get(i) > 10) {
                    isOverTen = true;
                    break;
                }
                if (i > 10) break;
            }

            for (int i=0; i < values.size();  i++){
                if (i <= 10) {

                    int currV = values.get(i);

                    // When every sample is ten or below, values are multiplied by nine so that
                    // small loads fill the plot; e.g. 7 becomes a height of about 63 dp.
                    if (!isOverTen) currV = values.get(i) * 9;

                    // Samples are right-aligned: the last one sits at the right edge and each
                    // earlier one is xStep further left; e.g. three samples with width 300 and
                    // step 84 fall at x = 132, 216 and 300.
                    float scaledPrevX = getWidth() - xStep * (values.size() - prevX - 1);
                    float scaledPrevV = height - prevV;

                    float scaledX = getWidth() - xStep * (values.size() - 1 - i);
                    float scaledV = height - dpToPx(currV-yOffset);

                    // Each shape runs from the previous point to the current one and down to the
                    // baseline at height; for i = 0 both x values match, so that shape has no
                    // width.
                    Path shadePath = new Path();
                    shadePath.moveTo(scaledPrevX, scaledPrevV);
                    shadePath.lineTo(scaledX, scaledV);
                    shadePath.lineTo(scaledX, height);
                    shadePath.lineTo(scaledPrevX, height);
                    shadePath.lineTo(scaledPrevX, scaledPrevV);
                    shadePath.close();

                    canvas.drawPath(shadePath, fillPaint);

                    prevX = i;
                    prevV = dpToPx(currV-yOffset);
                }
            }

            // Trimming happens after drawing, so a frame can show the eleventh sample that the
            // timer added in the meantime.
            while (values.size() > 10){
                values.remove(0);
            }

            try {
                if (isOverTen) {
                    // Backgrounds are compared by constant state, so a swap happens only when the
                    // other drawable of the pair is current; any exception here, such as a missing
                    // background, is ignored.
                    if (getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.graphbackground_smallrange).getConstantState())) {
                        setBackground(getResources().getDrawable(R.drawable.graphbackground));
                    }
                }
                else {
                    if (getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.graphbackground).getConstantState())) {
                        setBackground(getResources().getDrawable(R.drawable.graphbackground_smallrange));
                    }
                }
            }
            catch (Exception e) {

            }
        }
    }
}
