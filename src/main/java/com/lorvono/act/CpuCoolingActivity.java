package com.lorvono.act;

import android.app.Activity;
import android.os.Bundle;

import com.cg.sd.AppContext;

/** Stand-in for the phone's CPU cooling (not rebuilt): marks it done. */
public class CpuCoolingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.getInstance().markCpuCleanCompleted();
        CleanCompleteActivity.open(this, "CPU降温");
    }
}
