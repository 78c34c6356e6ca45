package com.dordelix.video.details;

import java.util.ArrayList;

public class YoutubeUtils {
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
    public static ArrayList<AppItem> arrayList = new ArrayList<>();

    public static String getBaseUrl() {
        return System.getProperty("youtube.api.url", "https://www.googleapis.com/youtube/v3/");
    }

    public static String getSuggestUrl() {
        return System.getProperty("youtube.suggest.url",
                "https://suggestqueries.google.com/complete/search?client=youtube&ds=yt&q=");
    }

    public static class AppItem {
        String appname;
        String description;
        String cat_image;
        String url;

        public String getAppname() {
            return this.appname;
        }

        public String getDescription() {
            return this.description;
        }

        public String getCat_image() {
            return this.cat_image;
        }

        public String getUrl() {
            return this.url;
        }
    }
}
