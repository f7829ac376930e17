/*
 * Abstract playlist holder with a URL, a read-only variants list and an independent-segments flag,
 * all set once in the constructor.
 */
package hls.playlist.source;

import f6.y_2;

import java.util.Collections;
import java.util.List;

public abstract class PlaylistData implements y_2<PlaylistData> {

    public final String url;

    public final List<String> variants;

    public final boolean hasIndependentSegments;

    public PlaylistData(String url, List<String> variants, boolean hasIndependentSegments) {
        this.url = url;
        // The wrapper is a view rather than a copy, so later changes to the caller's list still
        // show through it.
        this.variants = Collections.unmodifiableList(variants);
        this.hasIndependentSegments = hasIndependentSegments;
    }
}
