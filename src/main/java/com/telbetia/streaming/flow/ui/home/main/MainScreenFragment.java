/*
 * Drives the home screen. It fills an endless list with category rows one category at a time,
 * shows a pager of channels, and plays the selected channel's HLS stream inline in an ExoPlayer
 * view. The presenter feeds it through the view callbacks. attachInfiniteView starts the row
 * loading and requests channels, and renderChannelsList picks the saved channel and asks for play
 * authorization. stream builds a player for a URL, while onAuthorizationFailed shows a dialog and
 * then a fallback layout. The player and its listener are fields shared by stream, releasePlayer
 * and the lifecycle methods. The player is torn down on pause, channel change, playlist display,
 * error and fullscreen, and currentStreamURL lets onResume rebuild it.
 */
package com.telbetia.streaming.flow.ui.home.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbetia.streaming.data.Parameter;
import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.data.network.model.ContentList;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseFragment;
import com.telbetia.streaming.flow.ui.content.detail.DetailActivity;
import com.telbetia.streaming.flow.ui.content.listing.ListingActivity;
import com.telbetia.streaming.flow.ui.player.VideoPlayerActivity;
import com.telbetia.streaming.flow.ui.player.listener.BandWidthListener;
import com.telbetia.streaming.flow.ui.player.listener.PlayerEventListener;
import com.telbetia.streaming.flow.ui.player.listener.PlayerViewControlInterface;
import com.telbetia.streaming.flow.ui.view.CategorizedView;
import com.telbetia.streaming.flow.ui.view.ChannelViewPagerAdapter;
import com.telbetia.streaming.flow.ui.view.ContentView;
import com.telbetia.streaming.flow.ui.view.InfiniteView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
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
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.mindorks.placeholderview.InfinitePlaceHolderView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

/**
 * Serves as the presenter's view and as the listener for channel pages, player state, endless-list
 * paging, category rows and content items; the annotated view fields below are bound in
 * onCreateView.
 */
