package com.dordelix.video.feed;

import java.util.List;

public class SearchResponse {
    String nextPageToken;
    List<FeedVideoItem> items;

    public String getNextPageToken() {
        return this.nextPageToken;
    }

    public List<FeedVideoItem> getItems() {
        return this.items;
    }
}
