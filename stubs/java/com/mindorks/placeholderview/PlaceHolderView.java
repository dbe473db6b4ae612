/*
 * Stand-in for PlaceHolderView (not served here): a RecyclerView whose rows are plain objects. Each
 * row's class names its layout with @Layout; on binding, the row's @View fields get the views with
 * those ids, its @Click methods become the click listeners of those views, and its @Resolve method
 * runs. A @NonReusable row keeps a view of its own and is resolved into it once.
 */
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.NonReusable;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class PlaceHolderView extends RecyclerView {
    private static final String TAG = "PlaceHolderView";

    private final List<Object> rows = new ArrayList<>();
    private final Adapter<Holder> adapter = new Adapter<Holder>() {
        @Override
        public int getItemViewType(int position) {
            // A reusable row shares views with the rows of its layout; a non-reusable one has its own.
            Object row = rows.get(position);
            Object key = row.getClass().isAnnotationPresent(NonReusable.class) ? row : row.getClass();
            Integer type = viewTypes.get(key);
            if (type == null) {
                type = typeLayouts.size();
                typeLayouts.add(row.getClass().getAnnotation(Layout.class).value());
                viewTypes.put(key, type);
            }
            return type;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(typeLayouts.get(viewType), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Object row = rows.get(position);
            if (holder.row != row) {
                holder.row = row;
                bind(row, holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    };
    private final List<Integer> typeLayouts = new ArrayList<>();
    private final Map<Object, Integer> viewTypes = new IdentityHashMap<>();

    public PlaceHolderView(Context context) {
        this(context, null);
    }

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    private static class Holder extends ViewHolder {
        Object row;

        Holder(android.view.View itemView) {
            super(itemView);
        }
    }

    public PlaceHolderViewBuilder getBuilder() {
        return new PlaceHolderViewBuilder(this);
    }

    public <T> PlaceHolderView addView(T row) {
        rows.add(row);
        adapter.notifyItemInserted(rows.size() - 1);
        return this;
    }

    public <T> void removeView(T row) {
        int position = rows.indexOf(row);
        if (position >= 0) {
            rows.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    /** Takes every row away (RecyclerView calls this too, when its layout manager changes). */
    @Override
    public void removeAllViews() {
        rows.clear();
        adapter.notifyDataSetChanged();
    }

    int getRowCount() {
        return rows.size();
    }

    /**
     * Binds by reflection; PlaceHolderView itself binds through classes its annotation processor
     * generates.
     */
    private static void bind(Object row, android.view.View itemView) {
        try {
            for (Field field : row.getClass().getDeclaredFields()) {
                View view = field.getAnnotation(View.class);
                if (view != null) {
                    field.setAccessible(true);
                    field.set(row, itemView.findViewById(view.value()));
                }
            }
            for (Method method : row.getClass().getDeclaredMethods()) {
                Click click = method.getAnnotation(Click.class);
                if (click != null) {
                    method.setAccessible(true);
                    itemView.findViewById(click.value()).setOnClickListener(v -> invoke(row, method));
                }
            }
            invokeAnnotated(row, Resolve.class);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot bind " + row, e);
        }
    }

    static void invokeAnnotated(Object row, Class<? extends java.lang.annotation.Annotation> annotation) {
        for (Method method : row.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(annotation)) {
                method.setAccessible(true);
                invoke(row, method);
            }
        }
    }

    private static void invoke(Object row, Method method) {
        try {
            // A failing @Resolve or @Click method is only logged; in PlaceHolderView the generated
            // code calls it directly, so the exception propagates.
            method.invoke(row);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, method + " failed", e);
        }
    }
}
