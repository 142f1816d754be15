/*
 * Shows a bitmap through a transformation matrix and lets the user drag it, pinch-scale it,
 * drag-rotate it, quarter-turn it or delete it by touch. setBitmap or setImageResource must run
 * first. It resets the matrix, derives minScale and maxScale from the bitmap's longer side and the
 * limit width, loads the handle icons and centres the image. onDraw maps the bitmap corners
 * through the matrix, places the handle rectangles on them and writes the inherited layout fields.
 * onTouchEvent then hit-tests those rectangles and applies each gesture to the same matrix.
 */
package com.dalterel.video.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

import com.dalterel.video.R;

public class StickerView extends BaseImageView {
    /**
     * Pivot for pinch and drag-rotate steps, set by updateCenter halfway between the mapped bitmap
     * origin and the first pointer.
     */
    private PointF center = new PointF();
    /**
     * Gesture modes: ACTION_DOWN sets rotating or translating, a second pointer switches to
     * scaling, and up or cancel clears all three.
     */
    private boolean scaling = false;
    private boolean rotating = false;
    /**
     * When true, onDraw adds the border and the delete and rotate icons; hit-testing ignores this
     * flag.
     */
    private boolean inEdit = true;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Last pointer angle in degrees around the mapped origin, the base for the next rotate step;
     * quarter-turn taps add 90 and up copies it into rotateDegree.
     */
    private float rotationAngle;
    /**
     * Half the unscaled bitmap's diagonal, the reference for the drag-rotate scale limits; a
     * 300x400 bitmap gives 250.
     */
    private double halfDiagonal;
    private Paint borderPaint;
    /**
     * Pointer distance from center at the last accepted drag-rotate step; the next scale factor is
     * the new distance divided by this.
     */
    private float lastRadius;
    /**
     * Screen rectangles centred on mapped bitmap corners: delete on (w,0), rotate on (w,h),
     * scaleRectA on (0,0), scaleRectB on (0,h).
     */
    private Rect deleteRect, rotateRect, scaleRectA, scaleRectB;
    private Bitmap deleteBitmap, rotateBitmap, scaleBitmapA, scaleBitmapB;
    private DisplayMetrics displayMetrics;
    /**
     * Finger spacing when the pinch began; it stays fixed, so every move is measured against it
     * rather than against the previous move.
     */
    private float pinchStartDistance;
    private OnStickerOperationListener operationListener;
    /**
     * Limit width for the scale range and initial placement; it starts as the display width and
     * setLimitWidth replaces it.
     */
    private int screenWidth;
    private int deleteWidth, deleteHeight;
    private int rotateWidth, rotateHeight;
    private int scaleWidthA, scaleHeightA;
    private int scaleWidthB, scaleHeightB;
    private boolean translating;
    private float minScale = .5f;
    private float maxScale = 1.2f;
    /**
     * Unscaled bitmap width, the divisor in the pinch limit check.
     */
    private float bitmapWidth = 0f;

    private Bitmap sourceBitmap;

    public StickerView(Context context) {
        super(context);
        initView();
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor, before any bitmap exists, so it only prepares the rectangles,
     * the 2-pixel white stroke and the display width.
     */
    private void initView() {

        deleteRect = new Rect();
        rotateRect = new Rect();
        scaleRectB = new Rect();
        scaleRectA = new Rect();

        borderPaint = new Paint();
        borderPaint.setColor(getResources().getColor(R.color.white));
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);

        displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
    }

