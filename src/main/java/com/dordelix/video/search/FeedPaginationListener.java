/*
 * Connects the scroll-driven paging of NestedPaginationListener to the state of a
 * YoutubeViewFragment. It reports the fragment's last-page, loading and page-count fields, and
 * asks the fragment for the next feed page when more items are needed.
 */
package com.dordelix.video.search;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

class FeedPaginationListener extends com.dordelix.video.details.NestedPaginationListener {

    final YoutubeViewFragment fragment;

    FeedPaginationListener(YoutubeViewFragment fragment, NestedScrollView nestedScrollView, LinearLayoutManager layoutManager, ImageView goUp) {
        super(nestedScrollView, layoutManager, goUp);
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        return fragment.isLastPage;
    }

    @Override
    public boolean isLoading() {
        return fragment.isLoading;
    }

    @Override
    public void loadMoreItems() {
        // The loading flag is raised first, so further scroll events do not request the same page
        // again; YoutubeFeedCallback clears it when a paged response arrives.
        fragment.isLoading = true;
        if (fragment.nextPageToken != null) fragment.fetchYoutubeFeed(true);
    }

    @Override
    public int getTotalPageCount() {
        return fragment.totalPageCount;
    }
}
