/*
 * Renders one category row for a PlaceHolderView list: a title, a horizontally scrolling strip of
 * content cards and a "more" button. The constructor only stores its inputs. When the library
 * binds the layout it calls onResolved, which configures the inner list and adds one ContentView
 * per asset. Card taps go to the ContentViewListener, and the more button goes to the
 * CategorizedViewListener with this row's category.
 */
package com.telbetia.streaming.flow.ui.view;

import android.content.Context;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.flow.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.NonReusable;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import java.util.List;

import mm.technomation.mmtext.MMTextView;

@Layout(R.layout.layout_categorized_view)
@NonReusable
public class CategorizedView {
    private static final String TAG = "CategorizedView";

    // Layout
    @View(R.id.phl_horizontal_listing_holder)
    PlaceHolderView phlHorizontalListingHolder;
    @View(R.id.txv_vod_category)
    MMTextView txvVODCategory;
    @View(R.id.btn_content_more)
    Button btnContentMore;

    private List<Asset> assets;

    private Context context;
    private CategorizedViewListener listener;
    private ContentView.ContentViewListener contentViewListener;

    private Category category;

    public CategorizedView(Context context,
                           CategorizedViewListener listener,
                           ContentView.ContentViewListener contentViewListener,
                           Category category, List<Asset> assets) {
        this.context = context;
        this.listener = listener;
        this.category = category;
        this.assets = assets;
        this.contentViewListener = contentViewListener;
    }

    @Resolve
    public void onResolved() {
        phlHorizontalListingHolder
                .getBuilder()
                .setHasFixedSize(false)
                .setItemViewCacheSize(100)
                .setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        txvVODCategory.setText(category.getName());
        // Cards are built non-deletable, and the loop index becomes each card's position. With
        // three assets the cards report 0, 1 and 2 to goToDetail.
        for(int i = 0 ; i < assets.size() ; i++) {
            phlHorizontalListingHolder.addView(new ContentView(
                    context,
                    assets.get(i),
                    false,
                    contentViewListener,
                    i
            ));
        }
    }

    @Click(R.id.btn_content_more)
    public void onHit() {
        // Only the category is passed on; the assets shown in this row are not handed to the
        // listener.
        listener.onShowMore(category);
    }

    public interface CategorizedViewListener {
        void onShowMore(Category category);
    }
}
