/*
 * Plays a stream full screen: the home screen hands over the playing channel's URL, title and id.
 * The view track records the start and end of what plays here.
 */
package com.telbetia.streaming.flow.ui.player;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.telbetia.streaming.data.Parameter;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseActivity;
import com.telbetia.streaming.flow.ui.player.listener.PlayerEventListener;
import com.telbetia.streaming.flow.ui.player.listener.PlayerViewControlInterface;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import mm.technomation.mmtext.MMTextView;

/**
 * The activity is its presenter's view and is also handed to PlayerEventListener as the control
 * interface, whose methods here drive the buffering spinner, the end of play and the error dialog.
 */
public class VideoPlayerActivity extends BaseActivity implements VideoPlayerView, PlayerViewControlInterface {

    @Inject
    VideoPlayerPresenterInterface<VideoPlayerView> presenter;

    @BindView(R.id.player_view)
    PlayerView exoPlayerView;
    @BindView(R.id.video_title)
    MMTextView txvVideoTitle;
    @BindView(R.id.btn_audio)
    ImageButton btnAudio;
    @BindView(R.id.avi_buffering)
    AVLoadingIndicatorView aviBuffering;

    /**
     * Set in each onStart and released in each onStop, so a player exists only between the two;
     * the listener field follows the same cycle.
     */
    private SimpleExoPlayer player;
    private PlayerEventListener playerEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Views are bound before setUp fills them, and the presenter is injected and attached
        // before onStart asks it for the audio state.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        txvVideoTitle.setVisibility(View.VISIBLE);
        txvVideoTitle.setMyanmarText(getIntent().getStringExtra(Parameter.PLAY_EXTRA_ITEM_TITLE));
        findViewById(R.id.img_back).setVisibility(View.VISIBLE);
        findViewById(R.id.img_show_playlist).setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this),
                new DefaultTrackSelector(new AdaptiveTrackSelection.Factory()), new DefaultLoadControl());
        exoPlayerView.setPlayer(player);
        playerEventListener = new PlayerEventListener(this);
        player.addListener(playerEventListener);
        // Volume 10 means audio on and 0 means muted; the click handler treats any volume but 0 as
        // on.
        player.setVolume(presenter.getAudioState() ? 10 : 0);
        btnAudio.setImageResource(presenter.getAudioState() ? R.drawable.ic_audio : R.drawable.ic_noaudio);
        // The location extra must name an HLS playlist; "flow" is the user agent the data source
        // sends.
        player.prepare(new HlsMediaSource.Factory(new DefaultDataSourceFactory(this, "flow"))
                .createMediaSource(Uri.parse(getIntent().getStringExtra(Parameter.PLAY_EXTRA_ITEM_LOCATION))));
        // The resume extra is a position in milliseconds, as seekTo takes it; without that extra,
        // play starts at 0.
        player.seekTo(getIntent().getIntExtra(Parameter.PLAY_EXTRA_RESUME_TIME, 0));
        player.setPlayWhenReady(true);
        // Opens the view-track row with the video id and content type, each 0 when its extra is
        // missing; onStop closes it, so each start-stop cycle makes one row.
        presenter.recordStartTime(getIntent().getIntExtra(Parameter.PLAY_VIDEO_ID, 0), getIntent().getIntExtra("play_content_type", 0));
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.stop();
        player.removeListener(playerEventListener);
        player.release();
        presenter.recordEndTime();
    }

    @OnClick({R.id.img_back, R.id.exo_fullscreen_button, R.id.btn_audio})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_audio) {
            // audio is true when the player is muted, so a click flips it: volume 0 becomes 10 and
            // true is saved, and 10 becomes 0 and false is saved.
            boolean audio = player.getVolume() == 0;
            player.setVolume(audio ? 10 : 0);
            btnAudio.setImageResource(audio ? R.drawable.ic_audio : R.drawable.ic_noaudio);
            presenter.saveAudioState(audio);
        } else {
            finish();
        }
    }

    @Override
    public void controlViewTracker(boolean playWhenReady, int state) {
        // The spinner shows only while the player buffers with play requested; buffering while
        // paused keeps it hidden.
        aviBuffering.setVisibility(playWhenReady && state == Parameter.STATE_BUFFER ? View.VISIBLE : View.GONE);
        // Reaching the end while playing closes the screen, and onStop then closes the view track.
        if (playWhenReady && state == Parameter.STATE_END) {
            finish();
        }
    }

    @Override
    public void playerError(Boolean isAuth) {
        // isAuth is not read: every player error shows the same dialog, whose action dismisses it
        // and closes the screen.
        showResponseDialog(this, getString(R.string.player_error_message), () -> {
            dismissResponseDialog();
            finish();
        });
    }

    @Override
    public void onScrub(boolean isScrub) {
    }
}
