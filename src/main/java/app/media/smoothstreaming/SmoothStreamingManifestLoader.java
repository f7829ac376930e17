/*
 * Lists the chunk downloads of a SmoothStreaming manifest for the ManifestDownloader base class.
 * There is one segment for each format and chunk of every stream element, and each carries its
 * start time and request URI.
 */
package app.media.smoothstreaming;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import offline.ManifestDownloader;

import util.UriHelper;
import util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SmoothStreamingManifestLoader extends ManifestDownloader<SsManifest> {
    public SmoothStreamingManifestLoader(MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        // Rebuilds the media item with its URI passed through UriHelper and Util.fixUri. It then
        // uses an SsManifestParser with a 20000 timeout.
        this(mediaItem.buildUpon().setUri(Util.fixUri(UriHelper.fromUri(mediaItem.localConfiguration).uri)).build(), new SsManifestParser(), cacheDataSourceFactory, executor, 20000L);
    }

    @Override
    public List<ManifestDownloader.Segment> getSegments(DataSource dataSource, SsManifest manifest, boolean allowIncompleteList) {
        ArrayList<ManifestDownloader.Segment> segments = new ArrayList<>();
        // Order is element, then format, then chunk, so the segments of one format are contiguous
        // and sorted by chunk. An empty streamElements list gives an empty result.
        for (SsManifest.StreamElement streamElement : manifest.streamElements) {
            for (int i = 0; i < streamElement.formats.length; i++) {
                // Every format of chunk j shares the same start time. For example, an element with
                // 3 formats and 10 chunks yields 30 segments, and each start time appears 3 times.
                for (int j = 0; j < streamElement.chunkCount; j++) {
                    segments.add(new ManifestDownloader.Segment(streamElement.getStartTimeUs(j), new DataSpec(streamElement.buildRequestUri(i, j))));
                }
            }
        }
        return segments;
    }

    /**
     * Lets callers supply their own parser and timeout, and passes everything to
     * ManifestDownloader as given.
     */
    public SmoothStreamingManifestLoader(MediaItem mediaItem, ParsingLoadable.Parser<SsManifest> parser, CacheDataSource.Factory cacheDataSourceFactory, Executor executor, long timeoutMs) {
        super(mediaItem, parser, cacheDataSourceFactory, executor, timeoutMs);
    }
}
