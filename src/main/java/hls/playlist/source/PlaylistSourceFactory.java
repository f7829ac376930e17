/*
 * Supplies parser factories for PlaylistData, either standalone or built with a playlist tracker
 * and a primary child playlist callback.
 */
package hls.playlist.source;

import androidx.media3.exoplayer.hls.playlist.b_2;
import androidx.media3.exoplayer.hls.playlist.c_2;
import androidx.media3.exoplayer.upstream.d_2;

public interface PlaylistSourceFactory {

    d_2.a_2<PlaylistData> getParserFactory();

    d_2.a_2<PlaylistData> createParserFactory(c_2 playlistTracker, b_2 primaryChildPlaylistCallback);


}
