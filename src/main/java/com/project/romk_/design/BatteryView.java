/*
 * Custom view that draws a filled bar whose width follows the battery charge. Each constructor
 * starts a timer that reads the charge every five seconds on its own thread and posts an
 * invalidate. onDraw turns the stored level into a width and fills a rectangle from a small inset
 * out to that width. The timer is cancelled when the view is detached.
 */
package com.project.romk_.design;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class BatteryView extends View {
    private Paint fillPaint = new Paint();
    private Path batteryPath = new Path();
    private Paint strokePaint = new Paint();
    float batteryLevel;
    int inset;
    int fillRight;
    Timer timer;

    public BatteryView (Context context){
        super(context) ;
        this.initPaints();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initPaints();
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initPaints();
    }

    /**
     * Scales by densityDpi over the 160 baseline and rounds the result; at 480 dpi, for example, 2
     * dp becomes 6 px.
     */
    private static float dpToPx(float dp) {
        return Math.round(dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f));
    }

    /**
     * registerReceiver with a null receiver returns the sticky battery intent. Level is divided by
     * scale to get a percentage; level 45 of scale 100 gives 45.
     */
    public static int getBatteryLevel(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        return (int) ((level / (float) scale) * 100);
    }

    private void initPaints() {
        // BATTERY LEVEL
        this.fillPaint.setColor(Color.parseColor("#aaffff00"));
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);

        // BORDER
        this.strokePaint.setColor(Color.parseColor("#ffffff"));
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);

        // The timer thread is cancelled when the view leaves its window.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public final void run() {
                BatteryView.this.batteryLevel = getBatteryLevel(getContext());
                // Uses postInvalidate rather than invalidate because this code runs on the timer
                // thread, not the UI thread.
                BatteryView.this.postInvalidate();
            }
        }, 0L, 5000);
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
        canvas.drawPath(this.batteryPath, this.fillPaint);
        this.inset = (int) dpToPx(2);
        // At 0.31 dp per percent, a full bar is 31 dp wide. At 480 dpi a 50% level gives 15.5 dp,
        // which is 46.5 px and rounds to 47 px.
        this.fillRight = (int) dpToPx(this.batteryLevel * 0.31f);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.ADD);
        int left = inset;
        int right = fillRight;
        int top = inset;
        // The bar keeps the same inset from the top and bottom edges, so its height follows the
        // view height.
        int bottom = this.getHeight() - inset;

        Path path = new Path();

        //Top Side
        path.moveTo(left, top);
        path.lineTo(right, top);

        //Right Side
        path.lineTo(right, bottom);

        //Bottom Side
        path.lineTo(left, bottom);

        //Left Side
        path.lineTo(left, top);
        path.close();

        canvas.drawPath(path, this.fillPaint);
    }
}
