/*
 * Drives a read-aloud player over a mixed list in which only NewsCard items are read. A note's
 * HTML becomes plain text split into paragraphs; speakPart synthesizes the current paragraph to a
 * cache file, playFile plays it, and the player's completion calls nextPart, which moves to the
 * next paragraph or news note. pendingUtterance ties engine callbacks to the current paragraph,
 * and stopCurrent clears it so late callbacks are dropped. Player and controls are shared through
 * MediaPlayerHandler, and a MediaPlayerNotification is created on every state change.
 */
package com.dornerio.tbapp.ca_module.model;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.core.text.HtmlCompat;

import com.dornerio.tbapp.ca_module.customViews.TextToSpeechHandler;
import com.dornerio.tbapp.models.currentAffair.NewsCard;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import loading.LoadingListener;

/**
 * Reads news cards aloud one paragraph at a time: each paragraph is synthesized to a file by the
 * shared speech engine and played with a MediaPlayer; after the last paragraph of a note the next
 * news note starts. The screen hears about every step through the abstract callbacks.
 */
public abstract class TTSEventsHandler {

    /** Controls the playback notification hands on through MediaPlayerService. */
    public interface MediaControls {
        void mediaPlay();

        void mediaPrev();

        void mediaNext();

        void mediaStop();
    }

    public MediaPlayer mediaPlayer;
    /**
     * Index into notes of the note being read, counting non-news items too.
     */
    public int currentNoteNum;

    private final Context context;
    private final List<Object> notes;
    private List<String> parts = new ArrayList<>();
    private int currentPart;
    /**
     * True from the start of a paragraph's synthesis, or of the engine's start-up, until its file
     * is played or the read is stopped.
     */
    private boolean mediaLoading;
    private boolean swap;
    private String pendingUtterance;
    /** Speech progress arrives on the engine's thread; playback and the notification are driven from the main thread. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayerData playerData;

    public TTSEventsHandler(Context context, List<Object> notes, int pos) {
        this.context = context;
        this.notes = notes;
        this.currentNoteNum = pos;
    }

    public abstract void onPlayingNewsStatusChanged(int newsPos, int prevPos, boolean isSwipe);

    public abstract void onPlayerInit();

    public abstract void onNewsProgressChanged(int newsPos, int partIndex, int partCount, int scale, int base, MediaPlayerData playerProps);

    public abstract void onMediaPlayingStopped(int newsPos, boolean isCompletelyStopped);

    public abstract void stoppedPlayingOneNote(int newsPos);

    public abstract void OnNewsInitialized(int newsPos);

    public abstract void onPreviousNoteFinished(int newsPos, boolean nextNoteNotFound);

    public abstract void onSwipedNote(int newsPos);

    public abstract void onSomeExceptionsEncountered(String e);

    public abstract void onSomeErrorEncountered(String e);

    public abstract void onPlayingNewsDataChanged(MediaPlayerData playerProps);

    public boolean isMediaLoading() {
        return mediaLoading;
    }

    public boolean isTtsInit() {
        return TextToSpeechHandler.isReady();
    }

    public boolean listenForSwap() {
        return swap;
    }

    public void setSwap(boolean swap) {
        this.swap = swap;
    }

    /** Starts reading at pos; a note already being read elsewhere is dropped as swiped away. */
    public void beginYo(int pos) {
        // Switching to another note while one plays or loads stops it and reports the old position
        // as swiped away; the same position skips that report.
        if ((mediaPlayer != null || mediaLoading) && pos != currentNoteNum) {
            stopCurrent();
            onSwipedNote(currentNoteNum);
        }
        // The notification's buttons are routed here: play toggles pause, previous and next move
        // by one news note, and stop ends reading.
        MediaPlayerHandler.setMediaControls(new MediaControls() {
            @Override
            public void mediaPlay() {
                togglePause();
            }

            @Override
            public void mediaPrev() {
                moveTo(currentNoteNum - 1);
            }

            @Override
            public void mediaNext() {
                moveTo(currentNoteNum + 1);
            }

            @Override
            public void mediaStop() {
                stopMediaPlayingCompletely(true);
            }
        });
        playANote(pos);
    }

