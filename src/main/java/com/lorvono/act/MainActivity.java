/*
 * Main screen with a home tab and a mine tab, each of which swaps a fresh fragment into the main
 * container on click. onCreate fakes a home-tab click so home shows first.
 */
package com.lorvono.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cg.sd.R;
import com.cg.sd.fragment.HomeFragment;
import com.cg.sd.fragment.MineFragment;

public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_tab_home).setOnClickListener(this);
        findViewById(R.id.main_tab_mine).setOnClickListener(this);
        onClick(findViewById(R.id.main_tab_home));
    }

    @Override
    public void onClick(View v) {
        // Any view other than the home tab, not just the mine tab, brings up MineFragment.
        getFragmentManager().beginTransaction().replace(R.id.main_container,
                v.getId() == R.id.main_tab_home ? new HomeFragment() : new MineFragment()).commit();
    }
}
