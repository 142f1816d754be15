/*
 * Holds typed references to a tab screen: a TabLayout, a title bar and a ViewPager. inflate builds
 * a fixed layout and binds it, and bind accepts an existing root. bind throws NullPointerException
 * naming the first absent view in field order, and otherwise casts the root to LinearLayout for
 * the private constructor.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class TabsBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * The Material TabLayout from this layout; this class does not connect it to viewPager, so any
     * pairing is the caller's job.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Stored exactly as found; no adapter or listener is set here.
     */
    @NonNull
    public final ViewPager viewPager;

    private TabsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull TitleBarView titleBarView, @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.titleBarView = titleBarView;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams during inflation. Attaching happens afterwards and
     * only on request, and it needs a non-null parent for addView.
     */
    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131492987, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of checks is tab_layout, titleBarView, view_pager. For example, a tree lacking both
     * view_pager and tab_layout reports only tabLayout.
     */
    @NonNull
    public static TabsBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its field name for the error message.
        int id;
        String missingId;
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                missingId = "tabLayout";
                break missingId;
            }

            id = R.id.titleBarView;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                missingId = "titleBarView";
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                missingId = "viewPager";
                break missingId;
            }

            // Cast only after all three lookups succeed, so a non-LinearLayout root fails here
            // with ClassCastException.
            return new TabsBinding((LinearLayout) rootView, tabLayout, titleBarView, viewPager);
        }
        // Reached only by a break that set missingId; a missing view_pager gives "Missing required
        // view with ID: viewPager".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
