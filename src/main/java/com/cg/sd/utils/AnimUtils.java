/*
 * Starts view animations and keeps every one it starts in a shared static list, so clearAnims can
 * cancel them all at once and empty the list. Alpha animations run once, while rotations spin
 * forever around the view's centre until cancelled.
 */
package com.cg.sd.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import java.util.ArrayList;
import java.util.List;

public class AnimUtils {
    private static final List<Animation> anims = new ArrayList<>();

    public static void alphaAnim(View view, float from, float to, int duration) {
        start(view, new AlphaAnimation(from, to), duration);
    }

    public static RotateAnimation rotateAnim(View view, int duration) {
        RotateAnimation anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setRepeatCount(Animation.INFINITE);
        start(view, anim, duration);
        return anim;
    }

    public static void clearAnims() {
        for (Animation anim : anims) {
            anim.cancel();
        }
        anims.clear();
    }

    private static void start(View view, Animation anim, int duration) {
        anim.setDuration(duration);
        // Recorded before starting so clearAnims can reach it; the list only empties in
        // clearAnims.
        anims.add(anim);
        view.startAnimation(anim);
    }
}
