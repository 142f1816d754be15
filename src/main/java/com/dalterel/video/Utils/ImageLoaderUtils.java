/*
 * Builds a Fresco controller that loads an image from a URI, decoded to fit a square of the given
 * pixel size. It hands over the view's current controller so the returned one can replace it.
 */
package com.dalterel.video.Utils;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ImageLoaderUtils {

    public static DraweeController loadImage(DraweeView draweeView, Uri uri, int px) {
        //加载图片
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        // Both resize dimensions are px, so the pipeline can decode a smaller bitmap bounded by a
        // px-by-px square instead of the full-size image.
        requestBuilder.setResizeOptions(new ResizeOptions(px, px));
        ImageRequest request = requestBuilder.build();
        // Passing the old controller lets Fresco reuse it; the caller still has to set the
        // returned controller on the view.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController());
        return controller.setImageRequest(request).build();
    }
}
