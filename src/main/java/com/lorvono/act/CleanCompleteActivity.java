/*
 * Shows a one-line screen of the given title followed by "已完成". It also gives each tool a way to
 * open this screen and close itself, so going back skips the finished tool.
 */
package com.lorvono.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class CleanCompleteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        TextView text = new TextView(this);
        text.setText(getTitle() + "已完成");
        setContentView(text);
    }

    /** Opens this screen for the title and ends the tool. */
    static void open(Activity tool, String title) {
        tool.startActivity(new Intent(tool, CleanCompleteActivity.class).putExtra("title", title));
        tool.finish();
    }
}
