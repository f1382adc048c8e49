/*
 * Empties the app's cache directory and marks the file clean done in AppContext. It then hands its
 * title on to the completion screen and closes.
 */
package com.lorvono.act;

import android.app.Activity;
import android.os.Bundle;

import com.cg.sd.AppContext;

import java.io.File;

public class CacheClearingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        delete(getCacheDir().listFiles());
        AppContext.getInstance().markFileCleanCompleted();
        CleanCompleteActivity.open(this, title);
    }

    private static void delete(File[] files) {
        for (int i = 0; files != null && i < files.length; i++) {
            // Children go first because a directory must be empty to be deleted; listFiles returns
            // null for plain files, which ends that branch.
            delete(files[i].listFiles());
            files[i].delete();
        }
    }
}
