/*
 * Supplies an abstract activity that inflates the layout returned by getLayoutId, binds
 * ButterKnife views to it in onCreate, and unbinds them in onDestroy.
 */
package com.solriro.videoplayer.utils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity{
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView so that the annotated views already exist.
        unbinder = ButterKnife.bind(this);
    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
