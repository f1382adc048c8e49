package com.lorvono.act;

import android.app.Activity;
import android.os.Bundle;

import com.cg.sd.AppContext;

/** Stand-in for the phone's memory speed-up (not rebuilt): marks it done. */
public class MemorySpeedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.getInstance().markMemoryCleanCompleted();
        CleanCompleteActivity.open(this, "手机加速");
    }
}