    /**
     * With L the bitmap's longer side and S the limit width, minScale is (S/8)/L, or 1 when L is
     * under S/8, and maxScale is S/L, or 1 when L exceeds S. For example, S=1080 and L=540 give
     * 135/540=0.25 and 2.0.
     */
    private void loadIcons() {
        if (sourceBitmap.getWidth() >= sourceBitmap.getHeight()) {
            // Integer division truncates before conversion, so S=1085 also gives 135.
            float baseMin = screenWidth / 8;
            if (sourceBitmap.getWidth() < baseMin) {
                minScale = 1.0f;
            } else {
                minScale = baseMin * 1.0f / sourceBitmap.getWidth();
            }
            if (sourceBitmap.getWidth() > screenWidth) {
                maxScale = 1.0f;
            } else {
                maxScale = screenWidth * 1.0f / sourceBitmap.getWidth();
            }
        } else {
            float baseMin = screenWidth / 8;
            if (sourceBitmap.getHeight() < baseMin) {
                minScale = 1.0f;
            } else {
                minScale = baseMin * 1.0f / sourceBitmap.getHeight();
            }
            if (sourceBitmap.getHeight() > screenWidth) {
                maxScale = 1.0f;
            } else {
                maxScale = screenWidth * 1.0f / sourceBitmap.getHeight();
            }
        }
        // Both scale handles decode the same icon resource.
        scaleBitmapB = BitmapFactory.decodeResource(getResources(), R.mipmap.scale);
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.del);
        scaleBitmapA = BitmapFactory.decodeResource(getResources(), R.mipmap.scale);
        rotateBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.rotate);
        // 设置按钮width和height
        deleteWidth = (int) (deleteBitmap.getWidth() * .7f);
        deleteHeight = (int) (deleteBitmap.getHeight() * .7f);

        // Each handle is 70% of its decoded icon, truncated; a 60-pixel icon gives a 42-pixel
        // handle.
        rotateWidth = (int) (rotateBitmap.getWidth() * .7f);
        rotateHeight = (int) (rotateBitmap.getHeight() * .7f);

        scaleWidthA = (int) (scaleBitmapA.getWidth() * .7f);
        scaleHeightA = (int) (scaleBitmapA.getHeight() * .7f);

        scaleWidthB = (int) (scaleBitmapB.getWidth() * .7f);
        scaleHeightB = (int) (scaleBitmapB.getHeight() * .7f);

    }

    private void updateHalfDiagonal() {
        halfDiagonal = Math.hypot(sourceBitmap.getWidth(), sourceBitmap.getHeight()) / 2.0;
    }

    /**
     * The matrix translation entries f[2] and f[5] are where bitmap point (0,0) lands; with the
     * origin at (100,200) and the pointer at (300,400), center becomes (200,300).
     */
    private void updateCenter(MotionEvent ev) {
        float[] f = new float[9];
        matrix.getValues(f);
        float cX = f[0] * 0 + f[1] * 0 + f[2];
        float cY = f[3] * 0 + f[4] * 0 + f[5];
        float tA = cX + ev.getX(0);
        float tB = cY + ev.getY(0);
        center.set(tA / 2, tB / 2);
    }

    /**
     * Uses atan2 of the first pointer relative to the mapped origin, giving degrees in (-180,180];
     * screen y grows downward, so larger angles are clockwise.
     */
    private float computeAngle(MotionEvent ev) {
        float[] f = new float[9];
        matrix.getValues(f);
        float cX = f[0] * 0 + f[1] * 0 + f[2];
        float cY = f[3] * 0 + f[4] * 0 + f[5];
        double radian = Math.atan2((ev.getY(0) - cY), (ev.getX(0) - cX));
        return (float) Math.toDegrees(radian);
    }

    private float pointerDistance(MotionEvent ev) {
        // Only exactly two pointers give a distance; one or three pointers give 0, which the pinch
        // code treats as no change.
        if (ev.getPointerCount() == 2) {
            float x = ev.getX(0) - ev.getX(1);
            float y = ev.getY(0) - ev.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }
        return 0f;
    }


    @Override
    public float getPosX() {
        return posX;
    }

    @Override
    public float getPosY() {
        return posY;
    }

    @Override
    public Bitmap getBitmap() {
        Log.e("StickerView", "getBitmap");
        // Applies the current matrix to the source pixels with filtering, so the copy carries the
        // sticker's scale and rotation and is sized to the transformed bounds.
        return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("StickerView", "onDraw方法----->");
        if (sourceBitmap != null) {
            // 当前的矩阵可以获得整个bitmap绘制的当前位置
            float[] f = new float[9];
            matrix.getValues(f);
            // 计算原图的四个角的点经过矩阵后的位置
            float x1 = f[0] * 0 + f[1] * 0 + f[2];
            float y1 = f[3] * 0 + f[4] * 0 + f[5];
            float x2 = f[0] * sourceBitmap.getWidth() + f[1] * 0 + f[2];
            float y2 = f[3] * sourceBitmap.getWidth() + f[4] * 0 + f[5];
            float x3 = f[0] * 0 + f[1] * sourceBitmap.getHeight() + f[2];
            float y3 = f[3] * 0 + f[4] * sourceBitmap.getHeight() + f[5];
            float x4 = f[0] * sourceBitmap.getWidth() + f[1] * sourceBitmap.getHeight() + f[2];
            float y4 = f[3] * sourceBitmap.getWidth() + f[4] * sourceBitmap.getHeight() + f[5];
            // 绘制
            canvas.save();
            canvas.drawBitmap(sourceBitmap, matrix, null);
            // 计算删除、缩放、旋转icon的位置
            deleteRect.left = (int) (x2 - deleteWidth / 2);
            deleteRect.right = (int) (x2 + deleteWidth / 2);
            deleteRect.top = (int) (y2 - deleteHeight / 2);
            deleteRect.bottom = (int) (y2 + deleteHeight / 2);

            rotateRect.left = (int) (x4 - rotateWidth / 2);
            rotateRect.right = (int) (x4 + rotateWidth / 2);
            rotateRect.top = (int) (y4 - rotateHeight / 2);
            rotateRect.bottom = (int) (y4 + rotateHeight / 2);

            scaleRectA.left = (int) (x1 - scaleWidthA / 2);
            scaleRectA.right = (int) (x1 + scaleWidthA / 2);
            scaleRectA.top = (int) (y1 - scaleHeightA / 2);
            scaleRectA.bottom = (int) (y1 + scaleHeightA / 2);

            scaleRectB.left = (int) (x3 - scaleWidthB / 2);
            scaleRectB.right = (int) (x3 + scaleWidthB / 2);
            scaleRectB.top = (int) (y3 - scaleHeightB / 2);
            scaleRectB.bottom = (int) (y3 + scaleHeightB / 2);


            // Keeps the smallest x among the four handle centres.
            leftBottomX = deleteRect.centerX() > rotateRect.centerX() ? rotateRect.centerX() : deleteRect.centerX();
            leftBottomX = leftBottomX > scaleRectA.centerX() ? scaleRectA.centerX() : leftBottomX;
            leftBottomX = leftBottomX > scaleRectB.centerX() ? scaleRectB.centerX() : leftBottomX;

            // Keeps the largest y among the scaleRectB, rotateRect and scaleRectA centres.
            leftBottomY = scaleRectB.centerY() < rotateRect.centerY() ? rotateRect.centerY() : scaleRectB.centerY();
            leftBottomY = leftBottomY < scaleRectA.centerY() ? scaleRectA.centerY() : leftBottomY;
            leftBottomY = leftBottomY < scaleRectB.centerY() ? scaleRectB.centerY() : leftBottomY;

            // The delete and scaleRectA centres sit on bitmap corners (w,0) and (0,0), so
            // viewWidth is the drawn top edge length; viewHeight uses the (w,h) corner, so it is
            // the right edge. An unrotated 200x100 bitmap at scale 1 gives about 200 and 100.
            float xDictance = Math.abs(deleteRect.centerX() - scaleRectA.centerX());
            float yDistance = Math.abs(deleteRect.centerY() - scaleRectA.centerY());
            viewWidth = (float) Math.sqrt((xDictance * xDictance) + (yDistance * yDistance));

            float xDictance2 = Math.abs(rotateRect.centerX() - deleteRect.centerX());
            float yDistance2 = Math.abs(rotateRect.centerY() - deleteRect.centerY());
            viewHeight = (float) Math.sqrt((xDictance2 * xDictance2) + (yDistance2 * yDistance2));

            // Only the delete and rotate icons are drawn, but both scale rectangles are still
            // updated above and still respond to touches.
            if (inEdit) {
                canvas.drawLine(x1, y1, x2, y2, borderPaint);
                canvas.drawLine(x2, y2, x4, y4, borderPaint);
                canvas.drawLine(x3, y3, x4, y4, borderPaint);
                canvas.drawLine(x3, y3, x1, y1, borderPaint);
                canvas.drawBitmap(deleteBitmap, null, deleteRect, null);
                canvas.drawBitmap(rotateBitmap, null, rotateRect, null);
            }
            canvas.restore();
        }
    }

    public void setLimitWidth(int lx, int ly) {
        // Takes the smaller side, e.g. (1080,1920) gives 1080; it affects only the next setBitmap,
        // where the range and centring read it.
        screenWidth = lx > ly ? ly : lx;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A down event that hits nothing returns false, so Android stops sending the rest of that
        // gesture to this view.
        boolean handled = true;
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                // Delete is tested first, so a touch where it overlaps another handle deletes. The
                // view only notifies the listener and stays in place.
                if (isPointInRect(ev, deleteRect)) {
                    if (operationListener != null) {
                        operationListener.onDelete();
                    }
                } else if (isTouchingRotate(ev)) {
                    // 进入拖拽旋转
                    rotating = true;
                    // 更新当前角度
                    rotationAngle = computeAngle(ev);
                    // 更新旋转和缩放的中心点
                    updateCenter(ev);
                    // 计算半径
                    lastRadius = distanceFromCenter(ev);

                } else if (isPointInRect(ev, scaleRectB)) {
                    // 左下角图标不响应点击

                } else if (isPointInRect(ev, scaleRectA)) {
                    // Pivot is the midpoint from scaleRectA's left/top to rotateRect's
                    // right/bottom, the outer edges of the (0,0) and (w,h) handles, in integer
                    // pixels.
                    rotateCenterX = (scaleRectA.left + rotateRect.right) / 2;
                    rotateCenterY = (scaleRectA.top + rotateRect.bottom) / 2;
                    // Each tap turns a quarter turn and adds 90 to the stored angle.
                    matrix.postRotate(90.0f, rotateCenterX, rotateCenterY);
                    rotationAngle += 90.0f;
                    invalidate();

                } else if (isPointInImage(ev)) {
                    // 进入拖拽图片模式
                    translating = true;
                    lastTouchX = ev.getX(0);
                    lastTouchY = ev.getY(0);
                } else {
                    handled = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:

                // Fingers 20 pixels or closer do not start a pinch. Either way drag and rotate end
                // and do not resume when the second finger lifts, because ACTION_POINTER_UP does
                // nothing.
                if (pointerDistance(ev) > 20) {
                    pinchStartDistance = pointerDistance(ev);
                    scaling = true;
                    // 更新旋转和缩放的中心点
                    updateCenter(ev);
                } else {
                    scaling = false;
                }
                translating = false;
                rotating = false;

                break;
            case MotionEvent.ACTION_MOVE:
                if (scaling) {
                    float distance = pointerDistance(ev);
                    float scale = 1.0f;
                    if (distance != 0 && !(distance < 20f)) {
                        // The pinch is damped to 9% of the spacing change. With a start of 200 and
                        // a current 300, the factor is 1.045, and it is applied again on each move
                        // event at that spacing.
                        scale = 0.09f * (distance / pinchStartDistance - 1) + 1;
                    }
                    // Horizontal span from scaleRectB to rotateRect, scaled and divided by the
                    // unscaled width, approximates the current scale while unrotated. At or beyond
                    // a limit only steps back toward the range pass; others become 1.
                    float width = (Math.abs(scaleRectB.left - rotateRect.left) * scale) / bitmapWidth;
                    if (!((width <= minScale && scale < 1) || (width >= maxScale && scale > 1))) {
                        lastRadius = distanceFromCenter(ev);
                    } else {
                        scale = 1.0f;
                    }
                    matrix.postScale(scale, scale, center.x, center.y);
                    // scaleX and scaleY receive only this step's factor, not the accumulated
                    // scale.
                    scaleY = scale;
                    scaleX = scale;
                    invalidate();
                } else if (rotating) {
                    // Turns the image about center by twice the change in pointer angle; going
                    // from 30 to 40 degrees rotates it 20 degrees.
                    matrix.postRotate((computeAngle(ev) - rotationAngle) * 2, center.x, center.y);
                    rotationAngle = computeAngle(ev);
                    float scale = distanceFromCenter(ev) / lastRadius;
                    // Limits compare the pointer's distance from center with halfDiagonal. A
                    // blocked step scales by 1, and if the pointer has also left the enlarged
                    // rotate zone, rotating ends for the rest of the gesture.
                    if ((distanceFromCenter(ev) / halfDiagonal <= minScale && scale < 1) || (distanceFromCenter(ev) / halfDiagonal >= maxScale && scale > 1)) {
                        scale = 1.0f;
                        if (!isTouchingRotate(ev)) {
                            rotating = false;
                        }
                    } else {
                        lastRadius = distanceFromCenter(ev);
                    }
                    matrix.postScale(scale, scale, center.x, center.y);
                    scaleY = scale;
                    scaleX = scale;
                    invalidate();
                } else if (translating) {
                    float dx = ev.getX(0);
                    float dy = ev.getY(0);
                    // Moves by the change since the previous event; posX and posY then hold the
                    // raw pointer position, not the image offset that setBitmap stores.
                    matrix.postTranslate(dx - lastTouchX, dy - lastTouchY);
                    posX = dx;
                    posY = dy;
                    lastTouchX = dx;
                    lastTouchY = dy;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rotating = false;
                translating = false;
                scaling = false;
                // Publishes the current pivot and accumulated angle into the inherited fields when
                // the gesture ends.
                rotateCenterX = (scaleRectA.left + rotateRect.right) / 2;
                rotateCenterY = (scaleRectA.top + rotateRect.bottom) / 2;
                rotateDegree = rotationAngle;
                Log.e("StickerView", "leftBottomX:" + leftBottomX);
                Log.e("StickerView", "leftBottomY:" + leftBottomY);
                Log.e("StickerView", "viewWidth:" + viewWidth);
                Log.e("StickerView", "viewHeight:" + viewHeight);
                break;
            default:
                break;
        }
        if (handled){
            // Sent after every handled event, moves and up included, and after onDelete on a
            // delete tap.
            if (operationListener != null) {
                operationListener.onOperation(this);
            }
        }

        return handled;
    }

    private boolean isTouchingRotate(MotionEvent event) {
        // Widens the rotate handle by 20 pixels on each side so it is easier to grab.
        int left = rotateRect.left - 20;
        int top = rotateRect.top - 20;
        int right = rotateRect.right + 20;
        int bottom = rotateRect.bottom + 20;
        if (event.getX(0) >= left && event.getX(0) <= right && event.getY(0) >= top && event.getY(0) <= bottom) {
            return true;
        }
        return false;
    }

    private boolean isPointInQuad(float a[], float b[], float x1, float y1) {
        //求四边形边长
        double A1 = Math.hypot(a[0] - a[1], b[0] - b[1]);
        double A2 = Math.hypot(a[1] - a[2], b[1] - b[2]);
        double A3 = Math.hypot(a[3] - a[2], b[3] - b[2]);
        double A4 = Math.hypot(a[0] - a[3], b[0] - b[3]);
        //求用户点到四边形四个点的距离
        double A01 = Math.hypot(x1 - a[0], y1 - b[0]);
        double A02 = Math.hypot(x1 - a[1], y1 - b[1]);
        double A03 = Math.hypot(x1 - a[2], y1 - b[2]);
        double A04 = Math.hypot(x1 - a[3], y1 - b[3]);
        //使用海伦斯公式求三角形面积
        double p1 = (A1 + A01 + A02) / 2;//三角形一的半周长
        double p2 = (A2 + A02 + A03) / 2;//三角形二的半周长
        double p3 = (A3 + A03 + A04) / 2;//三角形三的半周长
        double p4 = (A4 + A04 + A01) / 2;
        // 点在矩形内时，四个三角形面积之和等于矩形面积
        double sum = Math.abs(A1 * A2 - (Math.sqrt((p1 - A1) * p1 * (p1 - A01) * (p1 - A02)) +
                Math.sqrt((p2 - A2) * p2 * (p2 - A02) * (p2 - A03)) +
                Math.sqrt((p3 - A3) * p3 * (p3 - A03) * (p3 - A04)) +
                Math.sqrt((p4 - A4) * p4 * (p4 - A04) * (p4 - A01))));
        boolean flag = false;
        if (sum < 0.5) {
            flag = true;
        }
        return flag;
    }

    public void setBitmap(Bitmap bitmapBkg) {
        // Order matters: the range must exist before the initial scale is chosen, and scaling
        // precedes translation so centring uses unscaled sizes.
        matrix.reset();
        sourceBitmap = bitmapBkg;
        updateHalfDiagonal();
        loadIcons();//初始化图标
        int w = sourceBitmap.getWidth();
        int h = sourceBitmap.getHeight();
        bitmapWidth = w;
        // The initial scale is the middle of the range, about the bitmap centre. With S=1080 and a
        // 540x540 bitmap, the scale is 1.125 and the translation is 270,270, which puts the image
        // centre at (540,540).
        float scale = (minScale + maxScale) / 2;
        matrix.postScale(scale, scale, w / 2, h / 2);
        scaleY = scaleX = scale;
        // The limit width sets both offsets, so the image is centred in an S-by-S square at the
        // top-left.
        matrix.postTranslate(screenWidth / 2 - (w / 2), screenWidth / 2 - (h / 2));
        posX = screenWidth / 2 - (w / 2);
        posY = screenWidth / 2 - (h / 2);
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Goes through setBitmap, so any current transform is discarded.
        setBitmap(bitmap);
    }

    private boolean isPointInRect(MotionEvent event, Rect rect) {
        int left = rect.left;
        int right = rect.right;
        int top = rect.top;
        int bottom = rect.bottom;
        // Uses inclusive bounds and the first pointer only.
        return event.getX(0) >= left && event.getX(0) <= right && event.getY(0) >= top && event.getY(0) <= bottom;
    }

    private boolean isPointInImage(MotionEvent ev) {
        float[] f = new float[9];
        matrix.getValues(f);
        // 计算原图的四个角的点经过矩阵后的位置
        float x1 = f[0] * 0 + f[1] * 0 + f[2];
        float y1 = f[3] * 0 + f[4] * 0 + f[5];
        float x2 = f[0] * sourceBitmap.getWidth() + f[1] * 0 + f[2];
        float y2 = f[3] * sourceBitmap.getWidth() + f[4] * 0 + f[5];
        float x3 = f[0] * 0 + f[1] * sourceBitmap.getHeight() + f[2];
        float y3 = f[3] * 0 + f[4] * sourceBitmap.getHeight() + f[5];
        float x4 = f[0] * sourceBitmap.getWidth() + f[1] * sourceBitmap.getHeight() + f[2];
        float y4 = f[3] * sourceBitmap.getWidth() + f[4] * sourceBitmap.getHeight() + f[5];

        // Corners are stored in perimeter order (0,0), (w,0), (w,h), (0,h), so consecutive entries
        // form sides as isPointInQuad requires.
        float ax[] = new float[4], ay[] = new float[4];
        ax[0] = x1;
        ay[0] = y1;
        ax[1] = x2;
        ay[1] = y2;
        ax[2] = x4;
        ay[2] = y4;
        ax[3] = x3;
        ay[3] = y3;
        return isPointInQuad(ax, ay, ev.getX(0), ev.getY(0));
    }

    /**
     * 获取event到中心点的距离
     */
    private float distanceFromCenter(MotionEvent event) {
        // Reads only the first pointer, so during a pinch it measures the first finger.
        return (float) Math.hypot(event.getX(0) - center.x, event.getY(0) - center.y);
    }

    /**
     * Hides or shows the border and icons only; the handles keep responding to touches either way.
     */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OnStickerOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * onDelete fires on a delete-handle tap; onOperation fires after every consumed touch event.
     */
    public interface OnStickerOperationListener {
        void onDelete();
        void onOperation(StickerView stickerView);
    }


}