    /** Reads the first news note at or after pos from its first paragraph. */
    public void playANote(int pos) {
        // Skips non-news items; when no news note lies at or after pos, reading ends.
        int next = nextNewsIndex(pos);
        if (next < 0) {
            stopMediaPlayingCompletely(true);
            return;
        }
        stopCurrent();
        currentNoteNum = next;
        currentPart = 0;
        NewsCard card = (NewsCard) notes.get(next);
        // Split at blank lines of the rendered text, e.g. a note of three paragraphs is read as
        // three parts.
        parts = new ArrayList<>(Arrays.asList(HtmlCompat.fromHtml(card.getValue(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().split("\n\n")));
        playerData = new MediaPlayerData(card.getTitle(), card.getServesOn(), next, 0, true, false);
        OnNewsInitialized(next);
        // When the engine isn't ready it is restarted, and the first paragraph is spoken from its
        // start-up callback instead of here.
        if (!TextToSpeechHandler.isReady()) {
            mediaLoading = true;
            TextToSpeechHandler.initialize(context, new LoadingListener("tts_events") {
                @Override
                public void startLoading() {
                }

                @Override
                public void endLoading(boolean isTTSAreadyRunning) {
                    // A stop during start-up clears mediaLoading, so the callback then does
                    // nothing instead of starting speech.
                    if (!mediaLoading) {
                        return;
                    }
                    if (!TextToSpeechHandler.isReady()) {
                        mediaLoading = false;
                        onSomeErrorEncountered("Text to speech could not be started");
                        return;
                    }
                    onPlayerInit();
                    speakPart();
                }
            }, true);
            return;
        }
        speakPart();
    }

    /** Stops speech and playback; with notify the screen is told that playing has ended. */
    public void stopMediaPlayingCompletely(boolean notify) {
        stopCurrent();
        MediaPlayerHandler.setMediaControls(null);
        MediaPlayerNotification.Companion.removeNotifNow();
        if (notify) {
            onMediaPlayingStopped(currentNoteNum, true);
        }
    }

    private void stopCurrent() {
        // Clearing the pending id makes any onDone or onError still arriving for the stopped
        // paragraph a no-op.
        pendingUtterance = null;
        mediaLoading = false;
        TextToSpeech tts = TextToSpeechHandler.getTextToSpeech();
        if (tts != null) {
            tts.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            MediaPlayerHandler.setMediaPlayer(null);
        }
    }

    private int nextNewsIndex(int pos) {
        // Negative positions start from 0; the result is -1 when no NewsCard lies at or after pos.
        for (int i = Math.max(pos, 0); i < notes.size(); i++) {
            if (notes.get(i) instanceof NewsCard) {
                return i;
            }
        }
        return -1;
    }

    private void moveTo(int pos) {
        if (pos < currentNoteNum) {
            // Going back walks down to the nearest news note, e.g. from 2 past a non-news item at
            // 1 to the note at 0; going forward relies on nextNewsIndex to skip ahead.
            while (pos >= 0 && !(notes.get(pos) instanceof NewsCard)) {
                pos--;
            }
        }
        // With no news note in that direction the move is ignored and the current read goes on.
        if (pos < 0 || nextNewsIndex(pos) < 0) {
            return;
        }
        int prev = currentNoteNum;
        stoppedPlayingOneNote(prev);
        playANote(pos);
        onPlayingNewsStatusChanged(currentNoteNum, prev, false);
    }

    private void togglePause() {
        // While a paragraph is still synthesizing there is no player, so play and pause are
        // ignored.
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
        updateData(false, mediaPlayer.isPlaying());
    }

    private void updateData(boolean buffering, boolean playing) {
        playerData.newsPart = currentPart;
        playerData.isBuffering = buffering;
        playerData.playPauseStatus = playing;
        new MediaPlayerNotification(context, playerData);
        onPlayingNewsDataChanged(playerData);
    }

    private void speakPart() {
        TextToSpeech tts = TextToSpeechHandler.getTextToSpeech();
        mediaLoading = true;
        updateData(true, false);
        // Every paragraph is written to the same cache file, so a file is played only after its
        // own utterance is done and before the next paragraph overwrites it.
        final File file = new File(context.getCacheDir(), "tts_news.wav");
        // Joins note and paragraph, e.g. 4_2 for the third paragraph of note 4, so callbacks can
        // be matched to the current paragraph.
        final String utteranceId = currentNoteNum + "_" + currentPart;
        pendingUtterance = utteranceId;
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
            }

            @Override
            public void onDone(String id) {
                mainHandler.post(() -> {
                    // Only a callback for the most recently requested paragraph plays its file.
                    if (id.equals(pendingUtterance)) {
                        playFile(file);
                    }
                });
            }

            @Override
            public void onError(String id) {
                mainHandler.post(() -> {
                    if (id.equals(pendingUtterance)) {
                        onSomeExceptionsEncountered("Could not read part " + id);
                        // A paragraph that fails is reported and skipped instead of ending the
                        // note.
                        nextPart();
                    }
                });
            }
        });
        // A request the engine refuses outright ends loading with an error, and no further
        // paragraph is started.
        if (tts.synthesizeToFile(parts.get(currentPart), null, file, utteranceId) != TextToSpeech.SUCCESS) {
            mediaLoading = false;
            onSomeErrorEncountered("Text to speech could not read the news");
        }
    }

    private void playFile(File file) {
        mediaLoading = false;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file.getPath());
            // prepare runs synchronously; a file that can't be read is reported, the new player
            // released, and no next paragraph started.
            player.prepare();
        } catch (IOException e) {
            player.release();
            onSomeErrorEncountered(String.valueOf(e.getMessage()));
            return;
        }
        player.setOnCompletionListener(mp -> nextPart());
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = player;
        MediaPlayerHandler.setMediaPlayer(player);
        player.start();
        updateData(false, true);
        onNewsProgressChanged(currentNoteNum, currentPart, parts.size(), 100, 0, playerData);
    }

    private void nextPart() {
        if (currentPart + 1 < parts.size()) {
            currentPart++;
            speakPart();
            return;
        }
        int prev = currentNoteNum;
        // After a note's last paragraph, reading ends when no news note follows; otherwise the
        // next one starts and the screen is told of the change.
        boolean nextNoteNotFound = nextNewsIndex(prev + 1) < 0;
        onPreviousNoteFinished(prev, nextNoteNotFound);
        if (nextNoteNotFound) {
            stopMediaPlayingCompletely(true);
            return;
        }
        playANote(prev + 1);
        onPlayingNewsStatusChanged(currentNoteNum, prev, false);
    }
}
