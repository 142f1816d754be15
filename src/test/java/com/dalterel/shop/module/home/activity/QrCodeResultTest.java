package com.dalterel.shop.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J33: the code the scanner reads comes back to the caller as result type 1 with its text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeResultTest {

    @Test
    public void handsTheScannedTextBack() {
        QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class).setup().get();

        scanner.captureCallback.onAnalyzeSuccess(null, "http://127.0.0.1:18080/#/?id=102");

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals(1, result.getIntExtra("result_type", 0));
        assertEquals("http://127.0.0.1:18080/#/?id=102", result.getStringExtra("result_string"));
    }
}
