/*
 * Robolectric tests of the home screen. Each starts MainActivity through MainActivityTest.start,
 * clicks home views and uses the shared opened and tap helpers to check which activity and title
 * each click opens. They cover the red-to-green home clean, the four tool cards, the remaining
 * cards and the charging dialog.
 */
package com.cg.sd;

import static com.cg.sd.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Clicks the card, runs the tool it opened and expects that tool to open CleanComplete titled
     * ran; a second click on the card must then open CleanComplete titled after straight from
     * home.
     */
    private static void assertToolCard(Activity activity, int id, String ran, String after) throws Exception {
        activity.findViewById(id).performClick();
        var intent = shadowOf(activity).getNextStartedActivity();
        // The tool class comes from the intent itself, so the helper works for any tool activity
        // the card names.
        var tool = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals("CleanComplete " + ran, opened(Robolectric.buildActivity(tool, intent).setup().get()));
        assertEquals("CleanComplete " + after, tap(activity, id));
    }

    @Test
    public void redHomeCleansInOneTapThenTurnsGreen() {
        var controller = start();
        var activity = controller.get();
        assertEquals("垃圾待清理", text(activity, R.id.home_txt_lj_scan));
        assertEquals(activity.getString(R.string.home_txt_1), text(activity, R.id.tv_home_des));
        // With the battery not set to charging, no dialog may appear.
        assertNull("not charging", ShadowDialog.getLatestDialog());
        String count = text(activity, R.id.tv_head_garbage_count);
        activity.findViewById(R.id.home_rip_view).performClick();
        // Peeking leaves the intent queued, so opened on the next line still sees it.
        assertEquals("one", shadowOf(activity).peekNextStartedActivity().getStringExtra("type"));
        assertEquals("CacheClearing 垃圾清理", opened(activity));
        assertNull("opened once", opened(activity));

        // Pausing and resuming lets the home screen refresh its labels after the clean.
        controller.pause().resume();
        assertEquals("垃圾清理完成", text(activity, R.id.home_txt_lj_scan));
        assertEquals(activity.getString(R.string.home_txt_3), text(activity, R.id.tv_home_des));
        assertEquals("CleanComplete 垃圾清理", tap(activity, R.id.home_lay_loading_bg));
        tap(activity, R.id.main_tab_mine);
        // The count shown in the header before cleaning must equal the total the mine tab reports
        // afterwards.
        assertEquals(count, text(activity, R.id.mine_txt_1));
    }

    @Test
    public void toolCardsOpenTheirToolThenComplete() throws Exception {
        var activity = start().get();
        assertToolCard(activity, R.id.home_lay_bdcs, "病毒查杀", "病毒查杀");
        assertToolCard(activity, R.id.home_lay_cpujw, "CPU降温", "CPU降温");
        assertToolCard(activity, R.id.home_lay_sjjs, "手机加速", "手机加速");
        // This file in the cache directory must be gone once the 微信清理 tool has run.
        var file = new File(activity.getCacheDir(), "file");
        assertTrue(file.createNewFile());
        assertToolCard(activity, R.id.home_lay_wxql, "微信清理", "微信清理");
        assertFalse(file.exists());
    }

    @Test
    public void otherCardsOpenWhatOnClickNames() {
        var activity = start().get();
        assertEquals("CacheClearing WIFI优化", tap(activity, R.id.lay_home_wifi));
        assertEquals("CleanPicCache null", tap(activity, R.id.lay_home_wytp));
        assertEquals("CacheClearing 应用清理", tap(activity, R.id.lay_home_yygl));
        // The top-right view starts no activity, so tap returns null.
        assertNull(tap(activity, R.id.home_lay_right_top));
    }

    @Test
    public void chargingDialogOpensPopularConsultation() {
        // Marks the shadowed battery as charging before start, so the home screen shows its
        // charging dialog.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class)).setIsCharging(true);
        var activity = start().get();
        var dialog = ShadowDialog.getLatestDialog();
        assertEquals("手机充电", shadowOf(dialog).getTitle().toString());
        dialog.findViewById(android.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("PopularConsultation null", opened(activity));
    }
}
