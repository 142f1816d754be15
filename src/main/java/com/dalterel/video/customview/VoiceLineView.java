/*
 * Custom view that animates a level in one of two modes chosen by viewMode: a middle bar with
 * twenty stacked sine curves, or a scrolling train of filled rectangles. Callers push levels
 * through setVolume, which raises targetAmplitude only above a threshold, and request frames
 * through refresh. Each draw grows amplitude toward the target and decays it back to a 10 px
 * floor. In wave mode that update and the phase shift happen at most once per lineSpeed
 * milliseconds; in bar mode they happen every frame, and the bars slide 6 px.
 */
package com.dalterel.video.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dalterel.video.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VoiceLineView extends View {
    /**
     * Any value other than 1 is treated as wave mode by onDraw and refresh.
     */
    private int viewMode; //0正弦曲线， 1矩形柱状图
    private int middleLineColor = 0xff000000; //中线颜色
    private int lineColor = 0xff000000;
    private float middleLineHeight = 4; //中线高度
    /**
     * Sets the setVolume threshold to maxVolume * sensibility / 25. With the defaults of 100 and
     * 4, only levels above 16 count.
     */
    private int sensibility = 4; //灵敏度
    private float maxVolume = 100;  //音量最大值

    private float phase = 0;  //初相
    private boolean hasNewVolume = false;  //是否有音量数据
    /**
     * Scratch value recomputed for each pixel column inside drawWave. It is meaningful only during
     * one draw.
     */
    private float amplitudeFactor = 1;
    private float amplitude = 10f;   //振幅(px)
    private int fineness = 1;   //精细度
    /**
     * Written only by setVolume. amplitude climbs toward it while hasNewVolume stays true.
     */
    private float targetAmplitude = 1;
    private Paint middlePaint;//中线画笔
    /**
     * Shared by both draw methods, and its style is set by whichever method creates it first.
     */
    private Paint wavePaint;//波形/矩形画笔

    //矩形柱状图参数
    private List<Rect> rects; //全部矩形图集合
    /**
     * Grows by 6 in each advanceFrame call and is never reset. It is also the canvas translation
     * that slides every bar right.
     */
    private long offset = 50; //移动距离
    private float rectWidth = 25;  //单个矩形宽度 单位px
    private float rectSpace = 5;   //矩形间距
    private float rectInitHeight = 4;  //初始矩形高度

    private long lastTickTime = 0; //上次时间
    private int lineSpeed = 90;   //每条line移动速度
    /**
     * Twenty reused Path objects, created by the one-argument constructor, or by initAttributes in
     * wave mode only. In bar mode they stay null, and drawWave is never reached.
     */
    List<Path> paths = null;    //绘制正弦波的数据集合

    /**
     * Skips attribute parsing, so every field keeps its declared default and the view runs in wave
     * mode.
     */
    public VoiceLineView(Context context) {
        super(context);
        paths = new ArrayList<>(20);
        for (int i = 0; i < 20; i++) {
            paths.add(new Path());
        }
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.voiceView);
        viewMode = typedArray.getInt(R.styleable.voiceView_viewMode, 0);
        lineColor = typedArray.getColor(R.styleable.voiceView_voiceLine, 0xff000000);
        maxVolume = typedArray.getFloat(R.styleable.voiceView_maxVolume, 100);
        sensibility = typedArray.getInt(R.styleable.voiceView_sensibility, 4);

        // Only the active mode's attributes are read, and the 20 wave paths are created only in
        // wave mode. The one-argument constructor skips this method and creates the paths itself.
        if (viewMode == 1) {
            rectWidth = typedArray.getDimension(R.styleable.voiceView_rectWidth, 25);
            rectSpace = typedArray.getDimension(R.styleable.voiceView_rectSpace, 5);
            rectInitHeight = typedArray.getDimension(R.styleable.voiceView_rectInitHeight, 4);
        } else {
            middleLineColor = typedArray.getColor(R.styleable.voiceView_middleLine, 0xff000000);
            middleLineHeight = typedArray.getDimension(R.styleable.voiceView_middleLineHeight, 4);
            lineSpeed = typedArray.getInt(R.styleable.voiceView_lineSpeed, 90);
            fineness = typedArray.getInt(R.styleable.voiceView_fineness, 1);
            paths = new ArrayList<>(20);
            for (int i = 0; i < 20; i++) {
                paths.add(new Path());
            }
        }
        // This must follow all reads, because the TypedArray cannot be used once recycled.
        typedArray.recycle();
    }

    private void drawWave(Canvas canvas) {
        // Advances phase and amplitude first, gated by time, so the curves drawn below use this
        // frame's values.
        tickWave();
        if (wavePaint == null) {
            wavePaint = new Paint();
            wavePaint.setColor(lineColor);
            wavePaint.setAntiAlias(true);
            wavePaint.setStyle(Paint.Style.STROKE);
            wavePaint.setStrokeWidth(2);    //线宽

        }
        canvas.save();
        int mid = getHeight() / 2;//中心位置
        float x;

        for (int k = 0; k < paths.size(); k++) {
            paths.get(k).reset();
            // Every path restarts at the right edge on the centre line, and the loop below extends
            // it leftward.
            paths.get(k).moveTo(getWidth(), getHeight() / 2);
        }
        // 按照view宽度计算波形
        for (x = getWidth() - 1; x >= 0; x -= fineness) {
            // Parabolic envelope: 4A·(x/w)·(1 − x/w), zero at both edges and equal to amplitude at
            // the centre. With amplitude 10 and width 200, x = 50 gives 7.5.
            amplitudeFactor = 4 * amplitude * x / getWidth() - 4 * amplitude * x * x / getWidth() / getWidth();
            for (int i = 1; i <= paths.size(); i++) {
                // Curve i is offset by 1.22^i degrees, from about 1.2° for the first curve to
                // about 53° for the last. phase is in radians and shifts every curve together.
                float y = amplitudeFactor * (float) Math.sin((x - Math.pow(1.22, i)) * Math.PI / 180 - phase);
                // Scales y by (2i − 15)/20 for twenty paths. Curve 1 is flipped to −0.65y, curves
                // 7 and 8 hug the centre at ∓0.05y, and curve 20 reaches 1.25y.
                float lmid = (float) (i * 2 * y / paths.size() - 15 * y / paths.size() + mid);
                paths.get(i - 1).lineTo(x, lmid);
            }
        }
        for (int j = 0; j < paths.size(); j++) {
            if (j == paths.size() - 1) {
                wavePaint.setAlpha(255);
            } else {
                // Opacity rises with index. For example, j = 10 gets alpha 65 and j = 18 gets 117.
                wavePaint.setAlpha(j * 130 / paths.size());
            }
            // Only j = 0 computes alpha 0 and is skipped.
            if (wavePaint.getAlpha() > 0) {
                canvas.drawPath(paths.get(j), wavePaint);
            }
        }

        canvas.restore();
    }

    private void drawRects(Canvas canvas) {
        if (wavePaint == null) {
            wavePaint = new Paint();
            wavePaint.setColor(lineColor);
            wavePaint.setAntiAlias(true);
            wavePaint.setStyle(Paint.Style.FILL);
            wavePaint.setStrokeWidth(2);    //线宽

        }
        if (rects == null) {
            rects = new LinkedList<>();
        }
        /*
         * 每移动一个矩形宽度（含间距），添加一个新矩形；集合中矩形个数超过可见数量加2时，移除最前面的一个。
         * 循环上面步骤，由集合绘制一条连续的矩形动画
         * */
        if (offset % (int) (rectSpace + rectWidth) < 6) {
            // After translate(offset) the right edge lands at −10 plus the remainder, just left of
            // the screen, and then slides in. The height is rectInitHeight plus amplitude unless
            // amplitude is exactly 10; amplitude 40 with the default height of 4 gives 44.
            Rect r = new Rect((int) (-(rectWidth) - 10 - offset + offset % (int) (rectWidth + rectSpace)), (int) (getHeight() / 2 - rectInitHeight / 2 - (amplitude == 10 ? 0 : amplitude / 2)), (int) (-10 - offset + offset % (int) (rectWidth + rectSpace)), (int) (getHeight() / 2 + rectInitHeight / 2 + (amplitude == 10 ? 0 : amplitude / 2)));
            // Index 0 is the oldest and rightmost rect. With width 300 and pitch 30, it is dropped
            // once more than 12 rects exist.
            if (rects.size() > getWidth() / (rectSpace + rectWidth) + 2) {
                rects.remove(0);
            }
            rects.add(r);
        }
        // A single translation moves all stored rects, so they keep fixed coordinates and only
        // offset changes.
        canvas.translate(offset, 0);
        for (int i = rects.size() - 1; i >= 0; i--) {
            canvas.drawRect(rects.get(i), wavePaint);
        }
        //一帧根据数值，每一条线更新一帧,并计算新值
        advanceFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewMode == 1) {
            drawRects(canvas);
        } else {
            drawMiddleLine(canvas);
            drawWave(canvas);
        }
    }

    /**
     * Levels at or below the threshold leave the previous target untouched. With maxVolume 100 and
     * height 400, volume 50 passes and sets the target to 50·400/2/100 = 100 px. Before layout the
     * height is 0, so the target becomes 0.
     */
    public void setVolume(int volume) {
        if (volume > (maxVolume * sensibility / 25)) {
            hasNewVolume = true;
            targetAmplitude = volume * getHeight() / 2 / maxVolume;
        }
    }

    /**
     * 绘制中线
     *
     * @param canvas
     */
    private void drawMiddleLine(Canvas canvas) {
        if (middlePaint == null) {
            middlePaint = new Paint();
            middlePaint.setColor(middleLineColor);
            middlePaint.setAntiAlias(true);
        }
        canvas.save();
        canvas.drawRect(0, getHeight() / 2 - middleLineHeight / 2, getWidth(), getHeight() / 2 + middleLineHeight / 2, middlePaint);
        canvas.restore();
    }


    private void advanceFrame() {

        // The bars move 6 px per drawn frame regardless of elapsed time, so scroll speed follows
        // the refresh rate.
        offset += 6;
        /*
         * 如果波峰值小于目标振幅，限制增长速度
         * 否则，波峰减小
         * */
        if (amplitude < targetAmplitude && hasNewVolume) {
            // The growth step is integer height / 30, so a 400 px view grows by 13 px per step.
            amplitude = amplitude + (float) (getHeight() / 30);
        } else {
            // Clearing the flag makes amplitude decay after reaching the target, even while the
            // target stays high, until setVolume sets the flag again.
            hasNewVolume = false;
            if (amplitude <= 10) {
                amplitude = 10;
            } else if (amplitude < getHeight() / 30) {
                // With height 400, an amplitude between 10 and 13 drops by 6 and may dip below 10
                // for one frame. The next step resets it to 10.
                amplitude -= (float) (getHeight() / 60);
            } else {
                amplitude -= (float) (getHeight() / 30);
            }
        }
    }

    /**
     * 刷新波形
     */
    public void refresh() {
        // In bar mode the redraw is scheduled 30 ms ahead and may be posted from any thread. In
        // wave mode the view is invalidated at once, so the call must come from the UI thread.
        if (viewMode == 1) {
            postInvalidateDelayed(30);
        } else {
            invalidate();
        }
    }

    /**
     * 正弦曲线
     * 一帧根据数值，增加中心的振幅,并计算新值
     */
    private void tickWave() {
        // 距上次移动超过lineSpeed毫秒才更新初相和振幅
        if (lastTickTime == 0) {
            lastTickTime = System.currentTimeMillis();
            phase += 1.5;
        } else {
            // With lineSpeed 90, a call 91 ms or less after the last tick returns early. drawWave
            // still redraws, using the old phase and amplitude.
            if (System.currentTimeMillis() - lastTickTime > lineSpeed) {
                lastTickTime = System.currentTimeMillis();
                phase += 1.5;
            } else return;
        }
        /*
         * 如果波峰值小于目标振幅，限制增长速度
         * 否则，波峰减小
         * */
        if (amplitude < targetAmplitude && hasNewVolume) {
            amplitude = amplitude + (float) (getHeight() / 30);
        } else {
            hasNewVolume = false;
            if (amplitude <= 10) {
                amplitude = 10;
            } else if (amplitude < getHeight() / 30) {
                amplitude -= (float) (getHeight() / 60);
            } else {
                amplitude -= (float) (getHeight() / 30);
            }
        }

    }
}
