/*
 * Runs VideoDownloadDaoImpl against an in-memory Room database whose only table is built by
 * AppDatabase's own migrations. Each test gets a fresh database with main-thread queries allowed,
 * and it is closed afterwards. The first test saves three configs across two course ids and checks
 * reads, counts and updates keyed by video id. The second runs MIGRATION_6_7 on the live database
 * and checks which rows remain.
 */
package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dornerio.tbapp.database.AppDatabase;
import com.dornerio.tbapp.database.configs.VideoDownloadConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * VideoDownloadDaoImpl against a videoDownloadTable built by AppDatabase's own migrations
 * (1->2 creates it, 3->4 adds watchProgress). AppDatabase_Impl itself is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoDownloadDaoImplTest {

    /** A one-table Room database (see VideoDownloadDaoImplTest_DownloadsDb_Impl). */
    public abstract static class DownloadsDb extends RoomDatabase {
    }

    private DownloadsDb db;
    private VideoDownloadDaoImpl dao;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DownloadsDb.class)
                .allowMainThreadQueries()
                .build();
        dao = new VideoDownloadDaoImpl(db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Builds a config whose URLs, key and course name are derived from videoId and courseId, with
     * fixed values elsewhere. The read-back assert compares configs with equals.
     */
    private static VideoDownloadConfig config(String videoId, String courseId, int isDownloaded) {
        return new VideoDownloadConfig(videoId, "https://cdn/" + videoId + ".mpd", "https://lic/" + videoId, "key-" + videoId,
                isDownloaded, null, 40, courseId, "s1", "Course " + courseId, 1234L, null, 90L);
    }

    @Test
    public void savedConfigReadsBackAndUpdatesByVideoId() {
        // Three rows: v1 is not downloaded (0), while v2 and v3 are downloaded (1). v1 and v2
        // share course c1.
        dao.saveConfig(config("v1", "c1", 0));
        dao.saveConfig(config("v2", "c1", 1));
        dao.saveConfig(config("v3", "c2", 1));

        // Reading v1 back gives a config equal to a freshly built one, so every column survives
        // the round trip.
        VideoDownloadConfig read = dao.getConfigByVideoId("v1");
        assertEquals(config("v1", "c1", 0), read);
        // Keyed by c1, which v1 and v2 both carry, the lookup returns 2.
        assertEquals(2, dao.getConfigsByKey("c1").size());
        assertEquals(2, dao.getPendingCount());

        // setDownloadState writes 3 into v1's isDownloaded value, which getConfig then reads.
        dao.setDownloadState("v1", 3);
        assertEquals(3, dao.getConfig("v1").isDownloaded());
        // The update reports one changed row for v2. countConfigs on v2 then gives 100, the same
        // value passed to the update as its third argument.
        assertEquals(1, dao.updateVideoDownloadFlag("v2", 5, 100, 99L));
        assertEquals(100, dao.countConfigs("v2"));

        // For v3, countByVideoId finds one row while getConfig returns null. Across the three
        // rows, getConfigCount gives 2.
        assertEquals(1, dao.countByVideoId("v3"));
        assertNull(dao.getConfig("v3"));
        assertEquals(2, dao.getConfigCount());
    }

    @Test
    public void migrationSixToSevenDropsFailedDownloads() {
        dao.saveConfig(config("ok", "c1", 1));
        // An isDownloaded value of -1 marks the row the migration removes.
        dao.saveConfig(config("failed", "c1", -1));

        // The migration runs straight on the open helper's writable database, outside Room's own
        // versioning.
        AppDatabase.MIGRATION_6_7.migrate(db.getOpenHelper().getWritableDatabase());

        assertEquals(1, dao.getConfigCount());
        assertNull(dao.getConfig("failed"));
    }
}