public class MainScreenFragment extends BaseFragment
        implements MainScreenView, ChannelViewPagerAdapter.ChannelViewListener
        , PlayerViewControlInterface
        , InfiniteView.InfiniteViewListener
        , CategorizedView.CategorizedViewListener
        , ContentView.ContentViewListener {
    public static final String TAG = "MainScreenFragment";
    @BindView(R.id.phl_content_listing_view)
    InfinitePlaceHolderView phlContentListingView;
    @BindView(R.id.player_view)
    PlayerView exoPlayerView;
    @BindView(R.id.video_title)
    TextView txvVideoTitle;
    @BindView(R.id.exo_duration)
    TextView exoDuration;
    @BindView(R.id.exo_position)
    TextView exoPosition;
    @BindView(R.id.avi_buffering)
    AVLoadingIndicatorView aviBuffering;
    @BindView(R.id.exo_progress)
    DefaultTimeBar exoProgress;
    @BindView(R.id.ll_player_control)
    LinearLayout llPlayerControl;

    @BindView(R.id.main_media_frame)
    FrameLayout mainMediaFrame;
    @BindView(R.id.rl_player_view)
    RelativeLayout rlPlayerView;
    @BindView(R.id.rl_channel_list)
    RelativeLayout rlChannelList;
    @BindView(R.id.pager_channel_list)
    ViewPager pagerChannelList;
    @BindView(R.id.circle_indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.btn_audio)
    ImageButton btnAudio;
    @BindView(R.id.img_back)
    ImageButton imgBack;
    @BindView(R.id.img_show_playlist)
    ImageButton imgShowPlayList;

    @BindView(R.id.rl_stay_tune)
    RelativeLayout rlStayTune;
    @BindView(R.id.fl_stay_tune)
    FrameLayout flStayTune;
    @BindView(R.id.img_no_channel)
    ImageView imgNoChannel;
    @BindView(R.id.img_stay_tune_audio)
    ImageView imgStayTuneAudio;
    @BindView(R.id.img_stay_tune_back)
    ImageView imgStayTuneBack;
    @BindView(R.id.img_stay_tune_show_playlist)
    ImageView imgStayTuneShowPlaylist;
    @BindView(R.id.ll_stay_tune_full_screen)
    LinearLayout llStayTuneFullScreen;
    @BindView(R.id.ll_stay_tune_audio_view)
    LinearLayout llStayTuneAudioView;
    @BindView(R.id.sr_home)
    SwipeRefreshLayout srHome;
    /**
     * Set by the Dagger members injector during onCreateView; every data request and saved
     * preference in this class goes through it.
     */
    @Inject
    MainScreenPresenterInterface<MainScreenView> presenter;
    /**
     * Queue of categories not yet rendered; onLoadMore removes the head each time it requests one,
     * so the presenter's list is shrunk in place.
     */
    private List<Category> categories;
    private Asset currentPlayingChannel;
    private Context context;
    /**
     * True until the first category row is added, so the load-more resolver is attached exactly
     * once, after the list already has content.
     */
    private Boolean isFirst = true;
    /**
     * Last URL passed to stream; onResume replays it and the fullscreen activity receives it.
     */
    private String currentStreamURL;
    /**
     * Null whenever no player exists; releasePlayer resets it to null, so a second release leaves
     * the player alone.
     */
    private SimpleExoPlayer player;
    private PlayerEventListener playerEventListener;

    public static MainScreenFragment newInstance() {
        return new MainScreenFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_screen, container, false);
        // Injection must precede presenter.onAttach below, because presenter is null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        context = getContext();
        srHome.setEnabled(false);
        setUp();
        // Attached after binding and setUp, so view callbacks from the presenter find bound views
        // with the controls already hidden.
        presenter.onAttach(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "Hello, I am about to resume");
        // onPause released the player, so a fresh one is built for the last stream; before the
        // first stream call the URL is null and nothing plays.
        if (currentStreamURL != null) {
            stream(currentStreamURL);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "Hello, I am about to pause");
        // Frees the player and records the viewing end time whenever the fragment leaves the
        // foreground.
        releasePlayer();

    }

    private void setUp() {
        // The time bar is INVISIBLE rather than GONE, so it keeps its layout space while the time
        // labels and control row collapse.
        exoProgress.setVisibility(View.INVISIBLE);
        exoDuration.setVisibility(View.GONE);
        exoPosition.setVisibility(View.GONE);
        llPlayerControl.setVisibility(View.GONE);
    }

    @Override
    public void attachInfiniteView(List<Category> categories) {
        // Stores the category queue, loads the first row right away, then asks for the channel
        // list that feeds the player pager.
        this.categories = categories;
        onLoadMore();
        presenter.getChannelList();

    }

    @Override
    public void renderCategorizedView(Category category, ContentList contentList) {
        // ButterKnife nulls bound fields on unbind, so a row arriving after the view is gone is
        // dropped.
        if (phlContentListingView != null) {
            phlContentListingView.addView(new CategorizedView(getContext(), this, this, category, contentList.getData()));
            // Ends the loading state of the current page so the next load-more can fire.
            phlContentListingView.loadingDone();
            // The resolver is added only after the first row, so paging is never triggered on an
            // empty list; later rows skip this.
            if (isFirst) {
                isFirst = false;
                phlContentListingView.setLoadMoreResolver(new InfiniteView(this));
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Takes the head of the queue. With three categories, the first call requests category 0
        // and leaves two; after three calls the else branch marks the list as complete.
        if (categories.size() > 0) {
            presenter.getContentListByCategory(categories.get(0));
            categories.remove(0);
        } else {
            phlContentListingView.loadingDone();
            phlContentListingView.noMoreToLoad();
        }
    }

    //region Category View
    @Override
    public void onShowMore(Category category) {
        // Opens the full listing for the category from its associated URL and name.
        ListingActivity.start(getContext(), category.getAssociatedUrl(), category.getName());
    }
    //endregion

    //region Content Listing View
    @Override
    public void goToDetail(Asset asset, int position) {
        Intent i = new Intent(context, DetailActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("content_id", asset.getId());
        // The asset's own name is sent under the category_name key.
        i.putExtra("category_name", asset.getName());
        i.putExtra("provider_id", asset.getProviderId());
        i.putExtra("provider_name", asset.getProviderName());
        i.putExtra("video_type", asset.getVodType());
        i.putExtra("episode_url", asset.getAssociatedUrl());
        context.startActivity(i);
    }
    //endregion

    //region MainScreenView implementation
    @Override
    public void renderChannelsList(ContentList channelList) {

        // With at least one channel, picks the one at the presenter's saved index; a saved index
        // of 2 picks the third channel, and the index must be below the list size.
        if (channelList.getData().size() > 0) {
            currentPlayingChannel = channelList.getData().get(presenter.getPlayedChannel());
            // Playback waits on this authorization request instead of starting directly.
            presenter.authorizedForPlay(currentPlayingChannel.getId());
            // If the views were unbound only the pager setup is skipped, while the authorization
            // request has already gone out.
            if (rlChannelList != null) {
                // Old pages are cleared before a new adapter is set, so a later channel list
                // replaces the earlier one.
                pagerChannelList.removeAllViews();
                pagerChannelList.setAdapter(new ChannelViewPagerAdapter(context, this, channelList.getData()));
                circleIndicator.setViewPager(pagerChannelList);
            }

        } else {
            // With no channels, the player area is swapped for the placeholder panel showing the
            // no-channel image, with its fullscreen and audio controls hidden.
            if (rlPlayerView != null) {
                rlPlayerView.setVisibility(View.GONE);
                flStayTune.setVisibility(View.VISIBLE);
                imgNoChannel.setImageDrawable(getResources().getDrawable(R.drawable.no_channel));
                llStayTuneFullScreen.setVisibility(View.GONE);
                llStayTuneAudioView.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void onChannelChange(Asset asset, int position) {
        Log.d(TAG, "On Channel Change");
        // The chosen channel becomes current and its pager position is saved, which
        // renderChannelsList later uses as the saved index.
        currentPlayingChannel = asset;
        presenter.savePlayingChannel(position);

        // The old stream is stopped and its end time recorded before the new channel is
        // authorized; the placeholder stays up until controlViewTracker receives the start state.
        releasePlayer();
        presenter.authorizedForPlay(asset.getId());
        if (rlPlayerView != null) {
            rlPlayerView.setVisibility(View.GONE);
            flStayTune.setVisibility(View.VISIBLE);
            imgNoChannel.setImageDrawable(getResources().getDrawable(R.drawable.no_channel));
            llStayTuneFullScreen.setVisibility(View.GONE);
        }
    }

    @Override
    public void stream(String location) {
        // Saved before the player is built, so onResume can rebuild this stream and fullscreen can
        // hand it on.
        currentStreamURL = location;
        // Any earlier player is released first, which also records its end time.
        if (player != null) {
            releasePlayer();
        }
        // Adaptive track selection uses this meter's bandwidth estimates to switch between HLS
        // renditions; the meter also reports samples to BandWidthListener through a Handler on the
        // calling thread.
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();

        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        bandwidthMeter.addEventListener(new Handler(), new BandWidthListener());

        // Create a player instance.
        player =
                ExoPlayerFactory.newSimpleInstance(
                        context,
                        new DefaultRenderersFactory(context),
                        trackSelector,
                        new DefaultLoadControl(),
                        null,
                        bandwidthMeter);
        // Binding lets the view render video and route its controls to this player.
        exoPlayerView.setPlayer(player);

        exoPlayerView.requestFocus();

        // Kept in a field so releasePlayer can remove exactly this instance.
        playerEventListener = new PlayerEventListener(this);
        player.addListener(playerEventListener);

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, "hello");
        // The URL is always treated as an HLS playlist and fetched through the default data
        // source.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(location));
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // A start time, with offset 0, is recorded only when a current channel is known.
        if (currentPlayingChannel != null) {
            presenter.recordStartTime(currentPlayingChannel.getId(), 0);
        }

        // The saved audio preference decides whether the new player starts muted, and the button
        // icon is set to match.
        if (presenter.getAudioState()) {
            player.setVolume(10);
            btnAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_audio));
        } else {
            player.setVolume(0);
            btnAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_noaudio));
        }
        //region add full screen listener
        initFullscreenButton();
        //endregion
    }

    @Override
    public void onAuthorizationFailed(String message, boolean isNoChannel) {
        Log.d(TAG, "Authorization failed");
        // An empty message is replaced with a built-in text before the dialog is shown.
        if (message.equals("")) {
            switch ("1") {
                case "1":
                    message = "\u1015\u1000\u103a\u1000\u1031\u1037\u1001\u103b\u103a\u101d\u101a\u103a\u101a\u1030\u1011\u102c\u1038\u1001\u103c\u1004\u103a\u1038 \u1019\u101b\u103e\u102d\u1015\u102b\u104b \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u101d\u101a\u103a\u101a\u1030\u1015\u102b\u104b ";
                    break;
                case "2":
                    message = "\u1015\u1000\u103a\u1000\u1031\u1037\u1001\u103b\u103a\u101d\u101a\u103a\u101a\u1030\u1011\u102c\u1038\u1001\u103c\u1004\u103a\u1038 \u1019\u101b\u103e\u102d\u1015\u102b\u104b \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u101d\u101a\u103a\u101a\u1030\u1015\u102b\u104b";
                    break;

                default:
                    message = "Currently you have no active subscription. Please purchase the subscription to view the content. ";
            }
        }
        // Layout changes wait until the dialog is dismissed. Without isNoChannel, the player area
        // shows the channel pager instead of video; with it, a placeholder image replaces the
        // whole player area.
        showResponseDialog(getContext(), message, () -> {
            dismissResponseDialog();
            if (!isNoChannel) {
                rlPlayerView.setVisibility(View.VISIBLE);
                mainMediaFrame.setVisibility(View.GONE);
                rlChannelList.setVisibility(View.VISIBLE);
                flStayTune.setVisibility(View.GONE);
            } else {
                rlPlayerView.setVisibility(View.GONE);
                flStayTune.setVisibility(View.VISIBLE);
                imgNoChannel.setImageDrawable(getResources().getDrawable(R.drawable.pl_mmcast_landscape));
                llStayTuneFullScreen.setVisibility(View.GONE);
                llStayTuneAudioView.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void playerError(Boolean state) {
        // Releases the player and shows the no-channel placeholder; a null view after unbinding is
        // caught and only logged.
        try {
            releasePlayer();
            rlPlayerView.setVisibility(View.GONE);
            flStayTune.setVisibility(View.VISIBLE);
            imgNoChannel.setImageDrawable(getResources().getDrawable(R.drawable.no_channel));
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region PlayerViewControlInterface implementation

    @Override
    public void onScrub(boolean isTracking) {
        Log.d(TAG, "On Scrub");
    }

    @Override
    public void controlViewTracker(boolean isVisible, int playerState) {
        // Reacts only while the control view is visible; other states fall through untouched.
        if (isVisible) {
            switch (playerState) {
                // When the stream ends, the spinner is hidden and the no-channel placeholder
                // replaces the player area.
                case Parameter.STATE_END:
                    aviBuffering.setVisibility(View.GONE);
                    rlPlayerView.setVisibility(View.GONE);
                    flStayTune.setVisibility(View.VISIBLE);
                    imgNoChannel.setImageDrawable(getResources().getDrawable(R.drawable.no_channel));
                    break;
                case Parameter.STATE_BUFFER:
                    Log.d(TAG, "Streaming Buffering");
                    aviBuffering.setVisibility(View.VISIBLE);
                    break;
                // When playback starts, the video area replaces the placeholder or channel pager.
                case Parameter.STATE_START:
                    Log.d(TAG, "Streaming Start");
                    aviBuffering.setVisibility(View.GONE);
                    preparePlayerView();
                    break;
            }
        }
    }
    //endregion

    @OnClick({R.id.btn_back,R.id.btn_audio, R.id.img_show_playlist
            , R.id.img_stay_tune_audio,R.id.img_stay_tune_back, R.id.img_stay_tune_show_playlist})
    public void onClick(View view) {
        // Only the audio button and the two playlist buttons act here; the other bound ids match
        // no case and do nothing.
        switch (view.getId()) {
            case R.id.btn_audio:
                handleAudio();
                break;
            case R.id.img_show_playlist:
            case R.id.img_stay_tune_show_playlist:
                showPlayList();
                break;
        }
    }

    /**
     * Stops playback, detaches this class's listener so no more state callbacks reach the
     * fragment, then releases the player and nulls the field. The end time is recorded on every
     * call, even when no player exists.
     */
    private void releasePlayer() {
        try {
            if (player != null) {
                player.setPlayWhenReady(false);
                player.stop();
                player.removeListener(playerEventListener);
                player.release();
                player = null;
            }

            presenter.recordEndTime();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    private void preparePlayerView() {
        // Switches to inline video by showing the player area and media frame and hiding the
        // channel pager and every placeholder panel.
        rlPlayerView.setVisibility(View.VISIBLE);
        mainMediaFrame.setVisibility(View.VISIBLE);
        rlChannelList.setVisibility(View.GONE);
        flStayTune.setVisibility(View.GONE);
        llStayTuneAudioView.setVisibility(View.GONE);
        llStayTuneFullScreen.setVisibility(View.GONE);
        exoPlayerView.requestFocus();
    }

    /**
     * Instantiates the click listener of the fullscreen button.
     */
    private void initFullscreenButton() {

        // Both ids must exist in the player view's controller layout, or the lookups return null
        // and setting the listener fails.
        PlayerControlView controlView = exoPlayerView.findViewById(R.id.exo_controller);
        FrameLayout fullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFullscreenPlayer();
            }
        });
    }

    /**
     * Opens the video in fullscreen mode.
     */

    private void openFullscreenPlayer() {
        Log.d(TAG, "Open Full screen dialog");
        // The inline player is released before the fullscreen activity opens, and onResume
        // restarts it from currentStreamURL when the fragment returns.
        releasePlayer();
        Intent i = new Intent(context, VideoPlayerActivity.class);
        i.putExtra("item_location", currentStreamURL);
        // Requires a current channel; position and content type are always sent as 0.
        i.putExtra("title", currentPlayingChannel.getName());
        i.putExtra("position", 0);
        i.putExtra("play_video_id", currentPlayingChannel.getId());
        i.putExtra("play_content_type", 0);
        startActivity(i);
    }

    private void handleAudio() {
        // Toggles between mute and the fixed volume that stream uses, and saves the new state so
        // the next stream call starts the same way; a player must exist.
        if (player.getVolume() == 0) {
            player.setVolume(10);
            btnAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_audio));
            presenter.saveAudioState(true);
        } else {
            player.setVolume(0);
            btnAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_noaudio));
            presenter.saveAudioState(false);

        }
    }

    private void showPlayList() {

        // Stops playback and shows the channel pager inside the player area with the video frame
        // hidden, so a new channel can be picked.
        releasePlayer();
        rlPlayerView.setVisibility(View.VISIBLE);
        mainMediaFrame.setVisibility(View.GONE);
        rlChannelList.setVisibility(View.VISIBLE);
        flStayTune.setVisibility(View.GONE);

    }
}
