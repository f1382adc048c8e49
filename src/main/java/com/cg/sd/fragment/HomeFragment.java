/*
 * Drives the home screen. initView inflates the layout and binds its views. initData wires up
 * clicks, starts the ripple and shows a charging dialog if the battery reports charging. onResume
 * asks AppContext whether a garbage clean is pending, then shows either a red state with a random
 * size or a green finished state, and keeps that size in allowCleanSize. Every clickable view goes
 * to the shared onClick, which picks a target activity from the view id and the matching
 * AppContext pending flag, while the dot vortex animation runs only between onStart and onStop.
 */
package com.cg.sd.fragment;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cg.sd.AppContext;
import com.cg.sd.R;
import com.lorvono.act.CacheClearingActivity;
import com.lorvono.act.CleanCompleteActivity;
import com.lorvono.act.CleanPicCacheActivity;
import com.lorvono.act.CpuCoolingActivity;
import com.lorvono.act.MemorySpeedActivity;
import com.lorvono.act.VirusScanActivity;
import com.cg.sd.base.BaseFragment;
import com.cg.sd.utils.AnimUtils;
import com.cg.sd.view.BoldTextView;
import com.cg.sd.view.RippleView2;
import com.cg.sd.view.dialog.ConfirmDialog;
import com.cg.sd.view.dot.DotVortexView;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener{
    private static final String TAG = "HomeFragment";
    private ImageView homeImgGreen,homeImgRed;
    private RippleView2 homeRipView;
    private RelativeLayout homeLayBdcs,homeLayWxql,homeLaySjjs,homeLayCpujw,homeLayRightTop;
    private TextView homeSpaceSize;
    private LinearLayout homeLayLoadingBg;
    private DotVortexView homeDvtView;
    private RotateAnimation rotateAnimation;
    private Handler handler = new Handler();
    private ImageView homeImgSuccess;
    private BoldTextView tvHeadGarbageCount,tvHeadGarbageUnit;
    private TextView home_txt_lj_scan ,tvHomeDes;
    private ConstraintLayout layHomeWifi,layHomeWytp,lay_home_yygl;

    /**
     * Holds the garbage size last shown by showRed; onClick adds exactly this value to the clean
     * total, so the amount credited matches the number on screen. It stays 0 until showRed first
     * runs.
     */
    private int allowCleanSize = 0;

    /**
     * Needs homeRipView already bound by initView, or this dereferences a null field.
     */
    private void initAnim() {
        homeRipView.startRipple(mContext);
    }

    /**
     * The ripple, the loading background, the top-right area, the four tool cards and the WIFI,
     * 无用图片 and 应用清理 cards all share this fragment's onClick, which dispatches by view id.
     */
    private void setListener() {

        //RippleView2 --- 垃圾清理点击
        homeRipView.setOnClickListener(this);

        homeLayBdcs.setOnClickListener(this);
        homeLayWxql.setOnClickListener(this);
        homeLaySjjs.setOnClickListener(this);
        homeLayCpujw.setOnClickListener(this);

        homeLayLoadingBg.setOnClickListener(this);
        homeLayRightTop.setOnClickListener(this);

        layHomeWifi.setOnClickListener(this);
        layHomeWytp.setOnClickListener(this);
        lay_home_yygl.setOnClickListener(this);

    }

    /**
     * Package-private so HomeDialogClickListener can dismiss it; each showDialog call replaces it
     * with a new dialog.
     */
    ConfirmDialog mDialog;
    private void showDialog() {
        // The dialog's single button goes to HomeDialogClickListener, which dismisses this same
        // dialog and opens PopularConsultationActivity.
        mDialog = new ConfirmDialog(mContext,"手机充电", "手机正在充电中...", "确定", new HomeDialogClickListener(this),true);
        mDialog.initDialog();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    @Override
    public void initData() {
        // Listeners and the ripple use views bound in initView, so initView must have run before
        // this or these calls hit null fields.
        setListener();
        initAnim();
        // The charging state is read only here, so the dialog does not appear if charging starts
        // later while the page stays open.
        if (mContext.getSystemService(BatteryManager.class).isCharging()) {
            showDialog();
        }
    }

    @Override
    public View initView() {
        // Inflated with a null parent, so the root's layout params are not resolved against any
        // container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home, null);

        homeImgGreen = view.findViewById(R.id.home_img_green);
        homeImgRed = view.findViewById(R.id.home_img_red);
        homeRipView = view.findViewById(R.id.home_rip_view);
        homeLayBdcs = view.findViewById(R.id.home_lay_bdcs);
        homeLayWxql = view.findViewById(R.id.home_lay_wxql);
        homeLaySjjs = view.findViewById(R.id.home_lay_sjjs);
        homeLayCpujw = view.findViewById(R.id.home_lay_cpujw);
        homeSpaceSize = view.findViewById(R.id.home_txt_phone);

        // getSpaceProgress must be a decimal integer string: "42" gives the text 空间已用42% and a bar
        // at 42, while a non-numeric value makes Integer.valueOf throw NumberFormatException.
        String progress = AppContext.getInstance().getSpaceProgress();
        homeSpaceSize.setText("空间已用" + progress + "%");

        ProgressBar progressBar = view.findViewById(R.id.home_progressbar);
        progressBar.setProgress(Integer.valueOf(progress));

        homeLayLoadingBg = view.findViewById(R.id.home_lay_loading_bg);
        homeDvtView = view.findViewById(R.id.home_dvt_view);
        homeLayRightTop = view.findViewById(R.id.home_lay_right_top);

        tvHeadGarbageCount = view.findViewById(R.id.tv_head_garbage_count);
        tvHeadGarbageUnit = view.findViewById(R.id.tv_head_garbage_unit);
        homeImgSuccess = view.findViewById(R.id.home_img_success);
        home_txt_lj_scan = view.findViewById(R.id.home_txt_lj_scan);
        tvHomeDes = view.findViewById(R.id.tv_home_des);
        layHomeWifi = view.findViewById(R.id.lay_home_wifi);
        layHomeWytp = view.findViewById(R.id.lay_home_wytp);
        lay_home_yygl = view.findViewById(R.id.lay_home_yygl);

        return view;
    }

    @Override
    public void onClick(View v) {

        // Each case fills intent; title stays empty in cases that set none.
        Intent intent = null;
        String title = "";

        // The four tool cards follow one pattern: when their AppContext pending flag is true the
        // tool's own activity opens, otherwise CleanCompleteActivity opens with the card's title
        // as the "title" extra.
        switch (v.getId()) {

            case R.id.home_lay_bdcs:
                if(AppContext.getInstance().isVirusCleanPending()) {
                    title = "病毒查杀";
                    intent = new Intent(mContext, VirusScanActivity.class);
                }else{
                    title = "病毒查杀";
                    intent = new Intent(mContext, CleanCompleteActivity.class).putExtra("title", title);
                }

                break;

            case R.id.home_lay_cpujw:
                if(AppContext.getInstance().isCpuCleanPending()) {
                    title = "CPU降温";
                    intent = new Intent(mContext, CpuCoolingActivity.class);
                } else {
                    title = "CPU降温";
                    intent = new Intent(mContext, CleanCompleteActivity.class).putExtra("title", title);
                }
                break;

            case R.id.home_lay_wxql:
                if(AppContext.getInstance().isFileCleanPending()) {
                    title = "微信清理";
                    // Unlike the other pending branches, this one also passes the title, since
                    // CacheClearingActivity is shared by several cards that each pass their own
                    // title.
                    intent = new Intent(mContext, CacheClearingActivity.class).putExtra("title", title);
                }else {
                    title = "微信清理";
                    intent = new Intent(mContext, CleanCompleteActivity.class).putExtra("title", title);
                }

                break;

            case R.id.home_lay_sjjs:

                if(AppContext.getInstance().isMemoryCleanPending()) {
                     title = "手机加速";
                     intent = new Intent(mContext, MemorySpeedActivity.class);
                }else {
                    title = "手机加速";
                    intent = new Intent(mContext, CleanCompleteActivity.class).putExtra("title", title);
                }
                break;
            case R.id.home_lay_loading_bg:
            case R.id.home_rip_view:

                // A true isCleanPending() here matches the red pending state that onResume
                // shows.
                title = "垃圾清理";
                if(AppContext.getInstance().isCleanPending()) {
                    // Credits the size that showRed displayed, so a shown 356 adds 356 to the
                    // total before the clean screen starts.
                    AppContext.getInstance().addCleanSize(allowCleanSize);
                    // The "type" extra of "one" is set only on this path; the WIFI and 应用清理 cards
                    // open the same activity without it.
                    intent = new Intent(mContext, CacheClearingActivity.class).putExtra("type", "one").putExtra("title", title);
                    startActivity(intent);
                    // The clean is marked completed as soon as the activity is started, not when
                    // it finishes.
                    AppContext.getInstance().markCleanCompleted();
                    // Returns early because the activity is already started; falling through to
                    // the final startActivity would launch it a second time.
                    return;
                } else {
                    intent = new Intent(mContext, CleanCompleteActivity.class).putExtra("title", title);
                }
                break;

            case R.id.lay_home_wifi:
                title = "WIFI优化";
                intent = new Intent(mContext, CacheClearingActivity.class).putExtra("title", title);
                break;

            case R.id.lay_home_wytp:
                // No title extra here; CleanPicCacheActivity gets a plain intent.
                intent = new Intent(mContext, CleanPicCacheActivity.class);
                break;

            case R.id.lay_home_yygl:
                title = "应用清理";
                intent = new Intent(mContext, CacheClearingActivity.class).putExtra("title", title);
                break;
            // Views without a case return here, so startActivity is never reached with a null
            // intent.
            default:
                return;
        }

        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the AnimUtils cleanup and the last stored rotation are stopped so no animation
        // keeps running after the fragment is destroyed.
        AnimUtils.clearAnims();
        if(rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When isCleanPending() is false the green finished state is shown. When it is true the
        // red pending state is shown, with a fresh random count on every resume.
        if(!AppContext.getInstance().isCleanPending()) {

            // Cancels any rotation started by an earlier showRed or showGreen before showGreen
            // starts a new one on homeImgGreen.
            if(rotateAnimation != null) {
                rotateAnimation.cancel();
            }
            showGreen();

        } else {
            showRed();
        }
    }


    /**
     * Shows the finished state: it hides the red image and the count, fades in the green image and
     * stores its new rotation in rotateAnimation so onResume and onDestroy can cancel it.
     */
    private void showGreen() {
        homeImgRed.setVisibility(View.INVISIBLE);
        home_txt_lj_scan.setText("垃圾清理完成");
        tvHomeDes.setText(getResources().getText(R.string.home_txt_3));
        tvHeadGarbageCount.setVisibility(View.INVISIBLE);
        tvHeadGarbageUnit.setVisibility(View.INVISIBLE);
        homeImgGreen.setVisibility(View.VISIBLE);
        homeImgSuccess.setVisibility(View.VISIBLE);

        AnimUtils.alphaAnim(homeImgGreen, 0f, 1f, 30);
        rotateAnimation = AnimUtils.rotateAnim(homeImgGreen, 5000);
    }

    /**
     * Shows the pending state and stores the drawn size in allowCleanSize, which onClick later
     * credits; homeImgSuccess is set GONE here, so it takes no space, while showGreen makes it
     * VISIBLE.
     */
    private void showRed() {
        homeImgRed.setVisibility(View.VISIBLE);
        home_txt_lj_scan.setText("垃圾待清理");
        tvHomeDes.setText(getResources().getText(R.string.home_txt_1));
        tvHeadGarbageCount.setVisibility(View.VISIBLE);
        allowCleanSize = AppContext.getInstance().getRandomCleanSize();
        tvHeadGarbageCount.setText(String.valueOf(allowCleanSize));
        tvHeadGarbageUnit.setVisibility(View.VISIBLE);
        homeImgGreen.setVisibility(View.INVISIBLE);
        homeImgSuccess.setVisibility(View.GONE);

        AnimUtils.alphaAnim(homeImgRed, 0f, 1f, 30);
        rotateAnimation = AnimUtils.rotateAnim(homeImgRed, 5000);
    }

    /**
     * 每次从后台运行到前台时调用
     */
    @Override
    public void onStart() {
        super.onStart();
        // The null check covers a call before initView has bound the vortex view.
        if (homeDvtView != null) {
            homeDvtView.startAnim();
        }
    }

    /**
     * 每次从前台切换到后台是调用
     */
    @Override
    public void onStop() {
        super.onStop();
        // Same guard as onStart, so stopping before the view is bound does nothing.
        if (homeDvtView != null) {
            homeDvtView.stopAnim();
        }
    }
}
