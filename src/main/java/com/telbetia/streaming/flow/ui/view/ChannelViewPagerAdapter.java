/*
 * Feeds a ViewPager with one poster page per asset in the list. instantiateItem inflates a page,
 * loads the asset's landscape poster by appending its relative path to a fixed base address, wires
 * a tap to report the asset and its position, and adds the page to the container. destroyItem
 * removes the page again. The inflated page is itself the key object, which is why
 * isViewFromObject compares by identity.
 */
package com.telbetia.streaming.flow.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.utility.GlideApp;

import java.util.List;

public class ChannelViewPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference, and getCount reads its size on each call. Changes to the list only show
     * after notifyDataSetChanged is called on this adapter.
     */
    private List<Asset> data;
    private ChannelViewListener channelViewListener;

    public ChannelViewPagerAdapter(Context context, ChannelViewListener channelViewListener, List<Asset> data) {
        this.context = context;
        this.data = data;
        this.channelViewListener = channelViewListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without attaching, so the page is added to the container once, by the addView
        // call below.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_channel_view, container, false);
        final ImageView imageView = layout.findViewById(R.id.iv_poster);
        GlideApp.with(context)
                .load("https://cdn.streaming.example/iptv/" + data.get(position).getLandscapePosterImageUrl())
                .placeholder(R.drawable.pl_mmcast_landscape)
                .into(imageView);
        // The lambda captures position, so each page always reports the index it was built for,
        // paired with the asset at that index when tapped.
        imageView.setOnClickListener(
                v -> channelViewListener.onChannelChange(
                        data.get(position), position
                )
        );
        container.addView(layout);
        return layout;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the layout returned by instantiateItem, so it can be removed directly as a
        // View.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    public interface ChannelViewListener {
        void onChannelChange(Asset asset, int position);
    }
}
