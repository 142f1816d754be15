// Stand-in for BGAPhotoPicker cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity: lists the
// gallery's photos to choose up to the maximum count (and, with a camera folder, "拍照" to take one);
// "完成" returns the chosen paths, read with getSelectedPhotos.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class BGAPhotoPickerActivity extends Activity {
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL";
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        /** Where taken photos go; null for no camera. */
        public IntentBuilder cameraFileDir(File cameraFileDir) {
            intent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            intent.putExtra(EXTRA_PAUSE_ON_SCROLL, pauseOnScroll);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    private final ArrayList<String> photos = new ArrayList<>();
    private ArrayList<String> selected;
    private int maxChooseCount;
    private File cameraFile;
    private ListView list;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxChooseCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        if (selected == null) {
            selected = new ArrayList<>();
        }
        File cameraDir = (File) getIntent().getSerializableExtra(EXTRA_CAMERA_FILE_DIR);
        loadPhotos();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        if (cameraDir != null) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> takePhoto(cameraDir));
            bar.addView(camera);
        }
        done = new Button(this);
        done.setOnClickListener(v -> returnSelected());
        bar.addView(done);
        root.addView(bar);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, photos));
        for (int i = 0; i < photos.size(); i++) {
            list.setItemChecked(i, selected.contains(photos.get(i)));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            String photo = photos.get(position);
            if (selected.contains(photo)) {
                selected.remove(photo);
            } else if (selected.size() < maxChooseCount) {
                selected.add(photo);
            } else {
                Toast.makeText(this, "您最多只能选择" + maxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
            }
            list.setItemChecked(position, selected.contains(photo));
            showCount();
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        showCount();
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + maxChooseCount + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void loadPhotos() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    photos.add(path);
                }
            }
        } catch (RuntimeException ignored) {
            // no readable gallery
        }
    }

    private void takePhoto(File cameraDir) {
        if (!cameraDir.isDirectory() && !cameraDir.mkdirs()) {
            Toast.makeText(this, "无法创建照片目录", Toast.LENGTH_SHORT).show();
            return;
        }
        cameraFile = new File(cameraDir, "Capture_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == RESULT_OK && cameraFile != null) {
            selected.clear();
            selected.add(cameraFile.getAbsolutePath());
            returnSelected();
        }
    }

    private void returnSelected() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected));
        finish();
    }
}
