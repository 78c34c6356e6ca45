/*
 * Turns a tap on a video row into a rowItemClick call carrying that row's video id.
 */
package com.dordelix.video.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener  {
   final VideoViewHolder holder;
    final FeedAdapter adapter;

    ItemClickListener(VideoViewHolder h,FeedAdapter adapter){
        holder=h;
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        // It reads the holder's current adapter position, so the id follows the row when items
        // shift.
        holder.adapter.loadRetryListeners.rowItemClick(holder.adapter.youtubeFeedData.get(holder.getAdapterPosition()).getId().getVideoId());
    }
}
