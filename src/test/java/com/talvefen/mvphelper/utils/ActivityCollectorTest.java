package com.talvefen.mvphelper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens read a started bundle as the "bundle" extra and key/value pairs as typed extras. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityCollectorTest {

    @Test
    public void startsWithTheExtrasTheScreensRead() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityCollector.addActivity(activity);

        Bundle bundle = new Bundle();
        bundle.putString("order_id", "42");
        ActivityCollector.startActivity(activity, Activity.class, bundle);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("42", started.getBundleExtra("bundle").getString("order_id"));

        ActivityCollector.startActivity(activity, Activity.class, "home_tab", 2, "url", "http://x/");
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, started.getIntExtra("home_tab", -1));
        assertEquals("http://x/", started.getStringExtra("url"));

        ActivityCollector.startActivityForResult(activity, Activity.class, "callback", true, 1);
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        ActivityCollector.finishActivity(activity);
        assertTrue(activity.isFinishing());
        assertFalse(ActivityCollector.activities.contains(activity));
    }
}
