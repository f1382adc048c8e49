/*
 * Screen titled "热门资讯"; it sets no content view of its own.
 */
package com.lorvono.act;

import android.app.Activity;
import android.os.Bundle;

public class PopularConsultationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("热门资讯");
    }
}
