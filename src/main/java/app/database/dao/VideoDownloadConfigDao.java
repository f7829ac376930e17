/*
 * Declares the storage operations for video download configs: lookups by module id or video id,
 * counts, saving, state and view-type updates, plus a suspending list read and total count that
 * return through a Kotlin continuation. VideoDownloadDefaults fills in the omitted last argument
 * of updateVideoDownloadFlag and then delegates to the interface method.
 */
package app.database.dao;

import com.dornerio.tbapp.database.configs.VideoDownloadConfig;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface VideoDownloadConfigDao {

    VideoDownloadConfig getConfig(String moduleId);

    VideoDownloadConfig getConfigByVideoId(String moduleId);
    int getConfigCount();

    void saveConfig(VideoDownloadConfig config);

    int countConfigs(String moduleId);

    Object getConfigListFor(String moduleId, Continuation<? super List<VideoDownloadConfig>> $completion);

    List<VideoDownloadConfig> getAllConfigs();

    List<VideoDownloadConfig> getConfigsByKey(String moduleId);

    int getPendingCount();

    void setViewType(String parentId, ModuleItemViewType viewType);

    void setDownloadState(String moduleId, int status);

    int countByStatus(String status);

    Object getTotalDownloads(Continuation<? super Integer> $completion);

    int countByVideoId(String videoId);

    int updateVideoDownloadFlag(String moduleId, int status, int downloadFlag, long downloadType);

    /**
     * Helper that lets callers skip the last argument of updateVideoDownloadFlag, which an
     * interface method cannot default on its own.
     */
    final class VideoDownloadDefaults {
        // Bit 3 of the mask means the last argument was omitted and defaults to the current time.
        public static int updateVideoDownloadFlag$default(VideoDownloadConfigDao videoDownloadConfigDao, String moduleId, int status, int downloadFlag, long downti, int mask, Object obj) {
           // A non-null trailing argument marks a super call, which this helper cannot serve, so
           // it throws instead of delegating.
           if (obj != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateVideoDownloadFlag");
           }
           // For mask 8 (binary 1000), the time read at the moment of the call replaces downti;
           // for mask 0 or 4, the downti that was passed goes through unchanged.
           return videoDownloadConfigDao.updateVideoDownloadFlag(moduleId, status, downloadFlag, (mask & 8) != 0 ? System.currentTimeMillis() : downti);
        }
    }
}
