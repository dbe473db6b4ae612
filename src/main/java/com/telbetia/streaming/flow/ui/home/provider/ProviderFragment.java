/*
 * Shows the provider list as a column of poster views that grows one item at a time, and opens a
 * provider's categories when one is chosen. Creating the view injects the presenter, binds the
 * views and attaches the presenter, which starts the provider request. The result comes back
 * through onDataReceived. That list is used as a queue: each onLoadMore call moves its head into
 * the listing, and once the list is used up the listing is told there is nothing more to load.
 */
package com.telbetia.streaming.flow.ui.home.provider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telbetia.streaming.data.network.model.Provider;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseFragment;
import com.telbetia.streaming.flow.ui.content.category.CategoryActivity;
import com.telbetia.streaming.flow.ui.view.InfiniteView;
import com.telbetia.streaming.flow.ui.view.ProviderPosterView;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

import java.util.List;

import javax.inject.Inject;

public class ProviderFragment extends BaseFragment implements ProviderView, InfiniteView.InfiniteViewListener, ProviderPosterView.ProviderViewListener {

    @Inject
    ProviderPresenterInterface<ProviderView> presenter;

    @BindView(R.id.phl_content_listing_view)
    InfinitePlaceHolderView phlContentListingView;

    @BindView(R.id.sr_home)
    SwipeRefreshLayout srHome;

    /**
     * Queue of providers not yet shown. It is null until the first result arrives and is emptied
     * one item at a time by onLoadMore.
     */
    private List<Provider> providers;

    private Boolean isFirst = true;


    public static ProviderFragment newInstance() {
        return new ProviderFragment();
    }

    public ProviderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Injection must come before presenter.onAttach below, which would otherwise be called on
        // a null field.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // Pull-to-refresh is turned off, so the list loads only once per view creation.
        srHome.setEnabled(false);
        // Attaching starts the provider request, so the views bound above already exist when
        // results are delivered.
        presenter.onAttach(this);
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
    public void onDataReceived(List<Provider> providers) {
        this.providers = providers;
        // Shows the first poster at once; later ones are added through the load-more resolver set
        // just below.
        onLoadMore();
        if (phlContentListingView != null)
            phlContentListingView.setLoadMoreResolver(new InfiniteView(this));
    }

    @Override
    public void onLoadMore() {
        // Before onDataReceived has run, providers is null, so the resulting NullPointerException
        // is caught and printed and the listing stays unchanged.
        try {
            //lazy loading
            if (providers.size() > 0) {
                phlContentListingView.addView(new ProviderPosterView(getContext(), this, providers.get(0)));
                // Removing the head makes the next call show the following provider. With three
                // providers, three calls show them all and the fourth marks the end. This changes
                // the list passed in by the presenter.
                providers.remove(0);
            } else {
                phlContentListingView.noMoreToLoad();
            }
            // Runs after either branch so the listing leaves its loading state.
            phlContentListingView.loadingDone();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public void goToDetail(Provider provider) {
        // The category screen receives the provider id converted to a string, together with the
        // display name.
        CategoryActivity.start(getContext(), provider.getId().toString(), provider.getName());
    }

}
