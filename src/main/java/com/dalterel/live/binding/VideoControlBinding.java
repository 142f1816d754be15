/*
 * Binds the four children of a LinearLayout root by id: bind looks each one up in turn, stops at
 * the first absent id and throws an exception naming its field, and otherwise calls the private
 * constructor, which stores each reference once.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.dalterel.live.R;

public final class VideoControlBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private VideoControlBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull ImageView playBtn, @NonNull TextView progressTime,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.playBtn = playBtn;
    this.progressTime = progressTime;
    this.seekBar = seekBar;
  }

  @NonNull
  public static VideoControlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingView: {
      missingId = "endTime";
      TextView endTime = (TextView) rootView.findViewById(R.id.end_time);
      if (endTime == null) {
        break missingView;
      }

      missingId = "playBtn";
      ImageView playBtn = (ImageView) rootView.findViewById(R.id.play_btn);
      if (playBtn == null) {
        break missingView;
      }

      missingId = "progressTime";
      TextView progressTime = (TextView) rootView.findViewById(R.id.progress_time);
      if (progressTime == null) {
        break missingView;
      }

      missingId = "seekBar";
      // A view that is a SeekBar but not an AppCompatSeekBar at R.id.seek_bar would fail this cast
      // with ClassCastException.
      AppCompatSeekBar seekBar = (AppCompatSeekBar) rootView.findViewById(R.id.seek_bar);
      if (seekBar == null) {
        break missingView;
      }

      // The root is cast to LinearLayout only after all four children are found; a root of another
      // type throws ClassCastException here instead.
      return new VideoControlBinding((LinearLayout) rootView, endTime, playBtn, progressTime,
          seekBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
