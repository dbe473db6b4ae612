/*
 * Shows the user's watch-later assets in a grid, supports pull-to-refresh and asks for
 * confirmation before removing an entry. Creating the view binds the views, injects and attaches
 * the presenter, which loads the list and answers with either onDataReceived or
 * onNotFoundWatchLaterList. Remove requests arrive as local broadcasts while the fragment is
 * resumed. Accepting the dialog calls presenter.deleteVideo, whose result comes back through
 * onDeleteFinished and, on success, triggers a reload. All items are added at once, so load-more
 * does nothing.
 */
package com.telbetia.streaming.flow.ui.home.watch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseFragment;
import com.telbetia.streaming.flow.ui.content.detail.DetailActivity;
import com.telbetia.streaming.flow.ui.dialog.message.MessageDialogListener;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogListener;
import com.telbetia.streaming.flow.ui.view.ContentView;
import com.telbetia.streaming.flow.ui.view.InfiniteView;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

import java.util.List;

import javax.inject.Inject;

public class WatchLaterFragment extends BaseFragment implements WatchLaterView, InfiniteView.InfiniteViewListener,  ContentView.ContentViewListener, SwipeRefreshLayout.OnRefreshListener  {

    @Inject
    WatchLaterPresenterInterface<WatchLaterView> presenter;

    @BindView(R.id.phl_content_listing_view)
    InfinitePlaceHolderView phlContentListingView;

    @BindView(R.id.sr_home)
    SwipeRefreshLayout srHome;

    @BindView(R.id.rl_movies_not_found)
    RelativeLayout rlMovieNotFound;

    /**
     * Application context saved in onCreateView. It is used for item views, resources, the
     * broadcast manager and starting the detail activity, and it is not tied to the hosting
     * activity.
     */
    private Context context;

    public static WatchLaterFragment newInstance(){
        return new WatchLaterFragment();
    }

    public WatchLaterFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Views are bound before the presenter attaches, because attaching starts the list request
        // whose result fills these views.
        setUnBinder(ButterKnife.bind(this,view));
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        // Must be set before onResume, which registers the receiver through this context.
        context = getActivity().getApplicationContext();
        // setUp uses the bound views, so it must follow the bind call.
        setUp();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDataReceived(List<Asset> data) {
        // After unbind the listing field is null, so a result that arrives late is dropped.
        if( phlContentListingView !=null){
            // Clearing first makes a refresh replace the grid instead of appending a second copy.
            phlContentListingView.removeAllViews();
            rlMovieNotFound.setVisibility(View.GONE);
            for (int i = 0; i < data.size(); i++)
                phlContentListingView.addView(new ContentView(context, data.get(i),true,this,i));
            // Stops the pull-to-refresh spinner that onRefresh started.
            srHome.setRefreshing(false);
        }
    }

    @Override
    public void onDeleteFinished(final Boolean success, String message) {
        // On success the message comes from a string resource and the text passed in is ignored.
        // On failure the passed message is shown as is.
        showResponseDialog(getContext(), success ? context.getResources().getString(R.string.remove_movie_message) : message, new ResponseDialogListener() {
            @Override
            public void onResponseOK() {
                if(success){
                    // Reloading after a successful delete updates the grid, or switches to the
                    // not-found state if the last entry was removed.
                    presenter.getContentList();
                }
                dismissResponseDialog();
            }
        });
    }

    /**
     * Receives remove requests as local broadcasts. It is registered in onResume and unregistered
     * in onPause, so requests are handled only while the fragment is in the foreground.
     */
    private BroadcastReceiver EventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if(intent.getExtras() != null){
                    // -1 is the default when the int extra "key" is missing, and such an intent is
                    // ignored.
                    final Integer contentId = intent.getIntExtra("key",-1);
                    if(contentId !=-1){
                        // The delete runs only after the user accepts; cancelling leaves the list
                        // as it is.
                        showMessageDialog(context,
                                context.getResources().getString(R.string.remove_movie_tip),
                                new MessageDialogListener() {
                                    @Override
                                    public void onAccept() {
                                        presenter.deleteVideo(contentId);
                                    }

                                    @Override
                                    public void onCancel() {
                                        //do nothing
                                    }
                        });
                    }
                }
            } catch (NullPointerException e) {
                // A NullPointerException while reading the intent or showing the dialog is caught
                // and printed, and the request is dropped.
                e.printStackTrace();
            }
        }
    };

    protected void setUp() {
        srHome.setOnRefreshListener(this);
        phlContentListingView.getBuilder()
                .setLayoutManager(new GridLayoutManager(getContext(), getGridSpan()));
    }

    private float getScreenWidthInDP() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Dividing pixels by density gives the width in dp, which does not depend on screen
        // density.
        return  (displayMetrics.widthPixels / displayMetrics.density);
    }

    /**
     * Chooses grid columns from the width in dp. For example, 1080 px at density 3.0 is 360 dp,
     * giving 2 columns; exactly 720 dp still gives 3, and only widths above 720 get 4.
     */
    private int getGridSpan() {
        float value = getScreenWidthInDP();
        if (value > 720) return 4;
        else if (value > 480) return 3;
        else return 2;
    }

    @Override
    public void onResume() {
        super.onResume();
            // Registering here and unregistering in onPause keeps the two calls paired across each
            // resume and pause cycle.
            LocalBroadcastManager.getInstance(context).
                    registerReceiver(EventReceiver, new IntentFilter("WATCH_LATER_VIDEO_ID"));
    }

    @Override
    public void onPause() {
        super.onPause();
            LocalBroadcastManager.getInstance(context).unregisterReceiver(EventReceiver);
    }

    @Override
    public void onNotFoundWatchLaterList() {
        phlContentListingView.removeAllViews();
        rlMovieNotFound.setVisibility(View.VISIBLE);
        srHome.setRefreshing(false);
    }

    @Override
    public void goToDetail(Asset asset, int pos) {
        Intent dIntent = new Intent(context,DetailActivity.class);
        // Starting an activity from the application context rather than from an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        dIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //content id
        dIntent.putExtra("content_id",asset.getId());
        dIntent.putExtra("category_name",asset.getName());
        //provider
        dIntent.putExtra("provider_id",asset.getProviderId());
        dIntent.putExtra("provider_name",asset.getProviderName());
        //video type
        dIntent.putExtra("video_type",asset.getVodType());
        //episode url
        dIntent.putExtra("episode_url",asset.getAssociatedUrl());
        context.startActivity(dIntent);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh fetches the whole list again. onDataReceived or
        // onNotFoundWatchLaterList then stops the spinner.
        presenter.getContentList();
    }

    /**
     * There is nothing to do, because onDataReceived adds every item at once.
     */
    @Override
    public void onLoadMore() {
        //No more action for lazy loading
    }
}
