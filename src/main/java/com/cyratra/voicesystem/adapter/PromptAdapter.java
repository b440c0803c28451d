/*
 * Lays out a grid of prompt options divided by section titles. Each row is a Map whose
 * IS_TITLE_OR_NOT key holds the string "true" for a title, and whose MESSAGE key holds the text to
 * show. That flag drives three things together: getItemViewType picks the title or item layout,
 * the span lookup from onAttachedToRecyclerView sets the row's width, and onBindViewHolder fills
 * the matching holder. Every row must carry the IS_TITLE_OR_NOT key, since each of these calls
 * equals on its value.
 */
package com.cyratra.voicesystem.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyratra.voicesystem.R;

import java.util.List;
import java.util.Map;

public class PromptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = PromptAdapter.class.getCanonicalName();

    private static final int VIEW_TYPE_TITLE = 0;

    private static final int VIEW_TYPE_ITEM = 1;

    private static final String isTitle = "true";

    private static final String notTitle = "false";

    /**
     * Map key for the title flag; any value other than "true" is treated as an ordinary item.
     */
    private static final int IS_TITLE_OR_NOT = 1;

    /**
     * Map key for the text shown in either kind of row.
     */
    private static final int MESSAGE = 2;

    private Context mContext;

    private List<Map<Integer, String>> userOptionList;

    private LayoutInflater mLayoutInflater = null;

    public PromptAdapter(Context mContext, List<Map<Integer, String>> userOptionList) {
        this.mContext = mContext;
        this.userOptionList = userOptionList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                return new TitleViewHolder(
                        mLayoutInflater.inflate(R.layout.prompt_title_item, viewGroup, false));
            case VIEW_TYPE_ITEM:
                return new ItemViewHolder(
                        mLayoutInflater.inflate(R.layout.prompt_content_item, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast requires the RecyclerView to use a GridLayoutManager. Spans are read from the
        // same list as the view types, so a row's width always matches its layout.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (userOptionList.get(position).get(IS_TITLE_OR_NOT).equals(isTitle)) {
                    // Titles take 3 spans and items 1. With a span count of 3, a title fills its
                    // own row and items sit three per row.
                    return 3;
                } else {
                    return 1;
                }
            }
        });
    }

    /*
     *Recycle视图填充
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof checks leave a row unbound, rather than throwing, if its flag and its
        // holder type ever disagree.
        if (userOptionList.get(position).get(IS_TITLE_OR_NOT).equals(isTitle)) {
            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).tv_title
                        .setText(userOptionList.get(position).get(MESSAGE));
            }
        } else {
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).tv_content
                        .setText(userOptionList.get(position).get(MESSAGE));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        // Both branches rebind fully, so payloads from partial change notifications are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /*
     * 设置ItemType值
     */
    @Override
    public int getItemViewType(int position) {
        // A missing MESSAGE value is allowed here, but the IS_TITLE_OR_NOT value must be present.
        if (userOptionList.get(position).get(IS_TITLE_OR_NOT).equals(isTitle)) {
            return VIEW_TYPE_TITLE;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return userOptionList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_content;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_title;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.content_title);
        }
    }
}
