/*
 * Checks under Robolectric that the audience adapter shows each viewer, given as a picture
 * address, as an ImageView row. A horizontal RecyclerView is put in a set-up activity, the adapter
 * gets one address, and the test waits for row 0 to be bound before checking its view type.
 */
package com.dalterel.live;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.live.adapter.LiveAudienceAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The room's viewers are listed as their head pictures. */
@RunWith(RobolectricTestRunner.class)
public class LiveAudienceAdapterTest {
    @Test
    public void audienceRowsAreHeadPictures() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView heads = new RecyclerView(host);
        // A RecyclerView with no layout manager lays out no rows, so without this line the holder
        // below would never appear.
        heads.setLayoutManager(new LinearLayoutManager(host, RecyclerView.HORIZONTAL, false));
        LiveAudienceAdapter adapter = new LiveAudienceAdapter();
        heads.setAdapter(adapter);
        host.setContentView(heads);
        adapter.setNewData(Collections.singletonList("http://127.0.0.1/img/u3.png"));
        // Rows are bound on the next layout after setNewData, so the holder is polled for rather
        // than read at once.
        waitFor(() -> heads.findViewHolderForAdapterPosition(0) != null);
        assertTrue(heads.findViewHolderForAdapterPosition(0).itemView instanceof ImageView);
    }
}
