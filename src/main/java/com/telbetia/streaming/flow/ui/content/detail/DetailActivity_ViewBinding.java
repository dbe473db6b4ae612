/*
 * Connects the detail screen's layout to the activity. The constructor looks up each view by id,
 * stores it in the matching activity field, and wires seven views to the activity's single
 * onClick(View). Views that get a listener are also kept in this binding's own fields, so unbind
 * can detach those listeners after it has nulled the activity's fields. The constructor must run
 * after the layout is set, because every lookup is required and throws when an id is absent.
 * Unbind may run once; a second call throws.
 */
package com.telbetia.streaming.flow.ui.content.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbetia.streaming.flow.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mindorks.placeholderview.PlaceHolderView;
import com.wang.avi.AVLoadingIndicatorView;
import mm.technomation.mmtext.MMTextView;

/**
 * Holds the target until unbind; the per-view fields below exist only to undo listeners.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  /**
   * Kept apart from target.btnWatchLater because unbind nulls the activity field before it clears
   * the listener.
   */
  private View btnWatchLaterView;

  private View imgBackView;

  private View imgFinishBackView;

  private View btnPlayView;

  private View txvProviderNameView;

  /**
   * Rewind and fast-forward have no activity field; this reference is their only handle for
   * unbinding.
   */
  private View exoRewView;

  private View exoFfwdView;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // With no root given, lookups search the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the field, remembered, then
    // given a listener.
    View view;
    // Each lookup throws IllegalStateException when the id is absent or the view has another type;
    // the quoted field name is what the message reports.
    target.llPlayerControl = Utils.findRequiredViewAsType(source, R.id.ll_player_control, "field 'llPlayerControl'", LinearLayout.class);
    target.ivMoviePoster = Utils.findRequiredViewAsType(source, R.id.iv_movie_poster, "field 'ivMoviePoster'", ImageView.class);
    target.rlMoviePoster = Utils.findRequiredViewAsType(source, R.id.rl_movie_poster, "field 'rlMoviePoster'", RelativeLayout.class);
    target.rlPlayerView = Utils.findRequiredViewAsType(source, R.id.rl_player_view, "field 'rlPlayerView'", RelativeLayout.class);
    target.exoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'exoPlayerView'", PlayerView.class);
    // The layout must hold an MMTextView at these ids, or the cast step throws.
    target.txvContentTitle = Utils.findRequiredViewAsType(source, R.id.txv_content_title, "field 'txvContentTitle'", MMTextView.class);
    target.txvDirector = Utils.findRequiredViewAsType(source, R.id.txv_director, "field 'txvDirector'", MMTextView.class);
    target.txvDirectorLabel = Utils.findRequiredViewAsType(source, R.id.txv_director_label, "field 'txvDirectorLabel'", TextView.class);
    target.txvCasts = Utils.findRequiredViewAsType(source, R.id.txv_casts, "field 'txvCasts'", MMTextView.class);
    target.txvCastsLabel = Utils.findRequiredViewAsType(source, R.id.txv_casts_label, "field 'txvCastsLabel'", TextView.class);
    target.txvContentDescription = Utils.findRequiredViewAsType(source, R.id.txv_content_description, "field 'txvContentDescription'", MMTextView.class);
    target.txvContentDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.txv_content_description_label, "field 'txvContentDescriptionLabel'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    // Looked up untyped first so the same view can receive a listener; castView then checks its
    // type for the field.
    view = Utils.findRequiredView(source, R.id.btn_watch_later, "field 'btnWatchLater' and method 'onClick'");
    target.btnWatchLater = Utils.castView(view, R.id.btn_watch_later, "field 'btnWatchLater'", ImageButton.class);
    btnWatchLaterView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has run its pending re-enable, so a double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view calls the same onClick(View), so the activity must tell them apart by
        // the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // llWatchLater is bound separately from btnWatchLater and gets no listener of its own.
    target.llWatchLater = Utils.findRequiredViewAsType(source, R.id.ll_watch_later, "field 'llWatchLater'", LinearLayout.class);
    target.llMoreDetail = Utils.findRequiredViewAsType(source, R.id.ll_more_detail, "field 'llMoreDetail'", LinearLayout.class);
    // Field tblMovie is bound to R.id.toolbar_layout, while field toolbar takes R.id.toolbar.
    target.tblMovie = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'tblMovie'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ablAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'ablAppBar'", AppBarLayout.class);
    // Field txvVideoTitle reads the id video_title, which has no txv_ prefix.
    target.txvVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'txvVideoTitle'", MMTextView.class);
    target.txvRecommendMovie = Utils.findRequiredViewAsType(source, R.id.txv_recommend_movie, "field 'txvRecommendMovie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageButton.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish_back, "field 'imgFinishBack' and method 'onClick'");
    target.imgFinishBack = Utils.castView(view, R.id.img_finish_back, "field 'imgFinishBack'", ImageButton.class);
    imgFinishBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnAudio, exoProgress and imgShowPlayList are bound as fields only; this class sets no
    // listener on them.
    target.btnAudio = Utils.findRequiredViewAsType(source, R.id.btn_audio, "field 'btnAudio'", ImageButton.class);
    target.exoProgress = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'exoProgress'", DefaultTimeBar.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClick'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageButton.class);
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.exoDuration = Utils.findRequiredViewAsType(source, R.id.exo_duration, "field 'exoDuration'", TextView.class);
    target.exoPosition = Utils.findRequiredViewAsType(source, R.id.exo_position, "field 'exoPosition'", TextView.class);
    target.llProvider = Utils.findRequiredViewAsType(source, R.id.ll_provider, "field 'llProvider'", LinearLayout.class);
    // The provider name text is clickable as well, and routes through the same onClick.
    view = Utils.findRequiredView(source, R.id.txv_provider_name, "field 'txvProviderName' and method 'onClick'");
    target.txvProviderName = Utils.castView(view, R.id.txv_provider_name, "field 'txvProviderName'", MMTextView.class);
    txvProviderNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEpisodeContent = Utils.findRequiredViewAsType(source, R.id.ll_episode_content, "field 'llEpisodeContent'", LinearLayout.class);
    target.imgShowPlayList = Utils.findRequiredViewAsType(source, R.id.img_show_playlist, "field 'imgShowPlayList'", ImageButton.class);
    target.txvEpisodeListTile = Utils.findRequiredViewAsType(source, R.id.txv_episode_list_title, "field 'txvEpisodeListTile'", MMTextView.class);
    target.llCast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'llCast'", LinearLayout.class);
    // The episode list is a plain PlaceHolderView, not the infinite variant the category screen
    // uses.
    target.phlEpisodeListingView = Utils.findRequiredViewAsType(source, R.id.phl_episode_listing_view, "field 'phlEpisodeListingView'", PlaceHolderView.class);
    // Listener-only binding: the found view is kept here for unbind and never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.exo_rew, "method 'onClick'");
    exoRewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exo_ffwd, "method 'onClick'");
    exoFfwdView = view;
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
    DetailActivity target = this.target;
    // target is read into a local and nulled first, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity drops its view references.
    target.llPlayerControl = null;
    target.ivMoviePoster = null;
    target.rlMoviePoster = null;
    target.rlPlayerView = null;
    target.exoPlayerView = null;
    target.txvContentTitle = null;
    target.txvDirector = null;
    target.txvDirectorLabel = null;
    target.txvCasts = null;
    target.txvCastsLabel = null;
    target.txvContentDescription = null;
    target.txvContentDescriptionLabel = null;
    target.loading = null;
    target.btnWatchLater = null;
    target.llWatchLater = null;
    target.llMoreDetail = null;
    target.tblMovie = null;
    target.toolbar = null;
    target.ablAppBar = null;
    target.txvVideoTitle = null;
    target.txvRecommendMovie = null;
    target.imgBack = null;
    target.imgFinishBack = null;
    target.btnAudio = null;
    target.exoProgress = null;
    target.btnPlay = null;
    target.exoDuration = null;
    target.exoPosition = null;
    target.llProvider = null;
    target.txvProviderName = null;
    target.llEpisodeContent = null;
    target.imgShowPlayList = null;
    target.txvEpisodeListTile = null;
    target.llCast = null;
    target.phlEpisodeListingView = null;

    // The click listeners capture the activity through the final constructor parameter, not
    // this.target. They must be removed here for the views to stop reaching it.
    btnWatchLaterView.setOnClickListener(null);
    btnWatchLaterView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgFinishBackView.setOnClickListener(null);
    imgFinishBackView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    txvProviderNameView.setOnClickListener(null);
    txvProviderNameView = null;
    exoRewView.setOnClickListener(null);
    exoRewView = null;
    exoFfwdView.setOnClickListener(null);
    exoFfwdView = null;
  }
}
