package com.dordelix.video.search;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dordelix.video.MainActivity;
import com.dordelix.video.R;
import com.dordelix.video.adapter.FeedAdapter;
import com.dordelix.video.callback.LoadRetryListener;
import com.dordelix.video.details.YoutubeUtils;
import com.dordelix.video.feed.YoutubeApi;
import com.google.android.youtube.player.YouTubePlayer;

import java.net.SocketTimeoutException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class YoutubeViewFragment extends Fragment implements LoadRetryListener, View.OnClickListener {
    String nextPageToken;
    FeedAdapter youtubeFeedAdapter;
    boolean isLoading = false;
    boolean isLastPage = false;
    int totalPageCount = 10;

    String title;
    YouTubePlayer youtubeplayer;
    ProgressBar progressBar;
    LinearLayout errorLayout;
    TextView txtError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youtube_view, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.nested_scroll);
        ImageView goUp = (ImageView) view.findViewById(R.id.go_up);
        this.progressBar = (ProgressBar) view.findViewById(R.id.main_progress);
        this.errorLayout = (LinearLayout) view.findViewById(R.id.error_layout);
        this.txtError = (TextView) view.findViewById(R.id.error_txt_cause);
        view.findViewById(R.id.error_btn_retry).setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        this.youtubeFeedAdapter = new FeedAdapter(getActivity(), this);
        recyclerView.setAdapter(this.youtubeFeedAdapter);
        new FeedPaginationListener(this, nestedScrollView, layoutManager, goUp);

        this.nextPageToken = null;
        this.isLoading = false;
        this.isLastPage = false;
        this.title = getArguments().getString("title");
        fetchYoutubeFeed(false);
        return view;
    }

    void fetchYoutubeFeed(boolean pagingStatus) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(YoutubeUtils.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit.create(YoutubeApi.class)
                .search("snippet", "video", this.title, pagingStatus ? this.nextPageToken : null, 10, YoutubeUtils.DEVELOPER_KEY)
                .enqueue(new YoutubeFeedCallback(this, pagingStatus));
    }

    void showView() {
        this.progressBar.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.GONE);
    }

    void showErrorView(Throwable throwable) {
        this.progressBar.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.VISIBLE);
        this.txtError.setText(fetchErrorMessage(throwable));
    }

    String fetchErrorMessage(Throwable throwable) {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() == null) {
            return getString(R.string.error_msg_no_internet);
        } else if (throwable instanceof SocketTimeoutException) {
            return getString(R.string.error_msg_timeout);
        }
        return getString(R.string.error_msg_unknown);
    }

    @Override
    public void onClick(View v) {
        this.errorLayout.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        fetchYoutubeFeed(false);
    }

    @Override
    public void reLoad() {
        fetchYoutubeFeed(true);
    }

    @Override
    public void rowItemClick(String videoId) {
        if (this.youtubeplayer != null) {
            this.youtubeplayer.loadVideo(videoId);
        } else {
            ((MainActivity) getActivity()).playVideo(videoId);
        }
    }

    public void setYoutubeplayer(YouTubePlayer youtubeplayer) {
        this.youtubeplayer = youtubeplayer;
    }

    public void closeDraggablePanel() {
        getActivity().findViewById(R.id.draggable_panel).setVisibility(View.GONE);
    }
}
