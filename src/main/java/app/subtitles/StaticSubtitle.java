/*
 * Implements TimedCues with one fixed cue list that is returned for any time, so the displayed
 * captions never change.
 */
package app.subtitles;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import captions.TimedCues;

/** A single event at time 0 whose cues are shown for every timestamp. */
public final class StaticSubtitle implements TimedCues {
    public final List<Cue> cues;

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // No event follows any time, so -1 is returned for every timestamp.
        return -1;
    }

    public StaticSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return this.cues;
    }

    @Override
    public int getEventCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        return 0L;
    }
}
