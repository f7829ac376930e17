/*
 * Decorates another PlaylistSourceFactory: both methods call the matching base method and wrap its
 * result in a new z_2 with this object's stream keys.
 */
package hls.playlist.source;

import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.hls.playlist.b_2;
import androidx.media3.exoplayer.hls.playlist.c_2;
import androidx.media3.exoplayer.upstream.d_2;

import f6.z_2;

import java.util.List;

// Wraps the parsers of a base factory so that parsed playlists are filtered to the given stream keys.
public final class StreamKeyFilteringSourceFactory implements PlaylistSourceFactory {

    public final PlaylistSourceFactory sourceFactory;
    public final List<StreamKey> streamKeys;

    /**
     * The key list is stored by reference, so a caller's later edits reach parser factories
     * created after those edits.
     */
    public StreamKeyFilteringSourceFactory(PlaylistSourceFactory baseFactory, List<StreamKey> streamKeys) {
        this.sourceFactory = baseFactory;
        this.streamKeys = streamKeys;
    }

    @Override
    public d_2.a_2<PlaylistData> getParserFactory() {
        return new z_2<>(sourceFactory.getParserFactory(), streamKeys);
    }

    @Override
    public d_2.a_2<PlaylistData> createParserFactory(c_2 playlistTracker, b_2 primaryChildPlaylistCallback) {
        // The tracker and callback go to the base factory unchanged; only the base factory's
        // result is wrapped.
        return new z_2<>(sourceFactory.createParserFactory(playlistTracker, primaryChildPlaylistCallback), streamKeys);
    }
}
