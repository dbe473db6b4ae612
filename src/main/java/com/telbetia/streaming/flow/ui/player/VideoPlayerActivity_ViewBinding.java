/*
 * Binds VideoPlayerActivity's views and clicks from a root view and undoes this on unbind. The
 * constructor finds each required view by id, writes it into the activity's fields and gives the
 * audio, back and fullscreen views a debouncing listener that calls onClick; it keeps those three
 * views so unbind can remove their listeners. unbind nulls the activity's fields and the kept
 * views, and works only once.
 */
package com.telbetia.streaming.flow.ui.player;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telbetia.streaming.flow.R;
import com.wang.avi.AVLoadingIndicatorView;

import mm.technomation.mmtext.MMTextView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  private View btnAudioView;

  private View imgBackView;

  private View exoFullscreenButtonView;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // The root is the window's decor view, so the content view must be set first, as onCreate does
    // before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.exoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'exoPlayerView'", PlayerView.class);
    target.txvVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'txvVideoTitle'", MMTextView.class);
    target.aviBuffering = Utils.findRequiredViewAsType(source, R.id.avi_buffering, "field 'aviBuffering'", AVLoadingIndicatorView.class);
    // The audio button is both a field and a click target, so it is found once and then cast; a
    // missing id or a wrong type makes these required lookups throw.
    view = Utils.findRequiredView(source, R.id.btn_audio, "field 'btnAudio' and method 'onClick'");
    target.btnAudio = Utils.castView(view, R.id.btn_audio, "field 'btnAudio'", ImageButton.class);
    btnAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exo_fullscreen_button, "method 'onClick'");
    exoFullscreenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // Clearing target first turns a second unbind into an exception instead of another round of
    // nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exoPlayerView = null;
    target.txvVideoTitle = null;
    target.btnAudio = null;
    target.aviBuffering = null;

    btnAudioView.setOnClickListener(null);
    btnAudioView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    exoFullscreenButtonView.setOnClickListener(null);
    exoFullscreenButtonView = null;
  }
}
