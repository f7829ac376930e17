/*
 * Builds the download list for an HLS stream. h turns the input playlist into one DataSpec per
 * media playlist and loads each one. For each, it emits an entry for the playlist itself, then for
 * initialization segments, encryption keys and media segments in playlist order.
 * addPlaylistSegments produces the entries for one segment. It shares one set of key URIs across
 * every playlist, so each key appears once in the whole result.
 */
package media.hls.download;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import f6.c0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class HlsDownloader extends c0_2<b6.d_2> {
    public HlsDownloader(MediaItem mediaItem, CacheDataSource.Factory factory, Executor executor) {
        // Uses a new HlsPlaylistParser and passes 20000 as thresholdMs to the full constructor.
        this(mediaItem, new HlsPlaylistParser(), factory, executor, 20000L);
    }

    public final void toDataSpecs(List<Uri> uris, List<DataSpec> dataSpecs) {
        for (int i = 0; i < uris.size(); i++) {
            dataSpecs.add(c0_2.f(uris.get(i)));
        }
    }

    public final void addPlaylistSegments(HlsMediaPlaylist playlist, HlsMediaPlaylist.Segment segment, HashSet<Uri> seenKeyUris, ArrayList<c0_2.c_2> segments) {
        String baseUri = playlist.baseUri;
        // Absolute start time: a playlist starting at 10,000,000 us with a segment 4,000,000 us in
        // gives 14,000,000 us. The key entry and the segment entry share this time.
        long startTimeUs = playlist.startTimeUs + segment.relativeStartTimeUs;
        String keyUri = segment.fullSegmentEncryptionKeyUri;
        if (keyUri != null) {
            Uri resolvedKeyUri = m5.c0_2.f(baseUri, keyUri);
            // Each encryption key is downloaded only once.
            if (seenKeyUris.add(resolvedKeyUri)) {
                segments.add(new c0_2.c_2(startTimeUs, c0_2.f(resolvedKeyUri)));
            }
        }
        // The segment's byte-range offset and length go into the DataSpec, so the entry covers
        // only that slice of the resource.
        segments.add(new c0_2.c_2(startTimeUs, new DataSpec(m5.c0_2.f(baseUri, segment.url), segment.byteRangeOffset, segment.byteRangeLength)));
    }

    @Override
    public List<c0_2.c_2> h(DataSource dataSource, b6.d_2 playlistData, boolean ignoreErrors) throws IOException, InterruptedException {
        ArrayList<DataSpec> dataSpecs = new ArrayList<>();
        if (playlistData instanceof HlsMultivariantPlaylist) {
            toDataSpecs(((HlsMultivariantPlaylist) playlistData).mediaPlaylistUrls, dataSpecs);
        } else {
            dataSpecs.add(c0_2.f(Uri.parse(playlistData.a)));
        }
        ArrayList<c0_2.c_2> segments = new ArrayList<>();
        HashSet<Uri> seenKeyUris = new HashSet<>();
        Iterator<DataSpec> it = dataSpecs.iterator();
        while (it.hasNext()) {
            DataSpec dataSpec = it.next();
            // Each playlist is itself an entry at time 0. It is added before loading, so it stays
            // in the result even when loading fails and errors are ignored.
            segments.add(new c0_2.c_2(0L, dataSpec));
            try {
                HlsMediaPlaylist mediaPlaylist = (HlsMediaPlaylist) g(dataSource, dataSpec, ignoreErrors);
                HlsMediaPlaylist.Segment lastInitializationSegment = null;
                List<HlsMediaPlaylist.Segment> playlistSegments = mediaPlaylist.segments;
                for (int i = 0; i < playlistSegments.size(); i++) {
                    HlsMediaPlaylist.Segment segment = playlistSegments.get(i);
                    HlsMediaPlaylist.Segment initializationSegment = segment.initializationSegment;
                    // A shared initialization segment is added once per run of segments using it.
                    if (initializationSegment != null && initializationSegment != lastInitializationSegment) {
                        addPlaylistSegments(mediaPlaylist, initializationSegment, seenKeyUris, segments);
                        lastInitializationSegment = initializationSegment;
                    }
                    addPlaylistSegments(mediaPlaylist, segment, seenKeyUris, segments);
                }
            } catch (IOException e) {
                // With ignoreErrors, a playlist that fails to load contributes only its own entry,
                // and the loop moves on to the next one.
                if (!ignoreErrors) {
                    throw e;
                }
            }
        }
        return segments;
    }

    public HlsDownloader(MediaItem mediaItem, ParsingLoadable.Parser<b6.d_2> parser, CacheDataSource.Factory factory, Executor executor, long thresholdMs) {
        super(mediaItem, parser, factory, executor, thresholdMs);
    }
}
