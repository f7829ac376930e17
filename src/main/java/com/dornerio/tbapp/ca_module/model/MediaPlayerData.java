package com.dornerio.tbapp.ca_module.model;

/**
 * State of the news being read aloud: which note and which part of it, its title and date, and
 * whether the player is buffering or playing.
 */
public class MediaPlayerData {
    public String title;
    public String date;
    public boolean isBuffering;
    public boolean playPauseStatus;
    public int noteNum;
    public int newsPart;

    public MediaPlayerData(String title, String date, int noteNum, int newsPart, boolean isBuffering, boolean playPauseStatus) {
        this.title = title;
        this.date = date;
        this.noteNum = noteNum;
        this.newsPart = newsPart;
        this.isBuffering = isBuffering;
        this.playPauseStatus = playPauseStatus;
    }
}
