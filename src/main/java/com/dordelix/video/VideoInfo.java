/*
 * Holds one video id string in a public mutable field, with no validation.
 */
package com.dordelix.video;

public class VideoInfo {
    public String videoid;

    public VideoInfo(String videoid) {
        this.videoid = videoid;
    }
}
