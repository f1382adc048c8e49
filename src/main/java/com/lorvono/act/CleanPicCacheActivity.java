package com.lorvono.act;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the phone's picture scan (not rebuilt). */
public class CleanPicCacheActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CleanCompleteActivity.open(this, "无用图片");
    }
}
