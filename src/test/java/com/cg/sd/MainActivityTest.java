/*
 * Shared Robolectric helpers, imported statically by the other test classes, plus a check of the
 * first screens. start fixes the data partition's stats before launching MainActivity. tap, text
 * and opened read back what a click did.
 */
package com.cg.sd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.*;
import android.widget.*;

import com.lorvono.act.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static ActivityController<MainActivity> start() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 37, 37); // 63% used
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs any work posted to the main looper, so a delayed start is seen before the next
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return opened(activity);
    }

    /** What the activity opened last, as "Name title", Name without "Activity". */
    public static String opened(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call without a new
        // start gives null.
        var intent = shadowOf(activity).getNextStartedActivity();
        // For example, com.lorvono.act.CacheClearingActivity with the title 垃圾清理 becomes
        // "CacheClearing 垃圾清理"; a missing title reads as "null".
        return intent == null ? null : intent.getComponent().getClassName()
                .replaceAll(".*\\.|Activity", "") + " " + intent.getStringExtra("title");
    }

    @Test
    public void opensHomeThenMine() {
        var activity = start().get();
        assertEquals("空间已用63%", text(activity, R.id.home_txt_phone));
        assertEquals(63, ((ProgressBar) activity.findViewById(R.id.home_progressbar)).getProgress());
        assertTrue(activity.findViewById(R.id.home_dvt_view).getAnimation().hasStarted());
        tap(activity, R.id.main_tab_mine);
        // Before any clean, the mine tab's total is 0.
        assertEquals("0", text(activity, R.id.mine_txt_1));
    }
}
