// Stand-in for com.tencent.liteav.demo.beauty.BeautyPanel of the LiteAV demo's beauty module, which no
// registry serves: three sliders (beauty, whiteness, ruddiness, 0 to 9) that set their level on the
// IBeautyKit given by setProxy.
package com.tencent.liteav.demo.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class BeautyPanel extends LinearLayout {
    private static final int MAX_LEVEL = 9;
    private IBeautyKit mProxy;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.beauty_panel_bg));
        addSlider(R.string.beauty_panel_beauty, 0);
        addSlider(R.string.beauty_panel_whiteness, 1);
        addSlider(R.string.beauty_panel_ruddy, 2);
    }

    public void setProxy(IBeautyKit proxy) {
        mProxy = proxy;
    }

    private void addSlider(int label, final int which) {
        TextView text = new TextView(getContext());
        text.setText(label);
        text.setTextColor(getResources().getColor(R.color.white));
        addView(text);
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(MAX_LEVEL);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mProxy == null) return;
                if (which == 0) mProxy.setBeautyLevel(progress);
                else if (which == 1) mProxy.setWhitenessLevel(progress);
                else mProxy.setRuddyLevel(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(bar);
    }
}
