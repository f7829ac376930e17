package app.subtitle;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

import mi.g0_2;

/**
 * A Subtitle that has a list of Cues where each Cue starts at given time.
 */
 public final class TimedCueSubtitle implements Subtitle {

  public final Cue[] cues;
  public final long[] eventTimesUs;

  /**
   * The arrays are stored as given. cues[i] belongs to eventTimesUs[i], and getCues indexes cues
   * with positions from eventTimesUs, so cues must be at least as long.
   */
  public TimedCueSubtitle(Cue[] cues, long[] eventTimesUs) {
    this.cues = cues;
    this.eventTimesUs = eventTimesUs;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    int index = g0_2.e(eventTimesUs, timeUs, false, false);
    // Any index at or past the end of eventTimesUs is returned as -1.
    return index < eventTimesUs.length ? index : -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    int index = g0_2.i(eventTimesUs, timeUs, true, false);
    if (index != -1 && cues[index] != Cue.r) {
      return Collections.singletonList(cues[index]);
    } else {
      // Return an empty list if no cues are available.
      return Collections.emptyList();
    }
  }

  @Override
  public long getEventTime(int index) {
    mi.a_2.a(index >= 0);
    mi.a_2.a(index < eventTimesUs.length);
    return eventTimesUs[index];
  }

  @Override
  public int getEventTimeCount() {
    return eventTimesUs.length;
  }
}
