/*
 * Shows the device's music files in a vertical list, plus a four-column grid of music-style items
 * next to a tab bar. onCreate inflates the layout, then initView creates both lists and their
 * adapters, then initData queries the music files through MusicFileUtils and hands them to the
 * list adapter. The grid adapter gets no data in this class, and the tab bar is only looked up,
 * never filled.
 */
package com.dalterel.video.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dalterel.video.R;
import com.dalterel.video.Utils.MusicFileUtils;
import com.dalterel.video.adpter.MusicAdpter;
import com.dalterel.video.adpter.MusicStyleApter;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.beans.MusicFileItem;

import java.util.ArrayList;

public class MusicsActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TabLayout tabLayout;
    private RecyclerView recyclerView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // initView must run before initData, because initData uses musicAdapter, which is null
        // until initView creates it.
        initView();
        initData();
    }

    private void initData() {
        // The query runs on the calling thread, here the main thread during onCreate, and its
        // whole result replaces the adapter's list.
        ArrayList<MusicFileItem> musicFileItems = MusicFileUtils.queryMusicFiles(this);
        musicAdapter.setMusicList(musicFileItems);
    }

    MusicAdpter musicAdapter;

    private void initView() {
        recyclerView = findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        musicAdapter = new MusicAdpter(this);
        recyclerView.setAdapter(musicAdapter);

        tabLayout = findViewById(R.id.tab);
        recyclerView1 = findViewById(R.id.recycler1);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        recyclerView1.setLayoutManager(layoutManager1);
        MusicStyleApter musicStyleApter = new MusicStyleApter(this);
        recyclerView1.setAdapter(musicStyleApter);
    }
}
