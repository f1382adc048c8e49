package com.lorvono.act;

import android.app.Activity;
import android.os.Bundle;

import com.cg.sd.AppContext;

/** Stand-in for the phone's virus scan (not rebuilt): marks it done. */
public class VirusScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.getInstance().markVirusCleanCompleted();
        CleanCompleteActivity.open(this, "病毒查杀");
    }
}
