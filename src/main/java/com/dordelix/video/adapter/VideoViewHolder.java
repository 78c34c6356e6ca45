/*
 * Keeps the title, channel, thumbnail and duration views of one video row, so the adapter can fill
 * them without looking them up again. It also sets an ItemClickListener on the whole row, which
 * reports the row's video id to the adapter.
 */
package com.dordelix.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordelix.video.R;

class VideoViewHolder extends RecyclerView.ViewHolder{
    TextView title;
    TextView channelTitle;
    ImageView thumb;
    TextView video_dutation_text;
    final FeedAdapter adapter;

    public VideoViewHolder(final FeedAdapter adapter, View view)
    {
        super(view);
        this.adapter=adapter;
        title= (TextView) view.findViewById(R.id.title);
        channelTitle= (TextView) view.findViewById(R.id.channelTitle);
        thumb= (ImageView) view.findViewById(R.id.video_thumb);
        video_dutation_text=(TextView)view.findViewById(R.id.video_duration_textview);
        view.setOnClickListener(new ItemClickListener(this,adapter));


    }



}
