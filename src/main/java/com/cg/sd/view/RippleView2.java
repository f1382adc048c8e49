/*
 * Once startRipple has been called, draws a circle from the view's centre that grows and fades
 * over and over on a 2-second cycle; before that it draws nothing.
 */
package com.cg.sd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class RippleView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean rippling;

    public RippleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E88E5);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void startRipple(Context context) {
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        rippling = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rippling) {
            // Phase is how far into the current 2000 ms cycle the clock is: 500 ms in gives 0.25,
            // so alpha 191 and a radius of an eighth of the width.
            float phase = SystemClock.uptimeMillis() % 2000 / 2000f;
            paint.setAlpha((int) (255 * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f * phase, paint);
            // Asks for the next frame, which keeps the cycle moving without a separate animator.
            postInvalidateOnAnimation();
        }
    }
}
