/*
 * Checks the mine tab's rows: check update shows a toast, setting opens SettingActivity without a
 * title, and about opens a web page.
 */
package com.cg.sd;

import static com.cg.sd.MainActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorvono.act.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void rowsCheckUpdateOpenSettingAndAbout() {
        var activity = start().get();
        tap(activity, R.id.main_tab_mine);
        tap(activity, R.id.mine_lay_check_update);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals("Setting null", tap(activity, R.id.mine_lay_setting));

        activity.findViewById(R.id.mine_lay_about).performClick();
        // The about intent is run as a real WebActivity, so its title and loaded URL can be read.
        var web = Robolectric.buildActivity(WebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("关于我们", web.getTitle());
        // WebActivity's content view is the WebView itself, so it is the first child of
        // android.R.id.content.
        var view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.baidu.com/", shadowOf(view).getLastLoadedUrl());
    }
}
