/*
 * Shows a HomeClassesFragment for one category under a title bar. onCreate sets the layout and
 * binds the views, then initView titles the bar from the intent and adds the fragment with the
 * category id. listener makes the back button finish the activity.
 */
package com.dalterel.shop.module.home.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.fragment.HomeClassesFragment;

public class ClassesActivity extends AppCompatActivity {

    @BindView(R.id.title_bar_business)
    TitleBarView mBarView;

    private Unbinder unbinder;

    private void initView() {
        // catId and title arrive as string extras; catId reaches the fragment under the key
        // classes_id.
        String catId = getIntent().getStringExtra("catId");
        String title = getIntent().getStringExtra("title");
        mBarView.setTitle(title);

        // Checking the container first avoids adding a second fragment when the activity is
        // recreated and the manager has already restored the old one.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            HomeClassesFragment fragment = new HomeClassesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("classes_id", catId);
            fragment.setArguments(bundle);
            ft.add(R.id.container, fragment);
            ft.commit();
        }
    }

    private void listener() {
        mBarView.setClickBack(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classes);
        StatusBarUtils.setTransparent(this);

        // Binding must come before initView and listener, because both use mBarView.
        unbinder = ButterKnife.bind(this);

        initView();

        listener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
