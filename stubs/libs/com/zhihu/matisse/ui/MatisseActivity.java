// Stand-in for Matisse com.zhihu.matisse.ui.MatisseActivity: lists the device's images and videos of the
// chosen types (newest first, thumbnails through the ImageEngine) to choose up to the maximum; "使用"
// returns the chosen Uris.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one flat list with a check box per row, images first and then videos, each newest first by
 * date added; Matisse's activity shows a grid grouped by album, sorted by date taken, with a
 * preview screen.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_TYPE_EXCLUSIVE = "extra_type_exclusive";
    public static final String EXTRA_THEME = "extra_theme";
    public static final String EXTRA_COUNTABLE = "extra_countable";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_ORIENTATION = "extra_orientation";

    /** Set by SelectionCreator.imageEngine, as the library keeps it in its selection spec. */
    public static ImageEngine imageEngine;

    private final List<Item> items = new ArrayList<>();
    private final ArrayList<Item> selected = new ArrayList<>();
    private int maxSelectable;
    private boolean countable;
    private boolean exclusive;
    private Button apply;

    private static final class Item {
        final Uri uri;
        final String name;
        final boolean video;

        Item(Uri uri, String name, boolean video) {
            this.uri = uri;
            this.name = name;
            this.video = video;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_THEME)) {
            setTheme(intent.getIntExtra(EXTRA_THEME, 0));
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, -1));
        maxSelectable = intent.getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        countable = intent.getBooleanExtra(EXTRA_COUNTABLE, false);
        exclusive = intent.getBooleanExtra(EXTRA_TYPE_EXCLUSIVE, true);
        List<String> mimeTypes = intent.getStringArrayListExtra(EXTRA_MIME_TYPES);
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mimeTypes, false);
        load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mimeTypes, true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        apply = new Button(this);
        apply.setOnClickListener(v -> {
            ArrayList<Uri> uris = new ArrayList<>();
            for (Item item : selected) {
                uris.add(item.uri);
            }
            // Only the chosen Uris are returned; Matisse's activity also returns their file paths
            // under a second extra.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris));
            finish();
        });
        bar.addView(apply);
        root.addView(bar);
        ListView list = new ListView(this);
        ArrayAdapter<Item> adapter = new ArrayAdapter<Item>(this, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(getItem(position), (LinearLayout) convertView);
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            toggle(items.get(position));
            adapter.notifyDataSetChanged();
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        showCount();
    }

    private View row(Item item, LinearLayout row) {
        if (row == null) {
            row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            row.addView(new ImageView(this), new LinearLayout.LayoutParams(size, size));
            CheckedTextView text = new CheckedTextView(this);
            text.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        ImageView thumb = (ImageView) row.getChildAt(0);
        if (imageEngine != null) {
            imageEngine.loadThumbnail(this, thumb.getLayoutParams().width, null, thumb, item.uri);
        }
        CheckedTextView text = (CheckedTextView) row.getChildAt(1);
        int index = selected.indexOf(item);
        text.setChecked(index >= 0);
        text.setCheckMarkDrawable(index >= 0 ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        text.setText(countable && index >= 0 ? (index + 1) + ". " + item.name : item.name);
        return row;
    }

    private void toggle(Item item) {
        if (selected.remove(item)) {
            showCount();
            return;
        }
        if (selected.size() >= maxSelectable) {
            Toast.makeText(this, "最多只能选择 " + maxSelectable + " 个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        if (exclusive && !selected.isEmpty() && selected.get(0).video != item.video) {
            Toast.makeText(this, "不能同时选择图片和视频", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(item);
        showCount();
    }

    private void showCount() {
        apply.setText("使用(" + selected.size() + ")");
        apply.setEnabled(!selected.isEmpty());
    }

    private void load(Uri collection, List<String> mimeTypes, boolean video) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor cursor = getContentResolver().query(collection, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                if (mimeTypes == null || mimeTypes.contains(cursor.getString(2))) {
                    items.add(new Item(ContentUris.withAppendedId(collection, cursor.getLong(0)), cursor.getString(1), video));
                }
            }
        } catch (RuntimeException ignored) {
            // no readable media store
        }
    }
}
