/*
 * Demo launcher screen with a toolbar and a floating action button that opens the recorder.
 * Tapping the button asks for camera, storage and microphone permissions through XXPermissions.
 * RecordingActivity starts only when all four are granted. The options menu is inflated from
 * menu_main, and its settings item is consumed without any action.
 */
package com.dalterel.video;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.dalterel.video.customview.StickTextview;
import com.dalterel.video.view.activity.RecordingActivity;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private StickTextview myText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myText = findViewById(R.id.mytext);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        // Permissions are requested again on every tap rather than once at startup.
        fab.setOnClickListener(view -> requestRecordPermission());
    }

    private void requestRecordPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // all is true only when every requested permission was granted; a partial
                        // grant starts nothing.
                        if (all) {
                            startActivity(new Intent(MainActivity.this, RecordingActivity.class));
                        }
                    }

                    // Denial, including a permanent one flagged by never, is silently ignored.
                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled so the superclass does not process
            // it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
