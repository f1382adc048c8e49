/*
 * Base for fragments that build their view in code: onCreateView hands off to initView, and once
 * that view exists onViewCreated calls initData, so initData can rely on the views initView made.
 * mContext is the host activity, set in onCreate.
 */
package com.cg.sd.base;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
    }

    public abstract View initView();

    public abstract void initData();
}
