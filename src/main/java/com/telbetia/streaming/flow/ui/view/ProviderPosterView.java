/*
 * Displays one provider as a tappable poster card. onResolved builds the poster address and loads
 * it into the image with a placeholder. A tap on the card hands the whole Provider to the
 * listener.
 */
package com.telbetia.streaming.flow.ui.view;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.telbetia.streaming.data.network.model.Provider;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.utility.GlideApp;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.NonReusable;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import mm.technomation.mmtext.MMTextView;

@Layout(R.layout.layout_provider_card)
@NonReusable
public class ProviderPosterView {
    private static final String TAG = "ProviderPosterView";

    @View(R.id.cv_provider)
    private CardView cvProvider;

    @View(R.id.txv_provider_description)
    private MMTextView txvProviderDescription;

    @View(R.id.img_provider_poster)
    private ImageView imgProviderPoster;


    private Context context;
    private ProviderViewListener listener;
    private Provider provider;

    public ProviderPosterView(Context context, ProviderViewListener listener, Provider provider) {
        this.context = context;
        this.listener = listener;
        this.provider = provider;
    }

    /**
     * The fallback name is lowercased with spaces turned into underscores, so a provider named
     * "Star Movies HD" becomes star_movies_hd.jpg in the provider folder. Only an empty poster
     * path triggers the fallback; a null path throws on isEmpty.
     */
    @Resolve
    private void onResolved() {
        // Without a poster URL, fall back to a file named after the provider
        String posterUrl = !provider.getPosterImageUrl().isEmpty() ? "https://cdn.streaming.example/iptv/" + provider.getPosterImageUrl() : "https://cdn.streaming.example/iptv/provider/" + provider.getName().toLowerCase().replace(" ", "_") + ".jpg";
        // The placeholder shows until the chosen poster loads, and it also shows when the fallback
        // file does not exist.
        GlideApp.with(context)
                .load(posterUrl)
                .placeholder(R.drawable.ic_mm_placeholder)
                .into(imgProviderPoster);
    }

    @Click(R.id.cv_provider)
    private void onHit() {
        // The whole Provider is passed, so the listener gets its name and poster path as well as
        // any other fields.
        listener.goToDetail(provider);
    }

    public interface ProviderViewListener {
        void goToDetail(Provider provider);
    }
}
