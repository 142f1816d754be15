/*
 * Main screen: places a VideoMainFragment in the liner container and uses the floating button to
 * ask for camera, storage and audio permissions before opening RecordingActivity.
 */
package com.dalterel.video.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.dalterel.video.R;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.view.fragment.VideoMainFragment;

import java.util.List;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout contentLayout;
    private FloatingActionButton addButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initView();
    }

    /**
     * Requests four permissions; RecordingActivity opens only when all of them were granted, and a
     * partial grant or a denial does nothing.
     */
    private void requestRecordPermission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            startActivity(new Intent(HomeActivity.this, RecordingActivity.class));
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                    }
                });
    }

    private void initView() {
        // Transparent status bar with light icons, so the fragment content draws behind it.
        ImmersionBar.with(this).transparentStatusBar().keyboardEnable(false).statusBarDarkFont(false).init();
        contentLayout = findViewById(R.id.liner);

        // Adds the fragment only when the container is empty, so a recreated activity that already
        // restored it does not get a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.liner) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.liner, new VideoMainFragment());
            transaction.commit();
        }

        addButton = findViewById(R.id.fab);
        addButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fab) {
            requestRecordPermission();
        }
    }

}
