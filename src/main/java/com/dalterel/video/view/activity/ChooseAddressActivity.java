/*
 * Lets the user pick a point of interest from AMap POI search results and returns it to the caller
 * as a PoiItem. After location permission is granted, it takes the most accurate last-known
 * location from every provider, or fixed coordinates when none exists, and runs a nearby search.
 * Pressing search on a keyword runs an unbounded keyword search, and clearing the field goes back
 * to the nearby search. isFirst and serachType are set before each query and read in onPoiSearched
 * to decide whether the list is replaced or appended and whether the header appears. Tapping a
 * result, or the header's hint text, finishes with result code 2.
 */
package com.dalterel.video.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.dalterel.video.R;
import com.dalterel.video.Utils.ScreenUtils;
import com.dalterel.video.adpter.AddressAdapter;
import com.dalterel.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/get_location", name = "定位")

/**
 * 选择地址页面
 */

public class ChooseAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener  {
    View viewStatusBar;
    EditText editSearch;
    RecyclerView recyclerView;
    ImageView ivBack;
    TextView tvTitle;
    ConstraintLayout containerTitle;

    /**
     * Inflated once in initView and attached as the adapter header only for nearby results.
     */
    private View headView;

    /**
     * Centre of the nearby search, kept so that clearing the search field can repeat it.
     */
    private double lat;
    private double lng;
    private String locationProvider;
    /**
     * True means the next successful result replaces the list and sets the header; false means
     * results are appended.
     */
    private boolean isFirst = true;
    /**
     * Either "searchNearBy" or "searchAddress"; onPoiSearched reads it to decide whether the
     * header is shown.
     */
    private String serachType;
    /**
     * Bound centre of the latest query, or null when the query has no bound.
     */
    private LatLonPoint latLonPoint;
    private AddressAdapter addressAdapter;


    /**
     * Either location permission is enough. When requesting, any granted permission leads to
     * getLocation, while a full denial leaves the list empty.
     */
    private void checkPermissions() {
        if (XXPermissions.isHasPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                || XXPermissions.isHasPermission(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            getLocation(this);

        } else {
            XXPermissions.with(this)
                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
                    ).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean all) {
                    if (all || (granted != null && !granted.isEmpty())) {
                        getLocation(ChooseAddressActivity.this);

                    }
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {

                }

            });
        }
    }


    /**
     * Returns early unless fine or coarse permission is held. Otherwise it asks every provider for
     * its last-known fix and keeps the one with the smallest accuracy value.
     */
    private void getLocation(Context context) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //获取地理位置管理器
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //获取所有位置提供器
        List<String> providers = locationManager.getAllProviders();
        Location location = null;
        for (String provider : providers) {
            //获取最后已知的位置
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A smaller accuracy value is better. For example, fixes of 20 and 65 keep the 20 one;
            // providers without a fix were skipped above.
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                //找到精确度最高的
                location = l;
            }
        }

        // When no provider has a fix, fixed coordinates are used so that a nearby search still
        // runs.
        if (location == null) {
            lat = 28.16982828448735;
            lng = 113.03791499582698;
        } else {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }
        // Makes the coming nearby result replace the list and carry the header.
        isFirst = true;
        serachType = "searchNearBy";
        searchQuery(lat, lng, "", 0);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        addressAdapter = new AddressAdapter(R.layout.item_choose_address_layout);

        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the adapter's data list at the clicked position and returns it under
                // "addressBean" with result code 2.
                PoiItem addressBean = (PoiItem) adapter.getData().get(position);
                setResult(2, new Intent().putExtra("addressBean", addressBean));
                finish();
            }
        });
        recyclerView.setAdapter(addressAdapter);
    }

    private void initSearchEdit() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; other actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchTxt = editSearch.getText().toString();
                    serachType = "searchAddress";
                    isFirst = true;
                    searchContent(searchTxt);
                    return true;
                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whenever the field becomes empty, page 0 of the nearby search around the stored
                // lat/lng is run again and replaces the keyword results.
                if (TextUtils.isEmpty(s)) {
                    serachType = "searchNearBy";
                    isFirst = true;
                    searchQuery(lat, lng, "", 0);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        viewStatusBar.setLayoutParams(params);
        containerTitle.setBackgroundColor(getResources().getColor(R.color.c_ff9120));
        tvTitle.setText("选择位置");
        headView = LayoutInflater.from(this).inflate(R.layout.item_address_head_layout, null);
        TextView tvHintAddress = headView.findViewById(R.id.tv_hint_address);
        // Finishes with result code 2 but without a data Intent, so no addressBean extra is
        // returned.
        tvHintAddress.setOnClickListener(view -> {
            setResult(2);
            finish();
        });
        ivBack.setOnClickListener(view -> finish());
        ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(false)
                .statusBarDarkFont(false)

                .init();
    }


    /**
     * Empty text returns without searching. Passing 0.0 as latitude makes searchQuery drop the
     * bound, so the keyword is searched without a centre.
     */
    private void searchContent(String contentStr) {
        if (TextUtils.isEmpty(contentStr)) {
            return;
        }
        Toast.makeText(this, "搜索ing", Toast.LENGTH_SHORT).show();
        searchQuery(0.0, 0.0, contentStr, 0);


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_addrese_layout);
        viewStatusBar = findViewById(R.id.view_status_bar);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        containerTitle = findViewById(R.id.container_title);
        editSearch = findViewById(R.id.edit_search);
        recyclerView = findViewById(R.id.recyclerView);
        initView();
        initRecyclerView();
        initSearchEdit();
        // Runs last so that the adapter and header exist before getLocation starts the first
        // search, whose result is handled in onPoiSearched.
        checkPermissions();

    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        Log.i("A", String.valueOf(code));
        // Only code 1000 updates the list; any other code leaves the current results as they are.
        if (code == 1000) {
            ArrayList<PoiItem> poiItems = result.getPois();
            if (isFirst) {
                // The header with its tap target shows once above nearby results and is removed
                // for keyword results.
                if (serachType.equals("searchNearBy")) {
                    if (headView.getParent() == null) addressAdapter.addHeaderView(headView);
                } else {
                    addressAdapter.removeAllHeaderView();
                }

                // After the replacement isFirst becomes false, so any later result before the next
                // reset is appended by addData.
                addressAdapter.setNewData(poiItems);
                isFirst = false;
            } else {

                addressAdapter.addData(poiItems);
            }

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    // keyword search; limited to 3000 around the point when a latitude is given
    protected void searchQuery(double lat, double lng, String name, int index) {
        // Only a latitude of exactly 0.0 means no bound; lng is not checked. For example,
        // searchContent passes 0.0, 0.0, which leaves latLonPoint null and sets no SearchBound.
        if (0.0 != lat) {
            latLonPoint = new LatLonPoint(lat, lng);
        } else {
            latLonPoint = null;
        }


        // Builds the query from the keyword with empty type and city strings, asking for 30 items
        // on page index.
        PoiSearch.Query query = new PoiSearch.Query(name, "", "");
        query.setPageSize(30);
        query.setPageNum(index);

        PoiSearch poiSearch;
        // If the PoiSearch cannot be created, the method returns silently and onPoiSearched is
        // never called.
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (com.amap.api.services.core.AMapException e) {
            return;
        }
        poiSearch.setOnPoiSearchListener(this);
        if (latLonPoint != null) {
            // Limits the results to 3000 around latLonPoint; keyword searches skip this and stay
            // unbounded.
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 3000, true));
        }

        // Runs asynchronously; results arrive through onPoiSearched, because this activity is the
        // registered listener.
        poiSearch.searchPOIAsyn();
    }


}
