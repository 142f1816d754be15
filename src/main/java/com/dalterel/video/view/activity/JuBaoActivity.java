/*
 * Lists items loaded by the injected JubaoPresenter in a RecyclerView through JubaoAdpter, which
 * receives the id extra as its report key. onCreate injects dependencies, reads the id, builds the
 * views and then asks the presenter for the list. The result returns through onJubaoList, and
 * onjubaosub does nothing.
 */
package com.dalterel.video.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dalterel.video.R;
import com.dalterel.video.VideoApp;
import com.dalterel.video.adpter.JubaoAdpter;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.beans.JuBaoBeans;
import com.dalterel.video.storage.UserSessionStore;

import javax.inject.Inject;

public class JuBaoActivity extends BaseActivity implements JubaoContacts.Views {

    private ImageView backButton;
    private TextView titleView;
    private RecyclerView recyclerView;

    JubaoAdpter adpter;
    @Inject
    UserSessionStore storeHolder;
    @Inject
    JubaoPresenter presnter;
    private String id;

    /**
     * Launch helper; the id extra becomes the adapter's report key.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, JuBaoActivity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    private void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.c_fff).statusBarDarkFont(true).init();

        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("视屏举报");
        recyclerView = findViewById(R.id.recycler);
        adpter = new JubaoAdpter(this);
        adpter.setReportKey(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adpter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ju_bao);
        // Injection has to run before loadJubaoList below, since presnter is null until then.
        JuBaoComponentImpl.builder()
                .appComponent(VideoApp.getComponent())
                .jubaoMdoule(new JubaoModule(this))
                .build()
                .inject(this);
        // Read before initView because initView hands it to the adapter.
        id = getIntent().getStringExtra("id");
        initView();
        presnter.loadJubaoList();
    }

    @Override
    public void onjubaosub(boolean success) {

    }

    @Override
    public void onJubaoList(boolean success, String code, JuBaoBeans result, String msg) {
        // The list is filled only on success with code "0". Any other result leaves it
        // unchanged.
        if (success) {
            if ("0".equals(code)) {
                adpter.setGroups(result.getData());
            }
        }

    }

}
