package com.dordelix.video.feed;

public class FeedVideoItem {
    Id id;
    Snippet snippet;

    public Id getId() {
        return this.id;
    }

    public Snippet getSnippet() {
        return this.snippet;
    }

    public static class Id {
        String videoId;

        public String getVideoId() {
            return this.videoId;
        }
    }

    public static class Snippet {
        String title;
        String channelTitle;
        Thumbnails thumbnails;

        public String getTitle() {
            return this.title;
        }

        public String getChannelTitle() {
            return this.channelTitle;
        }

        public String getThumbnailUrl() {
            return this.thumbnails.medium.url;
        }
    }

    static class Thumbnails {
        Thumbnail medium;
    }

    static class Thumbnail {
        String url;
    }
}
