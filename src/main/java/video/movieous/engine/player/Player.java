/*
 * Defines the playback contract the engine drives: lifecycle and seeking, looping, volume, data
 * source and video size, the Surface to render into, and three callback interfaces, each of which
 * receives the Player that fired it.
 */
package video.movieous.engine.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;

public interface Player {

  void start();

  void release();

  void pause();

  void stop();

  void seekTo(int msec);

  boolean isPlaying();

  int getCurrentPosition();

  void setLooping(boolean looping);

  void setPreparedListener(PreparedListener preparedListener);

  void setCompletionListener(CompletionListener completionListener);

  void prepareAsync();

  void setDataSource(Context context, Uri uri) throws java.io.IOException;

  void setVolume(float leftVolume, float rightVolume);

  int getVideoWidth();

  int getVideoHeight();

  void setErrorListener(ErrorListener errorListener);

  void bindSurface(Surface surface, SurfaceTexture surfaceTexture);

  interface CompletionListener {
    void onCompletion(Player player);
  }

  interface PreparedListener {
    void onPrepared(Player player);
  }

  interface ErrorListener {
    /**
     * Returns whether the error was handled; the system adapter hands this value straight back to
     * MediaPlayer.
     */
    boolean onError(Player player, int what, int extra);
  }
}
