/*
 * Runs SavedArticleDaoImpl against an in-memory Room database that holds only the savedArticles
 * table. A fresh database is built before each test, with main-thread queries allowed so the DAO
 * can be called directly, and it is closed afterwards. The test inserts three posts with
 * operations 1, 0 and -1 and rising saved times. It then reads the first emission of observeAll
 * and the ids from getIds.
 */
package app.database.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dornerio.tbapp.models.misc.BlogPost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;


/**
 * SavedArticleDaoImpl (RxRoom from room-rxjava2 on room-runtime 2.6.1) against the savedArticles
 * table as AppDatabase_Impl creates it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SavedArticleDaoImplTest {

    /** A one-table Room database (see SavedArticleDaoImplTest_ArticlesDb_Impl). */
    public abstract static class ArticlesDb extends RoomDatabase {
    }

    private ArticlesDb db;
    private SavedArticleDaoImpl dao;

    @Before
    public void setUp() {
        // Nothing is written to disk, so each test starts with an empty table.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ArticlesDb.class)
                .allowMainThreadQueries()
                .build();
        dao = new SavedArticleDaoImpl(db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Builds a post with the given id set on its id field, plus the operation code and saved time
     * that the test varies.
     */
    private static BlogPost post(String id, int operation, double savedTime) {
        BlogPost post = new BlogPost("Title " + id, 1L, 100, true, "body", null, "", id, "news");
        post.id = id;
        post.operation = operation;
        post.saved_time = savedTime;
        return post;
    }

    /**
     * Reduces posts to their ids, in list order, so order can be asserted.
     */
    private static List<String> ids(List<BlogPost> posts) {
        List<String> ids = new ArrayList<>();
        for (BlogPost p : posts) ids.add(p.id);
        return ids;
    }

    @Test
    public void observersSeeSavedAndPendingArticlesNewestFirstAndRemovedOnesWaitForSync() {
        dao.insert(post("a", 1, 1.0));
        dao.insert(post("b", 0, 2.0));
        dao.insert(post("removed", -1, 3.0));

        // blockingFirst takes only the first emission. b, saved at 2.0, comes before a, saved at
        // 1.0, and the -1 row is left out.
        assertEquals(List.of("b", "a"), ids(dao.observeAll().blockingFirst()));
        // Articles removed on the device wait (operation -1) to be synced away.
        assertArrayEquals(new String[] {"removed"}, dao.getIds());
    }
}
