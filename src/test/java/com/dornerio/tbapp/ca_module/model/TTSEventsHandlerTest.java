/*
 * Drives a TTSEventsHandler subclass through the controls MediaPlayerHandler hands out, as the
 * notification's buttons would, and checks where the reader moves and that a stop keeps it silent.
 * Reader ignores every callback except onPlayerInit, which it counts. The controls and the
 * TextToSpeech engine are reached through static accessors, so tearDown clears both after each
 * test.
 */
package com.dornerio.tbapp.ca_module.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.dornerio.tbapp.ca_module.customViews.TextToSpeechHandler;
import com.dornerio.tbapp.models.currentAffair.NewsCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The news reader driven from the playback notification's buttons. */
@RunWith(RobolectricTestRunner.class)
public class TTSEventsHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Clearing the static controls keeps one test's reader from answering the next test's
        // button presses.
        MediaPlayerHandler.setMediaControls(null);
        // Shutting down the shared engine makes the next beginYo start a new one, so its init
        // listener can be fired afresh.
        TextToSpeechHandler.shutdown();
    }

    @Test
    public void previousFromTheNewsAfterAQuizCardGoesToTheNewsBeforeIt() {
        // Index 1 holds a String rather than a NewsCard, so going back from index 2 has to pass
        // over it and land on index 0.
        List<Object> notes = new ArrayList<>(Arrays.asList(news("a"), "quiz card", news("b")));
        Reader reader = new Reader(context, notes, 2);
        reader.beginYo(2);

        // The controls are read only after beginYo, when the shown code expects them to be set.
        MediaPlayerHandler.getMediaControls().mediaPrev();

        assertEquals(0, reader.currentNoteNum);
    }

    @Test
    public void stoppingWhileTheSpeechEngineStartsKeepsTheNewsSilent() {
        List<Object> notes = new ArrayList<>(Arrays.asList(news("a"), news("b")));
        Reader reader = new Reader(context, notes, 0);
        reader.beginYo(0);

        MediaPlayerHandler.getMediaControls().mediaStop();
        TextToSpeech engine = TextToSpeechHandler.getTextToSpeech();
        // Firing onInit(SUCCESS) by hand on the shadowed engine reproduces the engine finishing
        // its start only after stop was pressed.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // Zero player inits and no synthesized text mean the late init neither set up a player nor
        // spoke the first news.
        assertEquals(0, reader.playerInits);
        assertEquals(null, shadowOf(engine).getLastSynthesizeToFileText());
    }

    private static NewsCard news(String id) {
        return new NewsCard(id, "", "English", "Title " + id, "<p>Body of " + id + ".</p>", "25-01-10",
                null, false, false, "", null, false);
    }

    private static class Reader extends TTSEventsHandler {
        /**
         * Counts onPlayerInit calls; the stop test expects it to stay at zero.
         */
        int playerInits;

        Reader(Context context, List<Object> notes, int pos) {
            super(context, notes, pos);
        }

        @Override public void onPlayingNewsStatusChanged(int newsPos, int prevPos, boolean isSwipe) { }
        @Override public void onPlayerInit() { playerInits++; }
        @Override public void onNewsProgressChanged(int newsPos, int partIndex, int partCount, int scale, int base, MediaPlayerData playerProps) { }
        @Override public void onMediaPlayingStopped(int newsPos, boolean isCompletelyStopped) { }
        @Override public void stoppedPlayingOneNote(int newsPos) { }
        @Override public void OnNewsInitialized(int newsPos) { }
        @Override public void onPreviousNoteFinished(int newsPos, boolean nextNoteNotFound) { }
        @Override public void onSwipedNote(int newsPos) { }
        @Override public void onSomeExceptionsEncountered(String e) { }
        @Override public void onSomeErrorEncountered(String e) { }
        @Override public void onPlayingNewsDataChanged(MediaPlayerData playerProps) { }
    }
}
