/*
 * Handles the button on the charging dialog that HomeFragment shows: it dismisses that dialog,
 * then opens PopularConsultationActivity from the fragment.
 */
package com.cg.sd.fragment;

import android.content.Intent;
import android.view.View;

import com.lorvono.act.PopularConsultationActivity;

class HomeDialogClickListener implements View.OnClickListener {
    final HomeFragment home;

    HomeDialogClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.mDialog.dismiss();

        home.startActivity(new Intent(home.mContext, PopularConsultationActivity.class));
    }
}
