// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: the stand-in player never fails.
package com.google.android.youtube.player;

/**
 * Holds no constants, unlike the real enum.
 */
public enum YouTubeInitializationResult {
}
