/*
 * Shows the "mine" page. initView inflates the layout, binds three menu rows and an icon, and
 * attaches this fragment as their click listener. onClick shows a fixed toast for the update row,
 * opens SettingActivity for settings, and opens WebActivity with a title and url extra for the
 * about row. onResume refreshes the cleaned-total text from AppContext.
 */
package com.cg.sd.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cg.sd.AppContext;
import com.cg.sd.R;
import com.lorvono.act.SettingActivity;
import com.lorvono.act.WebActivity;
import com.cg.sd.base.BaseFragment;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "MineFragment";
    private LinearLayout mine_lay_check_update, mine_lay_setting, mine_lay_about;
    private TextView totalSize;
    private View mineIcon;


    /**
     * Called from initView, unlike in HomeFragment, so listeners are attached as soon as the views
     * are bound.
     */
    private void setListener() {

        mine_lay_check_update.setOnClickListener(this);
        mine_lay_setting.setOnClickListener(this);
        mine_lay_about.setOnClickListener(this);
        mineIcon.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_mine, null);
        mine_lay_check_update = view.findViewById(R.id.mine_lay_check_update);
        mine_lay_setting = view.findViewById(R.id.mine_lay_setting);
        mine_lay_about = view.findViewById(R.id.mine_lay_about);
        mineIcon = view.findViewById(R.id.mineIcon);
        totalSize = view.findViewById(R.id.mine_txt_1);
        setListener();

        return view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            case R.id.mine_lay_check_update:

                // Shows a fixed message without starting any activity.
                Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();

                break;

            case R.id.mine_lay_setting:
                intent = new Intent(mContext, SettingActivity.class);
                startActivity(intent);
                break;

            case R.id.mine_lay_about:
                // The title and url extras are set on an explicit intent aimed at WebActivity.
                intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("url", "https://www.baidu.com/");
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so the total is current each time this page returns to the
        // foreground.
        totalSize.setText(String.valueOf(AppContext.getInstance().getTotalCleanSize()));

    }
}
