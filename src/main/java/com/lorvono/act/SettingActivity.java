/*
 * Screen titled "设置"; it sets no content view of its own.
 */
package com.lorvono.act;

import android.app.Activity;
import android.os.Bundle;

public class SettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置");
    }
}
