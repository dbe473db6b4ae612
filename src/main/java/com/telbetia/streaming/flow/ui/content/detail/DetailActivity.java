/*
 * Shows the detail page for a live channel, a single video or an episode series, and plays its
 * stream in an ExoPlayer view. setUp reads the intent extras, and controlView picks a layout from
 * videoType and asks the presenter for details. The presenter answers through the DetailView
 * callbacks: detail callbacks request play authorization, the URL callbacks request an access
 * token, and startPlayer decrypts the stream address and builds the player. The fields player,
 * urlPath, resumeTime, contentId, videoType and asset are shared by lifecycle callbacks, clicks
 * and player events. onStop releases the player and onResume rebuilds it, and positions and watch
 * times are reported to the presenter along the way.
 */
package com.telbetia.streaming.flow.ui.content.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telbetia.streaming.data.Utility.AndroidUtility;
import com.telbetia.streaming.data.Utility.Hash;
import com.telbetia.streaming.data.Utility.TextSpannable;
import com.telbetia.streaming.data.database.entity.PlayBack;
import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.data.network.model.ChannelDetail;
import com.telbetia.streaming.data.network.model.ContentDetail;
import com.telbetia.streaming.data.network.model.Live;
import com.telbetia.streaming.data.network.model.MetaData;
import com.telbetia.streaming.data.network.model.Video;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseActivity;
import com.telbetia.streaming.flow.ui.content.category.CategoryActivity;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogListener;
import com.telbetia.streaming.flow.ui.player.listener.BandWidthListener;
import com.telbetia.streaming.flow.ui.player.listener.PlayerEventListener;
import com.telbetia.streaming.flow.ui.player.listener.PlayerProgressOnScrubListener;
import com.telbetia.streaming.flow.ui.player.listener.PlayerViewControlInterface;
import com.telbetia.streaming.flow.ui.view.ContentView;
import com.telbetia.streaming.flow.utility.GlideApp;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mindorks.placeholderview.PlaceHolderView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mm.technomation.mmtext.MMTextView;

/**
 * Serves as the presenter's DetailView, as the player listeners' control interface
 * (controlViewTracker, playerError, onScrub) and as the listener that receives taps on episode
 * items through goToDetail.
 */
