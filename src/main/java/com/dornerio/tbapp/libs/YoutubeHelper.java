package com.dornerio.tbapp.libs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the YouTube video id out of a video's url (youtu.be/ID, youtube.com/watch?v=ID,
 * /embed/ID, /shorts/ID, /v/ID). A url in none of these forms is returned as it is, so a bare id
 * passes through; null stays null.
 */
public final class YoutubeHelper {

    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|[?&]v=|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{11})");

    public String extractVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }
}
