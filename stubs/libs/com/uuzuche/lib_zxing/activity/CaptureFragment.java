// Stand-in for lib_zxing com.uuzuche.lib_zxing.activity.CaptureFragment: shows the camera preview and
// decodes its frames with ZXing (com.google.zxing:core) until a code is read, then tells the
// AnalyzeCallback; a camera that cannot be opened is reported as a failed analysis.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {
    static Camera openCamera;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private volatile boolean decoding;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? -1 : getArguments().getInt(CodeUtils.LAYOUT_ID, -1);
        // With no layout id, this stub shows a bare FrameLayout that holds only the preview and
        // draws no viewfinder. lib_zxing instead inflates its own capture layout, which has a
        // preview view and a viewfinder view.
        View view = layoutId != -1 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
        SurfaceView surfaceView = findSurface(view);
        // A layout without a SurfaceView gets one added behind its other views here. lib_zxing
        // instead finds the preview by its own view id in the inflated layout.
        if (surfaceView == null && view instanceof ViewGroup) {
            surfaceView = new SurfaceView(inflater.getContext());
            ((ViewGroup) view).addView(surfaceView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (surfaceView != null) {
            surfaceHolder = surfaceView.getHolder();
        }
        return view;
    }

    private static SurfaceView findSurface(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = findSurface(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(this);
            if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                startCamera();
            }
        }
    }

    @Override
    public void onPause() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
        stopCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopCamera();
    }

    private void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            openCamera = camera;
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            requestFrame();
        } catch (IOException | RuntimeException e) {
            stopCamera();
            if (analyzeCallback != null) {
                analyzeCallback.onAnalyzeFailed();
            }
        }
    }

    private void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            if (openCamera == camera) {
                openCamera = null;
            }
            camera = null;
        }
    }

    private void requestFrame() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(this::decodeFrame);
        }
    }

    /** Decodes one preview frame off the main thread; asks for the next one until a code is read. */
    private void decodeFrame(byte[] data, Camera frameCamera) {
        if (decoding || data == null) {
            return;
        }
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        decoding = true;
        new Thread(() -> {
            Result result = null;
            // The stub decodes the whole preview frame, unrotated. lib_zxing decodes only the part
            // of the frame inside its framing rectangle.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (NotFoundException | RuntimeException ignored) {
                // no code in this frame
            } finally {
                reader.reset();
            }
            Result found = result;
            mainHandler.post(() -> {
                decoding = false;
                if (found == null) {
                    requestFrame();
                    return;
                }
                int[] pixels = source.renderThumbnail();
                Bitmap bitmap = Bitmap.createBitmap(pixels, source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                if (analyzeCallback != null) {
                    analyzeCallback.onAnalyzeSuccess(bitmap, found.getText());
                }
            });
        }, "QrDecode").start();
    }
}
