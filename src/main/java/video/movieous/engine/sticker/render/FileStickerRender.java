/*
 * Renders file-type stickers and, before each frame, moves the component along the stored points
 * according to progress. The template holds a single component, either the one given or a default
 * one of the requested size.
 */
package video.movieous.engine.sticker.render;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;

import video.movieous.engine.extra.sticker.model.AnchorPoint;
import video.movieous.engine.extra.sticker.model.StickerBox;
import video.movieous.engine.extra.sticker.model.StickerComponent;
import video.movieous.engine.extra.sticker.model.StickerTemplate;
import video.movieous.engine.util.Logger;

public class FileStickerRender extends BaseStickerRender {
  public FileStickerRender(Context context) {
    super(context);
  }

  @Override
  protected void onPreDraw() {
    super.onPreDraw();

    // Without a progress source, progress equals rangeStart, so the first point is used.
    float progress;
    if (this.progressSource == null) {
      progress = rangeStart;
    } else {
      progress = this.progressSource.getProgress();
    }

    // 根据进度百分比计算当前坐标点，点位存储在 points 中
    if (progress >= this.rangeStart && this.rangeEnd >= progress && !this.points.isEmpty()) {
      // Progress is mapped linearly onto point indices and rounded: with 5 points, a range of 0 to
      // 1000 and progress 600, the index is round(4 * 0.6) = 2. A zero-length range at its own
      // start yields NaN, which Math.round turns into 0.
      int index = Math.round((this.points.size() - 1) * (progress - this.rangeStart) / (this.rangeEnd - this.rangeStart));
      PointF point = this.points.get(index >= this.points.size() ? this.points.size() - 1 : index);
      this.updatePosition(Math.round(point.x), Math.round(point.y));
    } else {
      // Outside the range, or with no points, the sticker is placed at the origin.
      this.updatePosition(0, 0);
    }
  }

  @Override
  protected StickerTemplate createSticker(StickerComponent component) {
    // A null component yields a null template and leaves componentId unchanged.
    if (component == null) {
      Logger.error("BaseStickerRender", "createSticker: component can not be null");
      return null;
    }
    StickerTemplate stickerTemplate = new StickerTemplate();
    stickerTemplate.components = new ArrayList<>();
    stickerTemplate.components.add(component);
    componentId = component.id;
    return stickerTemplate;
  }

  @Override
  protected StickerTemplate createDefaultSticker(int width, int height) {
    StickerTemplate stickerTemplate = new StickerTemplate();
    stickerTemplate.components = new ArrayList<>();

    StickerComponent component = new StickerComponent();
    component.type = StickerComponent.ComponentType.FILE;
    // The default component gets a fixed duration and name, and its box matches the given size.
    component.duration = 2000;
    component.name = "src_1";
    component.width = width;
    component.height = height;
    StickerBox box = new StickerBox();
    box.anchorA = new AnchorPoint(-3, 0, 0);
    box.anchorB = new AnchorPoint(-4, 0, 0);
    box.width = component.width;
    box.height = component.height;
    component.box = box;
    stickerTemplate.components.add(component);
    componentId = component.id;
    return stickerTemplate;
  }
}
