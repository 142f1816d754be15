/*
 * Injects the report presenter with this activity as its view. On submit it passes the video id,
 * the reason id and the trimmed typed text to presnter.submitJubao. The presenter answers through
 * onjubaosub, which toasts the outcome; the list callback does nothing here.
 */
package com.dalterel.video.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalterel.video.R;
import com.dalterel.video.VideoApp;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.beans.JuBaoBeans;
import com.dalterel.video.storage.UserSessionStore;
import com.gyf.immersionbar.ImmersionBar;

import javax.inject.Inject;

/**
 * Sends one report: the video from the "id" extra, the reason chosen on JuBaoActivity ("tid" and
 * its "name") and the words typed here. A taken report closes the screen.
 */
public class JuBaoSubmitActivity extends BaseActivity implements JubaoContacts.Views {

    @Inject
    UserSessionStore storeHolder;
    @Inject
    JubaoPresenter presnter;

    private EditText contentView;

    /**
     * Packs the three extras that onCreate reads back; any of them is null in onCreate if the
     * caller passed null.
     */
    public static void start(Context context, String id, String tid, String name) {
        Intent starter = new Intent(context, JuBaoSubmitActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("tid", tid);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ju_bao_submit);
        // JubaoModule receives this activity, so presenter results come back to this instance;
        // injection must run before the submit listener can use presnter.
        JuBaoComponentImpl.builder()
                .appComponent(VideoApp.getComponent())
                .jubaoMdoule(new JubaoModule(this))
                .build()
                .inject(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.c_fff).statusBarDarkFont(true).init();
        String id = getIntent().getStringExtra("id");
        String tid = getIntent().getStringExtra("tid");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("视屏举报");
        ((TextView) findViewById(R.id.tv_reason)).setText(getIntent().getStringExtra("name"));
        contentView = findViewById(R.id.et_content);
        // id and tid are captured when the screen is built, but the text is read and trimmed only
        // at click time, so an entry of only spaces is sent as an empty string.
        findViewById(R.id.bt_submit).setOnClickListener(v ->
                presnter.submitJubao(id, tid, contentView.getText().toString().trim()));
    }

    @Override
    public void onJubaoList(boolean success, String code, JuBaoBeans result, String msg) {
    }

    @Override
    public void onjubaosub(boolean success) {
        Toast.makeText(this, success ? "举报成功" : "举报失败", Toast.LENGTH_SHORT).show();
        // On failure the screen stays open with the typed text kept, so the user can submit again.
        if (success) finish();
    }
}
