package video.movieous.engine.effect;

/**
 * An image to lay over an exported video, with the mask that shapes it; none unless both paths
 * are set.
 */
public class OverlaySetting {
    private String overlayPath;
    private String maskPath;

    public void setOverlay(String overlayPath, String maskPath) {
        this.overlayPath = overlayPath;
        this.maskPath = maskPath;
    }

    public boolean hasOverlay() {
        return overlayPath != null && maskPath != null;
    }

    public String getOverlayPath() {
        return overlayPath;
    }

    public String getMaskPath() {
        return maskPath;
    }
}
