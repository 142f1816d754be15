/*
 * Narrows a camera's supported sizes to one target aspect ratio and, where possible, to the
 * requested height; sortByArea orders a list by pixel count. Both methods change the list they are
 * given.
 */
package video.movieous.engine.camera;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import video.movieous.engine.util.Logger;

public class CameraSizeUtil {

  /**
   * Negative when lhs has fewer pixels, which gives ascending order in sortByArea.
   */
  private static int compareArea(Camera.Size lhs, Camera.Size rhs) {
    return lhs.width * lhs.height - rhs.width * rhs.height;
  }

  public static List<Camera.Size> sortByArea(List<Camera.Size> previewSizes) {
    Collections.sort(previewSizes, (lhs, rhs) -> compareArea(lhs, rhs));
    return previewSizes;
  }

  public static List<Camera.Size> filterSizes(List<Camera.Size> previewSizes,
                                              int requiredWidth, int requiredHeight) {
    if (previewSizes == null) {
      return null;
    }

    double minAspectRatioDiff = 0.1;
    double maxAspectRatio = (double) Math.max(requiredWidth, requiredHeight) / (double) Math.min(requiredWidth, requiredHeight);
    // The target is whichever of 16:9 or 4:3 lies closer to the request's long-to-short ratio,
    // with ties going to 16:9. Example: 720x1280 gives 1.78, so 16:9; a 640x480 size (1.33) then
    // differs by 0.44 and is dropped, while 1280x720 stays.
    double aspectRatio = Math.abs(maxAspectRatio - 16f / 9f) <= Math.abs(maxAspectRatio - 4f / 3f) ? 16f / 9f : 4f / 3f;
    // find camera size which support aspect ratio 16 / 9 or 4 / 3
    Iterator<Camera.Size> iterator = previewSizes.iterator();
    while (iterator.hasNext()) {
      Camera.Size size = iterator.next();
      Logger.debug("CameraUtil","size.width:" + size.width + ",size.height:" + size.height);
      final double aspectRatioDiff = size.width / (double) size.height - aspectRatio;
      if (Math.abs(aspectRatioDiff) > minAspectRatioDiff) {
        iterator.remove();
      }
    }


    // Sizes with the right shape but another height are moved out, so the list keeps only
    // exact-height matches; when none exist, the moved sizes are returned instead.
    List<Camera.Size> cropSizes = new ArrayList<>();
    iterator = previewSizes.iterator();
    while (iterator.hasNext()) {
      Camera.Size size = iterator.next();
      if (size.height != requiredHeight) {
        cropSizes.add(size);
        iterator.remove();
      }
    }

    for (Camera.Size s : previewSizes) {
      Logger.info("CameraUtil", "after filter size.w:" + s.width + ", size.h:" + s.height);
    }

    return previewSizes.isEmpty() ? cropSizes : previewSizes;
  }
}
