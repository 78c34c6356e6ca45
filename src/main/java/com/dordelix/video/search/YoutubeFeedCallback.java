package com.dordelix.video.search;

import com.dordelix.video.feed.FeedVideoItem;
import com.dordelix.video.feed.SearchResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callback for one search-feed request, where pagingStatus marks a request for a
 * following page rather than the first page. A successful response stores the next page token,
 * ends the loading state, appends the items, and either marks the last page or adds a loading
 * footer. Failures show a retry footer when paging, or the full error view for the first page.
 */
class YoutubeFeedCallback implements Callback<SearchResponse> {

    final YoutubeViewFragment fragment;
    final boolean pagingStatus;

    YoutubeFeedCallback(YoutubeViewFragment fragment, boolean pagingStatus) {
        this.fragment = fragment;
        this.pagingStatus = pagingStatus;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        SearchResponse res = response.body();
        // Called before the body check, so the content view is shown even when the response ends
        // up in onFailure.
        fragment.showView();
        if (res != null) {
            fragment.nextPageToken = res.getNextPageToken();
            List<FeedVideoItem> items = res.getItems();
            // Only a paged request removes the footer that the previous response added and clears
            // the flag set by FeedPaginationListener.
            if (pagingStatus) {
                fragment.youtubeFeedAdapter.removeLoadingFooter();
                fragment.isLoading = false;
            }

            fragment.youtubeFeedAdapter.addAll(items);

            // A null token ends paging; otherwise a footer is added to mark where the next page
            // will load.
            if (fragment.nextPageToken == null) fragment.isLastPage = true;
            else
                fragment.youtubeFeedAdapter.addLodingFooter();
        } else {
            // A null body, as for a non-success status, is wrapped in HttpException and handled
            // like a network failure.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {
        // If the fragment is no longer attached to an activity, the failure is dropped without
        // touching its views.
        if (fragment.getActivity() == null) return;
        if (pagingStatus)
            fragment.youtubeFeedAdapter.showRetry(true, fragment.fetchErrorMessage(t));
        else
            fragment.showErrorView(t);
    }
}
