/*
 * Opens the app's database singleton before each test, then closes it and clears the static
 * instance after, so every test starts on a freshly opened database. One test inserts two doubt
 * subjects and expects getAllSubjects to return only one, with its chapter list intact. The other
 * subscribes to the saved articles' stream and expects a second emission after an insert.
 */
package com.dornerio.tbapp.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.channel.NotificationModule;

import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem;
import com.dornerio.tbapp.models.dnd.DoubtChapterItem;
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
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.BaseTestConsumer;
import io.reactivex.subscribers.TestSubscriber;

/** The app's database as AppDatabase.getInstance() opens it: app.db through the generated AppDatabase_Impl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void setUp() {
        NotificationModule.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        db = AppDatabase.Companion.getInstance();
    }

    @After
    public void tearDown() {
        db.close();
        // Without clearing the static instance, the next test's getInstance could hand back the
        // database closed here.
        AppDatabase.instance = null;
    }

    @Test
    public void onlySelectedDoubtSubjectsAreListedWithTheirChapters() {
        ArrayList<DoubtChapterItem> chapters = new ArrayList<>();
        chapters.add(new DoubtChapterItem(3, "ch1", "Algebra", "chapter", true));
        db.getDoubtSubjectDao().insertSubject(new DoubtSubjectItem(chapters, 3, "s1", "Maths", "subject", 1, false, true, "doubt"));
        // Physics differs from Maths in its flags and has no chapters; only Maths comes back. Its
        // children compare equal to the list inserted, showing the chapters survive storage.
        db.getDoubtSubjectDao().insertSubject(new DoubtSubjectItem(new ArrayList<>(), 0, "s2", "Physics", "subject", 0, false, false, "doubt"));

        List<DoubtSubjectItem> selected = db.getDoubtSubjectDao().getAllSubjects();
        assertEquals(1, selected.size());
        assertEquals("s1", selected.get(0).getId());
        assertEquals(chapters, selected.get(0).getChildren());
    }

    @Test
    public void savedArticlesObserverSeesALaterWrite() {
        // The first wait, up to 5000 ms, takes the stream's opening emission of the table as it
        // stands. The insert's emission is then the second value.
        TestSubscriber<List<BlogPost>> observer = db.getBlogPostDao().observeAll().test();
        observer.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_1MS, 5000);

        BlogPost post = new BlogPost("Title", 1L, 100, true, "body", null, "", "a", "news");
        post.id = "a";
        post.operation = 1;
        db.getBlogPostDao().insert(post);

        observer.awaitCount(2, BaseTestConsumer.TestWaitStrategy.SLEEP_1MS, 5000);
        observer.assertValueCount(2);
        // The second emission holds the one post just inserted.
        assertEquals(1, observer.values().get(1).size());
        observer.dispose();
    }
}
