package com.talvefen.mvphelper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The camera gets a shareable file to write to and answers on 5001; the crop answers on 5003 with cropUri. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoUtilsTest {

    @Test
    public void cameraAndCropUseTheRequestCodesTheScreensRead() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CacheUtils.init(activity);

        PhotoUtils.openCamera(activity);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5001, camera.requestCode);
        assertEquals(PhotoUtils.cameraUri, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals("content", PhotoUtils.cameraUri.getScheme());

        PhotoUtils.cropImage(activity, PhotoUtils.cameraUri, 900, 450, 2, 1);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5003, crop.requestCode);
        assertNotNull(PhotoUtils.cropUri);
        assertEquals(2, crop.intent.getIntExtra("aspectX", 0));
    }
}
