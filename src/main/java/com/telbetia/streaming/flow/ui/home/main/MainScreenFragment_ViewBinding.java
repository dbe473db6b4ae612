/*
 * Connects MainScreenFragment to its layout. The constructor looks up each view by id in the given
 * root, assigns it to the matching fragment field and routes six clickable views to the fragment's
 * single onClick. It keeps the clickable views in its own fields so that unbind can later detach
 * their listeners. unbind reverses all of this and may be called only once for each binding.
 */
package com.telbetia.streaming.flow.ui.home.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbetia.streaming.flow.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mindorks.placeholderview.InfinitePlaceHolderView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

public class MainScreenFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, or null once unbind has run; that null is what marks the binding as
   * cleared.
   */
  private MainScreenFragment target;

  /**
   * These six fields hold the views that got click listeners, so that unbind can remove those
   * listeners without looking the views up again.
   */
  private View btnAudioView;
  private View imgShowPlayListView;
  private View imgNoChannelView;
  private View imgStayTuneBackView;
  private View imgStayTuneShowPlaylistView;
  private View imgStayTuneFullScreenView;

  @UiThread
  public MainScreenFragment_ViewBinding(final MainScreenFragment target, View source) {
    this.target = target;

    View view;
    target.phlContentListingView = Utils.findRequiredViewAsType(source, R.id.phl_content_listing_view, "field 'phlContentListingView'", InfinitePlaceHolderView.class);
    target.srHome = Utils.findRequiredViewAsType(source, R.id.sr_home, "field 'srHome'", SwipeRefreshLayout.class);
    target.rlChannelList = Utils.findRequiredViewAsType(source, R.id.rl_channel_list, "field 'rlChannelList'", RelativeLayout.class);
    target.pagerChannelList = Utils.findRequiredViewAsType(source, R.id.pager_channel_list, "field 'pagerChannelList'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.mainMediaFrame = Utils.findRequiredViewAsType(source, R.id.main_media_frame, "field 'mainMediaFrame'", FrameLayout.class);
    target.exoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'exoPlayerView'", PlayerView.class);
    target.llPlayerControl = Utils.findRequiredViewAsType(source, R.id.ll_player_control, "field 'llPlayerControl'", LinearLayout.class);
    target.exoProgress = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'exoProgress'", DefaultTimeBar.class);
    target.exoDuration = Utils.findRequiredViewAsType(source, R.id.exo_duration, "field 'exoDuration'", TextView.class);
    target.exoPosition = Utils.findRequiredViewAsType(source, R.id.exo_position, "field 'exoPosition'", TextView.class);
    // Clickable views are found once and then cast. The same View object fills the fragment field,
    // is kept for unbind and gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_audio, "field 'btnAudio' and method 'onClick'");
    target.btnAudio = Utils.castView(view, R.id.btn_audio, "field 'btnAudio'", ImageButton.class);
    btnAudioView = view;
    // Every handler passes the clicked view to target.onClick, so the fragment tells the buttons
    // apart by the view it receives. The debouncing listener drops quick repeated clicks instead
    // of delivering each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.img_show_playlist, "field 'imgShowPlayList' and method 'onClick'");
    target.imgShowPlayList = Utils.castView(view, R.id.img_show_playlist, "field 'imgShowPlayList'", ImageButton.class);
    imgShowPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id video_title is bound to the field txvVideoTitle; the id and the field name differ
    // here.
    target.txvVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'txvVideoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_no_channel, "field 'imgNoChannel' and method 'onClick'");
    target.imgNoChannel = Utils.castView(view, R.id.img_no_channel, "field 'imgNoChannel'", ImageView.class);
    imgNoChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPlayerView = Utils.findRequiredViewAsType(source, R.id.rl_player_view, "field 'rlPlayerView'", RelativeLayout.class);
    target.flStayTune = Utils.findRequiredViewAsType(source, R.id.fl_stay_tune, "field 'flStayTune'", FrameLayout.class);
    target.llStayTuneAudioView = Utils.findRequiredViewAsType(source, R.id.ll_stay_tune_audio_view, "field 'llStayTuneAudioView'", LinearLayout.class);
    target.llStayTuneFullScreen = Utils.findRequiredViewAsType(source, R.id.ll_stay_tune_full_screen, "field 'llStayTuneFullScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_stay_tune_back, "field 'imgStayTuneBack' and method 'onClick'");
    target.imgStayTuneBack = Utils.castView(view, R.id.img_stay_tune_back, "field 'imgStayTuneBack'", ImageView.class);
    imgStayTuneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stay_tune_show_playlist, "field 'imgStayTuneShowPlaylist' and method 'onClick'");
    target.imgStayTuneShowPlaylist = Utils.castView(view, R.id.img_stay_tune_show_playlist, "field 'imgStayTuneShowPlaylist'", ImageView.class);
    imgStayTuneShowPlaylistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgStayTuneAudio = Utils.findRequiredViewAsType(source, R.id.img_stay_tune_audio, "field 'imgStayTuneAudio'", ImageView.class);
    target.rlStayTune = Utils.findRequiredViewAsType(source, R.id.rl_stay_tune, "field 'rlStayTune'", RelativeLayout.class);
    target.aviBuffering = Utils.findRequiredViewAsType(source, R.id.avi_buffering, "field 'aviBuffering'", AVLoadingIndicatorView.class);
    // This view only gets a listener and is never stored in a fragment field, so the fragment can
    // react to it only through onClick.
    view = Utils.findRequiredView(source, R.id.img_stay_tune_full_screen, "method 'onClick'");
    imgStayTuneFullScreenView = view;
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
    MainScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so that any later call fails the null check above
    // even if one of the steps below throws.
    this.target = null;

    target.phlContentListingView = null;
    target.srHome = null;
    target.rlChannelList = null;
    target.pagerChannelList = null;
    target.circleIndicator = null;
    target.mainMediaFrame = null;
    target.exoPlayerView = null;
    target.llPlayerControl = null;
    target.exoProgress = null;
    target.exoDuration = null;
    target.exoPosition = null;
    target.btnAudio = null;
    target.imgBack = null;
    target.imgShowPlayList = null;
    target.txvVideoTitle = null;
    target.imgNoChannel = null;
    target.rlPlayerView = null;
    target.flStayTune = null;
    target.llStayTuneAudioView = null;
    target.llStayTuneFullScreen = null;
    target.imgStayTuneBack = null;
    target.imgStayTuneShowPlaylist = null;
    target.imgStayTuneAudio = null;
    target.rlStayTune = null;
    target.aviBuffering = null;

    // Removing each listener drops the anonymous handler, which holds a reference to the fragment.
    // The view fields are then nulled so that the binding itself keeps no views alive.
    btnAudioView.setOnClickListener(null);
    btnAudioView = null;
    imgShowPlayListView.setOnClickListener(null);
    imgShowPlayListView = null;
    imgNoChannelView.setOnClickListener(null);
    imgNoChannelView = null;
    imgStayTuneBackView.setOnClickListener(null);
    imgStayTuneBackView = null;
    imgStayTuneShowPlaylistView.setOnClickListener(null);
    imgStayTuneShowPlaylistView = null;
    imgStayTuneFullScreenView.setOnClickListener(null);
    imgStayTuneFullScreenView = null;
  }
}