public class DetailActivity extends BaseActivity implements DetailView,
                                                            PlayerViewControlInterface,
                                                            ContentView.ContentViewListener{

    private static final String TAG = DetailActivity.class.getSimpleName();

    @Inject
    DetailPresenterInterface<DetailView> presenter;

    @BindView(R.id.ll_player_control)
    LinearLayout llPlayerControl;

    @BindView(R.id.iv_movie_poster)
    ImageView ivMoviePoster;

    @BindView(R.id.rl_movie_poster)
    RelativeLayout rlMoviePoster;

    @BindView(R.id.rl_player_view)
    RelativeLayout rlPlayerView;

    @BindView(R.id.player_view)
    PlayerView exoPlayerView;

    @BindView(R.id.txv_content_title)
    MMTextView txvContentTitle;

    @BindView(R.id.txv_director)
    MMTextView txvDirector;

    @BindView(R.id.txv_director_label)
    TextView txvDirectorLabel;

    @BindView(R.id.txv_casts)
    MMTextView txvCasts;

    @BindView(R.id.txv_casts_label)
    TextView txvCastsLabel;

    @BindView(R.id.txv_content_description)
    MMTextView txvContentDescription;

    @BindView(R.id.txv_content_description_label)
    TextView txvContentDescriptionLabel;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.btn_watch_later)
    ImageButton btnWatchLater;

    @BindView(R.id.ll_watch_later)
    LinearLayout llWatchLater;

    @BindView(R.id.ll_more_detail)
    LinearLayout llMoreDetail;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout tblMovie;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.app_bar)
    AppBarLayout ablAppBar;

    @BindView(R.id.video_title)
    MMTextView txvVideoTitle;

    @BindView(R.id.txv_recommend_movie)
    TextView txvRecommendMovie;

    @BindView(R.id.img_back)
    ImageButton imgBack;

    @BindView(R.id.img_finish_back)
    ImageButton imgFinishBack;

    @BindView(R.id.btn_audio)
    ImageButton btnAudio;

    /**
     * Not bound by ButterKnife: it is looked up in the custom action bar view inside
     * setUpActionBar, so it stays null until that method has run.
     */
    ImageView imgMenuClose;

    /**
     * Also looked up in setUpActionBar. setUp hides it, so setUpActionBar must run before setUp,
     * as onCreate does.
     */
    ImageView imgMenuAudio;

    @BindView(R.id.exo_progress)
    DefaultTimeBar exoProgress;

    @BindView(R.id.btn_play)
    ImageButton btnPlay;

    @BindView(R.id.exo_duration)
    TextView exoDuration;

    @BindView(R.id.exo_position)
    TextView exoPosition;

    @BindView(R.id.ll_provider)
    LinearLayout llProvider;

    @BindView(R.id.txv_provider_name)
    MMTextView txvProviderName;

    @BindView(R.id.ll_episode_content)
    LinearLayout llEpisodeContent;

    @BindView(R.id.img_show_playlist)
    ImageButton imgShowPlayList;

    @BindView(R.id.txv_episode_list_title)
    MMTextView txvEpisodeListTile;

    @BindView(R.id.ll_cast)
    LinearLayout llCast;

    @BindView(R.id.phl_episode_listing_view)
    PlaceHolderView phlEpisodeListingView;

    private Context context;

    private SimpleExoPlayer player;

    private Dialog mFullScreenDialog;

    /**
     * True when the series being opened differs from the one whose id the presenter saved last.
     * renderEpisodeView reads it to choose between the first episode and the last one played. Only
     * episodeViewController sets it.
     */
    private Boolean isDifferentEpisode;

    private FrameLayout mFullScreenButton;

    private ImageView mFullScreenIcon;

    private String urlPath;
    private String title;
    private int contentId;
    private Integer providerId;
    private String providerName;
    private String categoryName;
    private String episodeListingUrl;

    /**
     * Playback position in milliseconds. releasePlayer, onBackPressed, onSaveInstanceState and
     * prepareVideoStreaming write it, and onResume seeks to it when it rebuilds the player.
     */
    private long resumeTime;
    /**
     * Content kind as listed in controlView. Each seek in this class is skipped when the value is
     * 0, so live streams never seek.
     */
    private int videoType;

    /**
     * Step used by the forward and rewind buttons: 10 000 ms.
     */
    private static final long TEN_SECONDS = TimeUnit.SECONDS.toMillis(10);

    private BandwidthMeter bandwidthMeter;

    /**
     * Passed to setPlayWhenReady whenever a player is built. It becomes true at STATE_READY and
     * false when playback is paused. releasePlayer sets it false because it reads getPlayWhenReady
     * right after turning that off.
     */
    private Boolean shouldAutoPlay = true;
    private boolean mExoPlayerFullscreen = false;

    /**
     * Counts onResume calls and is kept across recreation. The first resume of a fresh activity
     * (count 1) does not rebuild the player, because setUp starts loading through the presenter
     * instead.
     */
    private int count = 0;

    /**
     * Set false in setUp and true when playback reaches STATE_ENDED. onPause then stores position
     * 0, so finished content starts again from the beginning next time.
     */
    private Boolean isEndReach;

    private PlayerEventListener playerEventListener;

    /**
     * True when the activity was recreated from saved state. The detail callbacks then skip a new
     * authorization, because onResume rebuilds the player from the saved urlPath.
     */
    private Boolean isRotated;

    private Asset asset;

    /**
     * Set by goToDetail after switching episodes. The next controlViewTracker call only forces
     * playback on and then clears it.
     */
    private Boolean inReplay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_detail);

        // Injection must come before any presenter use, and ButterKnife binding before
        // setUpActionBar, which needs the bound toolbar.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        context = this;
        presenter.onAttach(this);
        setUpActionBar();

        // Restores what onSaveInstanceState wrote. For example, a rotation with count 1 saved
        // makes the next onResume raise count to 2, so the player is rebuilt from urlPath at
        // resumeTime.
        if (savedInstanceState != null){
            resumeTime = savedInstanceState.getLong("resumePosition");
            mExoPlayerFullscreen = savedInstanceState.getBoolean("playerFullscreen");
            urlPath = savedInstanceState.getString("urlPath");
            title = savedInstanceState.getString("video_title");
            count = savedInstanceState.getInt("on_resume_count");
            shouldAutoPlay = savedInstanceState.getBoolean("should_auto_play");
            isRotated = true;
        }else{
            isRotated = false;
        }

        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        count++;
        // On first launch count becomes 1 and nothing happens here. After returning from the
        // background count is 2 or more, and the player released in onStop is rebuilt. This runs
        // only if a stream URL has already been obtained.
        if (count > 1){
            if (urlPath != null){
                releasePlayer();
                initializePlayer();
                // Live streams start at the live edge instead of a saved position.
                if (videoType != 0){
                    player.seekTo(resumeTime);
                }
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Stores the current position, or 0 when the content has finished. It then reports the
            // end of the watch session.
            if (!isEndReach){
                presenter.updatePlayBackInfo(contentId, player.getCurrentPosition());
            }else {
                presenter.updatePlayBackInfo(contentId, 0);
            }
            recordPlayingTime(false, false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing here frees the decoders while the activity is not visible. releasePlayer also
        // captures resumeTime, which onResume needs.
        releasePlayer();

        presenter.getVideoViewTrack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        if (player != null){
            // Captures the position before reporting, because super.onBackPressed finishes the
            // activity.
            resumeTime = player.getCurrentPosition();
        }
        recordPlayingTime(false, false);
        presenter.updatePlayBackInfo(contentId, resumeTime);
        super.onBackPressed();
    }

    private void setUpActionBar(){
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowCustomEnabled(true); //enable it to display a
            // custom view in the action bar.
            getSupportActionBar().setCustomView(R.layout.detail_activity_custom_action_bar );
            // The close and audio buttons live in this inflated action bar layout, not in the
            // activity layout.
            View view =getSupportActionBar().getCustomView();
            imgMenuClose = view.findViewById(R.id.img_menu_exit);
            imgMenuAudio = view.findViewById(R.id.img_menu_audio);
        }
        // Closing goes through onBackPressed, so the position and watch time are saved exactly as
        // for the system back key.
        imgMenuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgMenuAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between muted (volume 0) and volume 10, and saves the choice so
                // checkVideoViewOrientation can apply it to the next player built.
                if (player.getVolume() == 0){
                    player.setVolume(10);
                    imgMenuAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_audio));
                    presenter.saveAudioState(true);
                }else {
                    player.setVolume(0);
                    imgMenuAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_noaudio));
                    presenter.saveAudioState(false);
                }
            }
        });

        // Keeps the action bar in step with the player controls: shown while the controller is
        // visible, hidden otherwise.
        exoPlayerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                if (visibility == View.VISIBLE){
                    Objects.requireNonNull(getSupportActionBar()).show();
                }else{
                    Objects.requireNonNull(getSupportActionBar()).hide();
                }
            }
        });
    }

    @Override
    protected void setUp() {

        // Starts in poster mode with a loading indicator. initializePlayer swaps to the player
        // view once a stream is ready.
        showLoading();
        rlMoviePoster.setVisibility(View.VISIBLE);
        imgMenuAudio.setVisibility(View.GONE);
        rlPlayerView.setVisibility(View.GONE);
        // A single space, so the collapsing toolbar shows a blank title.
        tblMovie.setTitle(" ");
        tblMovie.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.white));

        Intent intent = getIntent();

        if (intent != null){
            // Defaults apply to missing extras: contentId -1, providerId 0 and videoType 0, which
            // selects the live-channel layout.
            contentId = intent.getIntExtra("content_id", -1);
            providerId = intent.getIntExtra("provider_id", 0);
            categoryName = intent.getStringExtra("category_name");
            providerName = intent.getStringExtra("provider_name");
            episodeListingUrl = intent.getStringExtra("episode_url");
            videoType = intent.getIntExtra("video_type", 0);
        }

        // Must run after the extras are read, because it switches on videoType and passes
        // contentId and episodeListingUrl to the presenter.
        controlView();

        isEndReach = false;
    }

    private void controlView(){
        // Both start hidden for every content kind. None of the branches below shows them again.
        imgShowPlayList.setVisibility(View.GONE);
        btnAudio.setVisibility(View.GONE);
        // 0 = live channel, 1 = single video, 2 = episode series
        switch (videoType){
            case 0:
                channelViewController();
                break;
            case 1:
                simpleVideoViewController();
                break;
            case 2:
                episodeViewController();
                break;
        }
    }

    private void channelViewController(){
        // Live content has no fixed length, so the time bar, position, duration and seek controls
        // are hidden. Watch-later is INVISIBLE rather than GONE, so it keeps its space in the
        // layout. The request is answered through onChannelDataReceived.
        exoProgress.setVisibility(View.GONE);
        exoDuration.setVisibility(View.GONE);
        exoPosition.setVisibility(View.GONE);
        llPlayerControl.setVisibility(View.GONE);
        txvContentDescriptionLabel.setVisibility(View.VISIBLE);
        llMoreDetail.setVisibility(View.VISIBLE);
        llEpisodeContent.setVisibility(View.GONE);
        llWatchLater.setVisibility(View.INVISIBLE);
        presenter.getChannelDetail(contentId);
    }

    private void simpleVideoViewController(){
        txvContentDescriptionLabel.setVisibility(View.VISIBLE);
        llMoreDetail.setVisibility(View.VISIBLE);
        llEpisodeContent.setVisibility(View.GONE);
        llWatchLater.setVisibility(View.VISIBLE);
        // Passes false as the second argument. The answer arrives in onDataReceived, which starts
        // authorization for the first asset.
        presenter.getContentDetail(contentId, false);
    }

    private void episodeViewController(){
        // Compares the series id saved by the presenter with the one being opened. A mismatch
        // means the saved last-played episode belongs to another series.
        if (presenter.getEpisodeVodId() != contentId){
            isDifferentEpisode = true;
        }else {
            isDifferentEpisode = false;
        }
        txvContentDescriptionLabel.setVisibility(View.GONE);
        llMoreDetail.setVisibility(View.GONE);
        llEpisodeContent.setVisibility(View.VISIBLE);
        llWatchLater.setVisibility(View.INVISIBLE);

        txvEpisodeListTile.setMyanmarText(categoryName);

        // Episodes are shown in a horizontal list that keeps up to five item views cached.
        phlEpisodeListingView.getBuilder()
                .setHasFixedSize(false)
                .setItemViewCacheSize(5)
                .setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // The result arrives in renderEpisodeView, which chooses the episode to load.
        presenter.getEpisodeList(episodeListingUrl);

    }
    /**
     * ButterKnife routes clicks on all these bound views to this method.
     */
    @OnClick({R.id.img_back, R.id.img_finish_back, R.id.btn_watch_later, R.id.exo_rew, R.id.exo_ffwd,
            R.id.txv_provider_name, R.id.btn_play})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_back:
                    // In inline mode the back button has nothing to do. It only returns the player
                    // from the fullscreen dialog.
                    if (mExoPlayerFullscreen) {
                        closeFullscreenDialog();
                    }
                break;

            case R.id.img_finish_back:
                finish();
                break;

            case R.id.btn_watch_later:
                if (asset != null){
                    presenter.saveToWatchLater(asset.getId());
                }
                break;

            // Shown again after playback ends or fails, and it asks for authorization of the
            // current asset once more.
            case R.id.btn_play:
                showLoading();
                presenter.authorizeVideoPlay(asset.getId(), videoType);
                break;

            // The watch session is closed after each seek, using the new position.
            case R.id.exo_rew:
                onFwdRewAction(false);
                recordPlayingTime(false, false);
                break;

            case R.id.exo_ffwd:
                onFwdRewAction(true);
                recordPlayingTime(false,false);
                break;

            case R.id.txv_provider_name:
                // providerId comes either from the intent, with a default of 0, or from the
                // selected episode asset.
                CategoryActivity.start(context, providerId.toString(), providerName);
                break;
        }
    }

    private void onFwdRewAction(boolean forward){
        // ExoPlayer reports an unknown duration as a large negative constant, so this check skips
        // seeking until the length is known. Example: at 95 000 of 100 000 ms, forward gives 105
        // 000, clamped to 100 000. Rewind from 4 000 gives -6 000, clamped to 0.
        if (player.getDuration() > -1){
            long seekTime;
            if (forward){
                seekTime = player.getCurrentPosition() + TEN_SECONDS;
                if (seekTime > player.getDuration()){
                    seekTime = player.getDuration();
                }
            }else{
                seekTime = player.getCurrentPosition() - TEN_SECONDS;
                if (seekTime < 0){
                    seekTime = 0;
                }
            }
            // Positions are computed for live streams as well, but the seek is applied only to
            // on-demand content.
            if (videoType != 0){
                player.seekTo(seekTime);
            }
        }
    }

    @Override
    public void onDataReceived(ContentDetail contentDetail) {
        hideLoading();
        try{
            // Only the first asset is used. In episode mode this is the detail of the episode
            // chosen in renderEpisodeView or goToDetail.
            asset = contentDetail.getData().getAssets().get(0);
            // After a rotation the stream is rebuilt in onResume, so authorization is skipped to
            // avoid starting playback twice.
            if (!isRotated){
                presenter.authorizeVideoPlay(asset.getId(), videoType);
            }
            // The provider row is hidden when no provider name came with the intent or the
            // selected episode.
            if (providerName == null){
                llProvider.setVisibility(View.GONE);
            }
            txvProviderName.setMyanmarText(providerName);
            txvProviderName.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            // Metadata is keyed by the asset id written as a string.
            MetaData metaData = contentDetail.getData().getMetaDataWrapper().get(String.valueOf(asset.getId()));
            txvContentTitle.setMyanmarText(asset.getName());
            GlideApp.with(this)
                    .load("https://xcdn.media.example/iptv/" + asset.getLandscapePosterImageUrl())
                    .placeholder(R.drawable.pl_mmcast_landscape)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivMoviePoster);

            // Without metadata, the director, cast and description views keep their previous text.
            if (metaData != null){
                txvDirector.setMyanmarText(metaData.getDirector());
                txvCasts.setMyanmarText(metaData.getCast());
                // An empty short description leaves the previous description text in place.
                if (metaData.getShortInfo() != null && !metaData.getShortInfo().isEmpty()){
                    txvContentDescription.setMyanmarText(metaData.getShortInfo());
                }

            }

        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onChannelDataReceived(ChannelDetail channelDetailData) {

        try {
            // Only the first channel entry is shown. As in onDataReceived, authorization is
            // skipped after a rotation.
            ChannelDetail.Data data = channelDetailData.getData().get(0);
            if (!isRotated){
                presenter.authorizeLiveVideoPlay(contentId);
            }
            txvProviderName.setTextColor(getResources().getColor(R.color.blue500));
            txvProviderName.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            txvContentTitle.setMyanmarText(data.getName());
            // The channel name is used as the description text too. makeTextViewResizable then
            // collapses it to two lines with a "Read More" link.
            txvContentDescription.setMyanmarText(data.getName());
            makeTextViewResizable(txvContentDescription, 2, "Read More", true);
            GlideApp.with(this)
                    .load("https://xcdn.media.example/iptv/" + asset.getLandscapePosterImageUrl())
                    .placeholder(R.drawable.pl_mmcast_landscape)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivMoviePoster);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachInfiniteView(List<Category> assets) {

    }

    @Override
    public void renderEpisodeView(List<Asset> assets) {

        try {
            // Saved before choosing, so the next episodeViewController call can tell whether the
            // same series is reopened.
            presenter.saveEpisodeVodId(contentId);

            int firstVideoId;

            // A new series, or a saved last-played id of 0, starts at the first episode. Otherwise
            // playback resumes with the episode played last in this series.
            if (isDifferentEpisode || presenter.getLastPlayEpisodeVideoId() == 0){
                firstVideoId = assets.get(0).getId();
            }else{
                firstVideoId = presenter.getLastPlayEpisodeVideoId();
            }

            // Passes true. onDataReceived then sets asset and requests authorization for this
            // episode.
            presenter.getContentDetail(firstVideoId, true);

            if (phlEpisodeListingView != null) {
                phlEpisodeListingView.removeAllViews();
                // Each item receives its position, and this activity as listener, so taps come
                // back through goToDetail.
                for (int i = 0; i < assets.size(); i++) {
                    phlEpisodeListingView.addView(new ContentView(this.context, assets.get(i), false, this, i));
                }
            }
        }catch (IndexOutOfBoundsException indexOutOfBoundsException){
            indexOutOfBoundsException.printStackTrace();
            hideLoading();
        }

    }

    @Override
    public void onUrlReceived(Video video, PlayBack lastPlayTime) {
        hideLoading();
        // Uses the HLS path of the first entry. A null or empty path ends the flow with the poster
        // still showing.
        String urlPath = video.getData().get(0).getHlsOrgStreamingPath();
        if (urlPath != null && !urlPath.isEmpty()){
            // The presenter's token reply comes back through startPlayer.
            presenter.getAccessToken(
                    video.getData().get(0).getHttpStreamingDomain(),
                    urlPath,
                    video.getSecretKey(),
                    lastPlayTime);
        }
    }

    @Override
    public void onLiveUrlReceived(Live data, PlayBack lastPayTime) {
        hideLoading();
        // Live channels use the HD HLS path of the first entry, then follow the same token step as
        // on-demand content.
        String urlPath = data.getData().get(0).getHlsHdStreamingPath();
        if (urlPath != null && !urlPath.isEmpty()){
            presenter.getAccessToken(
                    data.getData().get(0).getHttpStreamingDomain(),
                    urlPath,
                    data.getSecretKey(),
                    lastPayTime);
        }

    }

    @Override
    public void startPlayer(String sdUrl, String hdUrl, String securityKey, PlayBack lastPlayTime, String accessKey) {
        hideLoading();
        Uri videoStreamingUri = Uri.parse(getVideoUrl(sdUrl, securityKey, accessKey) + getVideoUrl(hdUrl, securityKey, accessKey));
        // A saved position is used only when it belongs to the current asset. Example: saved
        // content 42 at 90 000 ms with asset 42 resumes at 90 s; any other asset starts at 0.
        if (lastPlayTime != null) {
            long resumePosition = lastPlayTime.getPosition();
            if (lastPlayTime.getContentId() == asset.getId()){
                prepareVideoStreaming(videoStreamingUri, asset.getName(), resumePosition, asset.getId());
            }else{
                prepareVideoStreaming(videoStreamingUri, asset.getName(), 0, asset.getId());
            }
        } else {
            prepareVideoStreaming(videoStreamingUri, asset.getName(), 0, asset.getId());
        }
    }

    private String getVideoUrl(String encodedUrl, String securityKey, String accessKey) {
        // Builds a device-bound key from the pseudo ID and Build.SERIAL with the algorithm named
        // HmacSHA256, so the URL decrypts only with this device's key material.
        String deviceUniqueKey = Hash.calculate(AndroidUtility.getUniquePseudoID(), Build.SERIAL, "HmacSHA256");
        // The first 16 characters of the access key serve as the IV. A key shorter than 16
        // characters makes substring throw StringIndexOutOfBoundsException.
        String iv = accessKey.substring(0, 16);
        String decryptKey = deviceUniqueKey + securityKey;
        // The cipher key is the MD5 of the device key followed by the server security key.
        return Hash.decryptURl(encodedUrl, Hash.md5(decryptKey), iv);
    }

    private void prepareVideoStreaming(Uri videoStreamingUri, String title, long resumePosition, Integer contentId) {
        // These fields let onResume and onSaveInstanceState rebuild the same stream later.
        this.urlPath = videoStreamingUri.toString();
        this.title = title;
        this.resumeTime = resumePosition;
        this.contentId = contentId;
        initializePlayer();
        // Seeking right after prepare is allowed. ExoPlayer applies the position once the media is
        // loaded.
        if (videoType != 0){
            player.seekTo(resumePosition);
        }
    }

    private void initializePlayer(){
        // Swaps the poster for the player view before building the player.
        if (rlPlayerView != null){
            rlMoviePoster.setVisibility(View.GONE);
            imgMenuAudio.setVisibility(View.VISIBLE);
            rlPlayerView.setVisibility(View.VISIBLE);
            txvVideoTitle.setMyanmarText(title);
            exoPlayerView.requestFocus();

            // Both are recreated for each new player: a previous dialog is dismissed first, and
            // the fullscreen button's click listener is set again.
            initFullscreenDialog();
            initFullscreenButton();

            // A single meter feeds both the adaptive track selection and the HTTP data sources
            // built below, so bitrate choice follows the measured throughput.
            bandwidthMeter = new DefaultBandwidthMeter();
            bandwidthMeter.addEventListener(new Handler(), new BandWidthListener());

            exoProgress.addListener(new PlayerProgressOnScrubListener(this));
            TrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(bandwidthMeter);
            TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            ((DefaultTrackSelector) trackSelector).setParameters(new DefaultTrackSelector.ParametersBuilder().build());

            // In ExoPlayer's argument order: 150 000 ms minimum buffer, 3 000 000 ms maximum, 10
            // ms buffered before playback starts, 5 000 ms after a rebuffer, the default byte
            // target, and time thresholds preferred over size.
            LoadControl loadControl = new DefaultLoadControl(new DefaultAllocator(true, 100 * 128 * 1024),
                    150000,
                    3000000,
                    10,
                    5000,
                    DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES,
                    true);
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this), trackSelector, loadControl);
            exoPlayerView.setPlayer(player);
            // Needs the player and the fullscreen dialog created above. It re-enters fullscreen
            // after a recreation and applies the saved audio state.
            checkVideoViewOrientation();

            Uri uri = Uri.parse(urlPath);

            // Preparation happens only for HLS or DASH URLs; see checkUri.
            checkUri(uri, new DefaultDataSourceFactory(this, buildHttpDataSourceFactory()));

            // A new listener is created for each player instance, so releasePlayer can detach the
            // one it added.
            playerEventListener = new PlayerEventListener(this);
            player.addListener(playerEventListener);

            player.setPlayWhenReady(shouldAutoPlay);
        }
    }

    private void releasePlayer() {

        Log.d(TAG, "Playing video release");
        if (player != null) {
            // Play-when-ready is turned off before it is read, so shouldAutoPlay always ends up
            // false here. The position is read before release.
            player.stop();
            player.setPlayWhenReady(false);
            shouldAutoPlay = player.getPlayWhenReady();
            resumeTime = player.getCurrentPosition();
            player.release();
            player.removeListener(playerEventListener);
        }
    }

    private void checkVideoViewOrientation(){
        // Restores fullscreen after recreation. The view must leave its current parent before
        // being added to the dialog. Fullscreen always plays with sound.
        if (mExoPlayerFullscreen){
            ((ViewGroup) exoPlayerView.getParent()).removeView(exoPlayerView);
            mFullScreenDialog.addContentView(exoPlayerView,new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFullScreenIcon.setVisibility(View.GONE);
            mFullScreenButton.setVisibility(View.GONE);
            imgBack.setVisibility(View.VISIBLE);
            txvVideoTitle.setVisibility(View.VISIBLE);
            mFullScreenDialog.show();
            player.setVolume(10);
            imgMenuAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_audio));
        }else {
            // In inline mode the last choice made with the audio toggle decides between volume 10
            // and mute.
            if (presenter.getAudioState()){
                player.setVolume(10);
                imgMenuAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_audio));
            }else{
                player.setVolume(0);
                imgMenuAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_noaudio));
            }
        }
    }

    private void checkUri(Uri uri, DataSource.Factory dataSourceFactory) {
        Log.d(TAG, "URL to play -> " + uri.toString());
        // The type is chosen from the suffix of urlPath, which holds the same string as uri: .m3u8
        // means HLS and .mpd means DASH. For any other suffix the player is never prepared, so
        // nothing plays.
        if (urlPath.endsWith(".m3u8")) {
            HlsMediaSource hlsMediaSource = new HlsMediaSource(uri, dataSourceFactory, new Handler(), null);
            // Prepared without resetting the position and with the state reset.
            player.prepare(hlsMediaSource, false, true);
        } else if (urlPath.endsWith(".mpd")) {
            DashMediaSource dashMediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            player.prepare(dashMediaSource, false, true);
        } else {
            Log.d(TAG, "Unsupported url format");
        }
    }



    private DataSource.Factory buildHttpDataSourceFactory() {
        // Connect and read timeouts are 8 000 ms each, and redirects between http and https are
        // followed.
        DefaultHttpDataSourceFactory httpDataSourceFactory =
                new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "MyanmarCast"),
                        (TransferListener) bandwidthMeter,
                        8000,
                        8000,
                        true);
        // Every request made through this factory carries this User-Agent value.
        httpDataSourceFactory.setDefaultRequestProperty("User-Agent", "android");
        // DefaultDataSourceFactory wraps the HTTP factory, so non-network URIs such as local files
        // are handled as well.
        return new DefaultDataSourceFactory(this, (TransferListener) bandwidthMeter, httpDataSourceFactory);
    }

    private void initFullscreenDialog() {
        if (mFullScreenDialog != null) {
            mFullScreenDialog.dismiss();
        }

        // A back press inside the dialog first moves the player back inline and restores portrait,
        // then runs the dialog's own back handling.
        mFullScreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (mExoPlayerFullscreen) {
                    closeFullscreenDialog();
                }
                super.onBackPressed();
            }
        };
    }

    private void initFullscreenButton() {
        // These ids must exist in the player's controller layout; the lookups are not
        // null-checked.
        PlayerControlView controlView = exoPlayerView.findViewById(R.id.exo_controller);
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
        mFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mExoPlayerFullscreen) {
                    openFullscreenDialog();
                }
            }
        });
    }

    private void openFullscreenDialog() {
        ((ViewGroup) exoPlayerView.getParent()).removeView(exoPlayerView);
        mFullScreenDialog.addContentView(exoPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullScreenIcon.setVisibility(View.GONE);
        mFullScreenButton.setVisibility(View.GONE);
        imgBack.setVisibility(View.VISIBLE);
        txvVideoTitle.setVisibility(View.VISIBLE);
        mExoPlayerFullscreen = true;
        mFullScreenDialog.show();
        // Lets the user rotate between the two landscape orientations while in fullscreen.
        // Play-when-ready is then set again from shouldAutoPlay.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        player.setPlayWhenReady(shouldAutoPlay);
    }

    private void closeFullscreenDialog() {
        // The reverse of openFullscreenDialog: the view goes back into main_media_frame and the
        // fullscreen button is shown again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) exoPlayerView.getParent()).removeView(exoPlayerView);
        ((FrameLayout) findViewById(R.id.main_media_frame)).addView(exoPlayerView);
        mFullScreenIcon.setVisibility(View.VISIBLE);
        mFullScreenButton.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.GONE);
        txvVideoTitle.setVisibility(View.GONE);
        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_expand));
    }

    @Override
    public void onAuthorizationFailed(String message) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The language preference defaults to "1".
        String language = sharedPreferences.getString("language", "1");

        // An empty server message is replaced by a built-in text for language values 1 to 3. Any
        // other value keeps the message empty.
        if (message.equals("")) {
            switch (language){
                case "1":
                    message = "\u1015\u1000\u103a\u1000\u1031\u1037\u1001\u103b\u103a\u101d\u101a\u103a\u101a\u1030\u1011\u102c\u1038\u1001\u103c\u1004\u103a\u1038 \u1019\u101b\u103e\u102d\u1015\u102b\u104b \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u101d\u101a\u103a\u101a\u1030\u1015\u102b\u104b ";
                    break;
                case "2":
                    message = "Currently you have no active subscription. Please purchase the subscription to view the content. ";
                    break;
                case "3":
                    message = "\u1015\u1000\u1039\u1031\u1000\u1037\u1001\u103a\u1039\u101d\u101a\u1039\u101a\u1030\u1011\u102c\u1038\u103b\u1001\u1004\u1039\u1038 \u1019\u101b\u103d\u102d\u1015\u102b\u104b \u1031\u1000\u103a\u1038\u1007\u1030\u1038\u103b\u1015\u1033\u104d \u101d\u101a\u1039\u101a\u1030\u1015\u102b\u104b ";
                    break;
            }

        }

        // Confirming returns the page to poster mode.
        showResponseDialog(this, message, new ResponseDialogListener() {
            @Override
            public void onResponseOK() {
                dismissResponseDialog();
                rlPlayerView.setVisibility(View.GONE);
                rlMoviePoster.setVisibility(View.VISIBLE);
                imgMenuAudio.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSaveFinished(Boolean isSuccess, String role) {

        String message = context.getResources().getString(R.string.successfully_added_to_watch_later_list);

        showResponseDialog(this, message, new ResponseDialogListener() {
            @Override
            public void onResponseOK() {
                dismissResponseDialog();
            }
        });

    }

    private void recordPlayTime(){
        if (player != null){
            // Saves a position five seconds early, so playback resumes with a little overlap.
            // Example: 12 000 ms saves 7 000, while 3 000 ms saves 0.
            if (player.getCurrentPosition() > (5 * 1000)){
                presenter.updatePlayBackInfo(contentId, player.getCurrentPosition() - 5000);
            }else{
                presenter.updatePlayBackInfo(contentId, 0);
            }
        }

    }

    @Override
    public void playerError(Boolean isTimeOut) {

        // The position is saved before the dialog, while the player still holds it.
        recordPlayTime();

        String message = getResources().getString(R.string.player_error_message);

            // Confirming shows the play button, so the user can retry through btn_play.
            showResponseDialog(this, message, new ResponseDialogListener() {
                @Override
                public void onResponseOK() {
                    dismissResponseDialog();
                    rlPlayerView.setVisibility(View.GONE);
                    rlMoviePoster.setVisibility(View.VISIBLE);
                    imgMenuAudio.setVisibility(View.GONE);
                    btnPlay.setVisibility(View.VISIBLE);
                }
            });
    }

    @Override
    public void controlViewTracker(boolean playWhenReady, int playbackState) {
        try {
            // After an episode switch, the first state change only makes sure playback is on and
            // is not recorded.
            if (inReplay){
                inReplay = false;
                if (!player.getPlayWhenReady()){
                    player.setPlayWhenReady(true);
                }
            }else{
                // When play-when-ready is true, the playback state decides what happens. When it
                // is false the user has paused, and the else branch closes the session.
                if (playWhenReady) {
                    switch (playbackState) {
                        case ExoPlayer.STATE_BUFFERING:
                            loading.setVisibility(View.VISIBLE);
                            break;
                        case ExoPlayer.STATE_ENDED:
                            // At the end the session is closed with the ended flag, the saved
                            // position is reset to 0, and the page returns to the poster. The
                            // replay button appears only for single videos.
                            recordPlayingTime(false, true);
                            presenter.updatePlayBackInfo(contentId, 0);
                            isEndReach = true;
                            loading.setVisibility(View.GONE);
                            rlPlayerView.setVisibility(View.GONE);
                            rlMoviePoster.setVisibility(View.VISIBLE);
                            imgMenuAudio.setVisibility(View.GONE);
                            if (videoType == 1){
                                btnPlay.setVisibility(View.VISIBLE);
                            }
                            break;
                        case ExoPlayer.STATE_IDLE:
                            break;
                        case ExoPlayer.STATE_READY:
                            // Reaching READY opens a new watch session through recordStartTime.
                            shouldAutoPlay = true;
                            loading.setVisibility(View.GONE);
                            recordPlayingTime(true,false);
                            break;
                        default:
                            break;
                    }
                } else {
                    Log.d(TAG, "Control Player view");
                    // Remembers the pause, so rebuilding the player or opening fullscreen does not
                    // start playback again.
                    shouldAutoPlay = false;
                    loading.setVisibility(View.GONE);
                    recordPlayingTime(false, false);
                }
            }
        }catch (NullPointerException nullPointerException){
            nullPointerException.printStackTrace();
        }
    }

    @Override
    public void onScrub(boolean isPlaying) {
        // Scrubbing while playing closes the current session; otherwise a new session is started
        // at the scrubbed position.
        if(isPlaying){
            recordPlayingTime(false, false);
        }else {
            recordPlayingTime(true,false);
        }
    }

    @Override
    public void goToDetail(Asset asset, int position) {
        // The position is stored under the outgoing asset's id before asset is replaced.
        if (player != null){
            presenter.updatePlayBackInfo(this.asset.getId(), player.getCurrentPosition());
        }
        recordPlayingTime(false, false);
        showLoading();
        if (player != null){
            releasePlayer();
        }
        // Switches all per-content state to the tapped episode, so later callbacks and saves use
        // its ids.
        this.asset = asset;
        contentId = asset.getId();
        providerId = asset.getProviderId();
        providerName = asset.getProviderName();
        episodeListingUrl = asset.getAssociatedUrl();
        this.videoType = asset.getVodType();
        // Makes the first player event for the new episode force playback on.
        inReplay = true;

        presenter.getContentDetail(asset.getId(), true);
        presenter.authorizeVideoPlay(asset.getId(), videoType);
    }

    private void recordPlayingTime(Boolean isStart,Boolean isEnded){
        if (player != null){
            String playedTime = "0";
            String totalPlayingTime;
            // Positions are reported in minutes with two decimals. Example: 90 000 ms gives
            // "1.50". Live content reports "0" for both values.
            if (videoType != 0){
                double currentTime = (player.getCurrentPosition())/60000.0;
                playedTime = String.format(Locale.ENGLISH, "%.2f", currentTime);
                totalPlayingTime = String.format(Locale.ENGLISH, "%.2f", (player.getDuration())/60000.0);
            }else {
                totalPlayingTime = "0";
            }
            // isStart chooses between opening and closing a session. Only the closing call carries
            // the total length and the ended flag.
            if (isStart){
                presenter.recordStartTime(contentId, playedTime, videoType);
            }else{
                presenter.recordEndTime(contentId, playedTime, totalPlayingTime, isEnded);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The keys must match those read in onCreate.
        if (player != null){
            resumeTime = player.getCurrentPosition();
        }
        outState.putLong("resumePosition", resumeTime);
        outState.putBoolean("playerFullscreen", mExoPlayerFullscreen);
        outState.putString("urlPath", urlPath);
        outState.putString("video_title", title);
        outState.putInt("on_resume_count", count);
        outState.putBoolean("should_auto_play", shouldAutoPlay);
        super.onSaveInstanceState(outState);
    }

    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                            final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // Only the first occurrence of the label becomes clickable; text without the label is
        // returned unchanged.
        if (str.contains(spanableText)) {


            ssb.setSpan(new TextSpannable(true) {
                @Override
                public void onClick(View widget) {

                    // Each click rebuilds the full text from the tag and toggles the view: 2 000
                    // lines with "Read Less", or 2 lines with "Read More".
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 2000, "Read Less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 2, "Read More", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);
        }
        return ssb;
    }

    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        // The tag keeps the original full text. It is stored only on the first call, so later
        // toggles always start from the untruncated text.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // Line information exists only after layout. The listener removes itself, so it runs once
        // per call.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                String text;
                int lineEndIndex;
                // A maxLine of 0 cuts the text after the first line, keeping room for the label.
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine,
                                    expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);

                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() +1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine,
                                    expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    // Shorter text is kept whole, and the label is appended after its last line.
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

}
