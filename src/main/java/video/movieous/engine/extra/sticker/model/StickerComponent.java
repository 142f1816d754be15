/*
 * Data for one sticker layer. Which fields matter depends on type: IMAGE reads bitmap, TEXT reads
 * key with textPaint or textColor, and FILE reads duration, frameCount and framePaths.
 */
package video.movieous.engine.extra.sticker.model;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextPaint;

import java.io.Serializable;
import java.util.List;

public class StickerComponent implements Serializable {
    // 唯一标示
    public long id = System.nanoTime();
    // 名称
    public String name;
    // 类型
    public ComponentType type = ComponentType.FILE;
    // 宽度
    public int width;
    // 高度
    public int height;
    // 文字颜色
    public int textColor = Color.RED;
    // 标注框
    public StickerBox box;
    /**
     * Cache key for image stickers and the text itself for text stickers.
     */
    public String key;
    // 是否重新生成Bitmap
    public boolean dirty;
    // 动画时长（毫秒）
    public int duration;
    // 帧数
    public int frameCount;
    // file 中多帧路径
    public List<String> framePaths;
    // 图片
    public Bitmap bitmap;
    // 文字
    public TextPaint textPaint;

    @Override
    public String toString() {
        return "Component{" +
                "type='" + type + '\'' +
                ", width=" + width +
                "', height=" + height +
                '}';
    }

    public enum ComponentType {
        TEXT,
        IMAGE,
        FILE,
    }
}
