/*
 * Draws twelve dots evenly spaced on a ring and can spin the whole view around its centre, one
 * turn every two seconds, through AnimUtils.
 */
package com.cg.sd.view.dot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cg.sd.utils.AnimUtils;

public class DotVortexView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotVortexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF90CAF9);
    }

    public void startAnim() {
        AnimUtils.rotateAnim(this, 2000);
    }

    public void stopAnim() {
        clearAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Ring radius is 40% of the width and each dot is a twelfth of that: 300 px wide gives a
        // 120 px ring and 10 px dots, 30 degrees apart.
        float r = getWidth() * 0.4f;
        for (int i = 0; i < 12; i++) {
            double angle = Math.PI * i / 6;
            canvas.drawCircle(getWidth() / 2f + r * (float) Math.cos(angle),
                    getHeight() / 2f + r * (float) Math.sin(angle), r / 12, paint);
        }
    }
}
