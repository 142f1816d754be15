/*
 * Common base for sticker renderers, holding one sticker component, its on-screen anchors, a
 * display time range and a list of positions. A subclass builds the template through createSticker
 * or createDefaultSticker, which also sets componentId. applyComponent or addDefaultSticker
 * installs that template with a fresh transform. After that, setPosition, setRotation and the
 * subclasses' per-frame code move the component by rewriting the transform.
 */
package video.movieous.engine.sticker.render;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import video.movieous.engine.extra.sticker.StickerFilter;
import video.movieous.engine.extra.sticker.model.AnchorPoint;
import video.movieous.engine.extra.sticker.model.StickerComponent;
import video.movieous.engine.extra.sticker.model.StickerTemplate;
import video.movieous.engine.extra.sticker.model.StickerTransform;
import video.movieous.engine.util.Logger;

/**
 * 贴纸渲染器基类，所有其他类型的贴纸渲染器均是该类的子类
 */
public abstract class BaseStickerRender extends StickerFilter {
  protected float rangeStart; // 显示的起始位置
  protected float rangeEnd; // 显示的结束位置
  protected long componentId; // 资源 ID
  protected ProgressSource progressSource; // 进度数据源
  protected List<PointF> points = new ArrayList<>(); // 贴纸坐标信息
  /**
   * When false, each setPosition replaces the point list with its single point; when true, points
   * are appended, building a path that subclasses step through by progress.
   */
  protected boolean accumulatePoints;


  public BaseStickerRender(Context context) {
    super(context);
  }

  public float getRangeEnd() {
    return rangeEnd;
  }

  public StickerComponent getCurrentComponent() {
    return template.findComponent(this.componentId);
  }

  /**
   * 设置进度数据源
   *
   * @param source   进度数据源接口
   * @param duration 参数无意义
   */
  public BaseStickerRender setProgressSource(ProgressSource source, long duration) {
    this.progressSource = source;
    return this;
  }

  /**
   * 根据贴纸 Component 创建贴纸
   *
   * @param component 贴纸 Component
   */
  public BaseStickerRender applyComponent(StickerComponent component) {
    // Both anchors start at AnchorPoint(-1, 0, 0); updatePosition later rewrites only their x and
    // y.
    StickerTemplate sticker = this.createSticker(component);
    this.setTemplate(sticker);
    StickerTransform transform = new StickerTransform();
    transform.anchorA = new AnchorPoint(-1, 0, 0);
    transform.anchorB = new AnchorPoint(-1, 0, 0);
    this.setTransform(transform);
    return this;
  }

  public BaseStickerRender addDefaultSticker(int width, int height) {
    StickerTemplate sticker = this.createDefaultSticker(width, height);
    this.setTemplate(sticker);
    StickerTransform transform = new StickerTransform();
    transform.anchorA = new AnchorPoint(-1, 0, 0);
    transform.anchorB = new AnchorPoint(-1, 0, 0);
    this.setTransform(transform);
    return this;
  }

  /**
   * 设置贴纸图片坐标位置
   *
   * @param x left 坐标点
   * @param y top 坐标点
   */
  public BaseStickerRender setPosition(int x, int y) {
    Logger.debug("BaseStickerRender", "setPosition: x = " + x + ", y = " + y);
    this.updatePosition(x, y);
    if (!accumulatePoints) {
      points.clear();
    }
    points.add(new PointF(x, y));
    return this;
  }

  /**
   * Does nothing until a template holding componentId is set. Both anchors lie on the line y plus
   * the component height and span its width: at x 10, y 20 with a 100 by 50 component, anchorA is
   * (10, 70) and anchorB is (110, 70).
   */
  protected void updatePosition(int x, int y) {
    if (template.components.isEmpty()) {
      return;
    }
    StickerComponent component = template.findComponent(componentId);
    if (component == null) {
      return;
    }
    StickerTransform transform = this.transform;
    transform.anchorA.x = x;
    transform.anchorA.y = y + component.height;
    transform.anchorB.x = x + component.width;
    transform.anchorB.y = y + component.height;
  }

  /**
   * rangeEnd is start plus duration, so 1000 and 500 give 1000 to 1500; subclasses compare these
   * bounds directly with ProgressSource values.
   */
  public BaseStickerRender setTimeRange(int rangeStart, int duration) {
    this.rangeStart = rangeStart;
    this.rangeEnd = rangeStart + duration;
    return this;
  }

  public float getRangeStart() {
    return rangeStart;
  }

  public List<PointF> getPoints() {
    return this.points;
  }

  /**
   * A null or empty list is ignored and the current points are kept; a non-empty list is kept by
   * reference, so later changes by the caller show up here.
   */
  public BaseStickerRender setPoints(List<PointF> points) {
    if (points != null && !points.isEmpty()) {
      this.points = points;
    }
    return this;
  }

  protected abstract StickerTemplate createSticker(StickerComponent component);

  protected abstract StickerTemplate createDefaultSticker(int width, int height);

  /**
   * Stored as 180 minus the angle, so 0 becomes 180 and 90 stays 90; ignored before a component
   * exists.
   */
  public BaseStickerRender setRotation(int rotation) {
    if (!template.components.isEmpty()) {
      StickerTransform transform = this.transform;
      transform.rotation = 180 - rotation;
    }
    return this;
  }

  public interface ProgressSource {
    /**
     * 进度数据源回调
     *
     * @return 当前进度
     */
    float getProgress();
  }
}
