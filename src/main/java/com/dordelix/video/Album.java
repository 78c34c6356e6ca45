package com.dordelix.video;

public class Album {
    private String name;
    private int thumbnail;
    private String title;

    public Album(String name, int thumbnail, String title) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public String getName() {
        return this.name;
    }

    public int getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
    }
}
