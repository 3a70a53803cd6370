/*
 * Draws a ring arc showing how much of internal or external storage is used, chosen by the view's
 * id. initPaints sets up the two paints and starts a timer that only posts a redraw every three
 * seconds. onDraw queries StorageInfo in bytes on each call and sweeps an arc clockwise from the
 * top in proportion to the used space. An external-storage view on a device without external
 * storage skips the paint setup and the timer, and draws no arc because its total is zero.
 */
package com.project.romk_.design;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class StorageView extends View {

    private Paint usedPaint = new Paint();
    private Paint freePaint = new Paint();
    private Path arcPath = new Path();
    ArrayList<Integer> history = new ArrayList<>();
    int strokeWidth;
    Timer timer;

    public StorageView(Context context) {
        super(context);
        // The stroke width must be set before initPaints, which copies it into usedPaint.
        strokeWidth = (int) dpToPx(38);
        initPaints();
    }

    public StorageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = (int) dpToPx(38);
        initPaints();
    }

    public StorageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = (int) dpToPx(38);
        initPaints();
    }

    private static float dpToPx(float dp) {
        return Math.round(dp * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    private void initPaints() {
        // For a view inflated from a layout, the View constructor has already read the id from the
        // attributes, so it is known here.
        if (this.getId() == R.id.extStorageView) {
            StorageInfo storageInfo = new StorageInfo.Builder().create(getContext());
            if (!storageInfo.hasExternal()) {
                // Returning early leaves timer null, which is why onDetachedFromWindow checks it
                // before cancelling.
                return;
            }
        }

        usedPaint.setColor(Color.parseColor("#aaffff00"));
        usedPaint.setAntiAlias(true);
        usedPaint.setStyle(Paint.Style.STROKE);
        usedPaint.setStrokeWidth(strokeWidth);

        freePaint.setColor(Color.parseColor("#ffffff"));
        freePaint.setAntiAlias(true);
        freePaint.setStyle(Paint.Style.STROKE);

        // history is never filled, so this is always true and a timer always starts; it is
        // cancelled when the view leaves its window.
        if (history.isEmpty()) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask(){

                @Override
                public void run(){
                    postInvalidate();
                }
            }, 0, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The view's end: its timer stops and no longer holds the view and its activity.
        super.onDetachedFromWindow();
        if (timer != null) timer.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i=0; i < 1; i++) {
            canvas.drawPath(arcPath, usedPaint);
        }

        int margin = (int) dpToPx(1);
        // Left and top come from width / 5.7 minus 1 dp, right and bottom from height / 1.2; e.g.
        // 570 by 600 px at 3x density gives 97 and 500.
        float leftPos = getWidth() / 5.7f - margin;
        float topPos = getWidth() / 5.7f - margin;

        RectF rect = new RectF(leftPos, topPos, getHeight() / 1.2f, getHeight() / 1.2f);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.ADD);

        StorageInfo.Builder storageBuilder = new StorageInfo.Builder();
        // Sizes are asked for in bytes so that the arc ratio uses raw counts.
        storageBuilder.sizeUnit = SizeFormatter.SizeUnit.BYTE;
        StorageInfo storageInfo = storageBuilder.create(getContext());

        Long total;
        Long free;
        switch (getId()) {
            case R.id.intStorageView:
                total = Long.valueOf(storageInfo.internalTotal());
                free = Long.valueOf(storageInfo.internalFree());
                break;
            case R.id.extStorageView:
                if (storageInfo.hasExternal()) {
                    total = Long.valueOf(storageInfo.externalTotal());
                    free = Long.valueOf(storageInfo.externalFree());
                } else {
                    total = free = 0L;
                }
                break;
            default:
                total = free = 0L;
                break;
        }
        if (total != 0) {
            // Long arithmetic truncates before Math.round; e.g. total 64 and free 16 give 360 * 48
            // / 64 = 270, a three-quarter ring.
            int angle =  (int) Math.round(360 * (total - free) / total);

            Path arcPath = new Path();
            // The arc starts at -90 degrees, the top of the oval, and sweeps clockwise.
            arcPath.arcTo(rect, -90f, angle);
            canvas.drawPath(arcPath, usedPaint);
        }
    }
}
