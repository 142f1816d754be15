/*
 * Adapts the platform MediaPlayer to Player: the lifecycle, seek, volume and size methods are
 * inherited as they are, while each listener setter wraps the Player callback in the matching
 * MediaPlayer listener and passes this adapter, not the raw MediaPlayer.
 */
package video.movieous.engine.player;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

public class SystemMediaPlayer extends MediaPlayer implements Player {

  @Override
  public void setPreparedListener(PreparedListener preparedListener) {
    setOnPreparedListener(mediaPlayer -> preparedListener.onPrepared(SystemMediaPlayer.this));
  }

  @Override
  public void setCompletionListener(CompletionListener completionListener) {
    setOnCompletionListener(
        mediaPlayer -> completionListener.onCompletion(SystemMediaPlayer.this));
  }

  @Override
  public void setErrorListener(ErrorListener errorListener) {
    setOnErrorListener(
        ((mediaPlayer, what, extra) -> errorListener.onError(SystemMediaPlayer.this, what, extra)));
  }

  @Override
  public void bindSurface(Surface surface, SurfaceTexture surfaceTexture) {
    // Only the Surface is used; the SurfaceTexture argument is ignored.
    setSurface(surface);
  }
}
