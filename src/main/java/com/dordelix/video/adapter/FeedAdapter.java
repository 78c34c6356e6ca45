package com.dordelix.video.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordelix.video.R;
import com.dordelix.video.callback.LoadRetryListener;
import com.dordelix.video.feed.FeedVideoItem;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    Context context;
    LoadRetryListener loadRetryListeners;
    List<FeedVideoItem> youtubeFeedData = new ArrayList<>();
    boolean isLoadingAdded = false;
    boolean retryPageLoad = false;
    String errorMsg;

    public FeedAdapter(Context context, LoadRetryListener loadRetryListeners) {
        this.context = context;
        this.loadRetryListeners = loadRetryListeners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (viewType == ITEM) {
            return new VideoViewHolder(this, inflater.inflate(R.layout.item_video, parent, false));
        }
        return new FooterViewHolder(this, inflater.inflate(R.layout.item_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            FeedVideoItem.Snippet snippet = this.youtubeFeedData.get(position).getSnippet();
            videoHolder.title.setText(snippet.getTitle());
            videoHolder.channelTitle.setText(snippet.getChannelTitle());
            Glide.with(this.context).load(snippet.getThumbnailUrl()).into(videoHolder.thumb);
        } else {
            FooterViewHolder footer = (FooterViewHolder) holder;
            footer.mErrorLayout.setVisibility(this.retryPageLoad ? View.VISIBLE : View.GONE);
            footer.mProgressBar.setVisibility(this.retryPageLoad ? View.GONE : View.VISIBLE);
            ((TextView) footer.itemView.findViewById(R.id.loadmore_errortxt)).setText(this.errorMsg);
        }
    }

    @Override
    public int getItemCount() {
        return this.youtubeFeedData.size() + (this.isLoadingAdded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < this.youtubeFeedData.size() ? ITEM : LOADING;
    }

    public void addAll(List<FeedVideoItem> items) {
        int start = this.youtubeFeedData.size();
        this.youtubeFeedData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addLodingFooter() {
        this.isLoadingAdded = true;
        notifyItemInserted(this.youtubeFeedData.size());
    }

    public void removeLoadingFooter() {
        this.isLoadingAdded = false;
        this.retryPageLoad = false;
        notifyItemRemoved(this.youtubeFeedData.size());
    }

    public void showRetry(boolean show, String errorMsg) {
        this.retryPageLoad = show;
        this.errorMsg = errorMsg;
        notifyItemChanged(this.youtubeFeedData.size());
    }
}
