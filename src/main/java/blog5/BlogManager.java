/*
 * Wraps blog and video access around a weakly held Context. loadPage asks BlogApi for one page of
 * posts. fetchVideos reads a fixed video list from VideosRepo and hands the result to a callback
 * on the main thread. savePost requests a post's content and stores a clone through
 * SavedArticlesRepository. The Context may be gone when a call runs: BlogApi receives whatever
 * get() returns, while the repository save is skipped when it is null.
 */
package blog5;

import android.content.Context;
import android.text.TextUtils;

import app.api.ResultCallback;
import app.config.AppPreferences;

import com.dornerio.tbapp.events.EventBlogQuestions;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.models.misc.Videos;
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository;
import com.dornerio.tbapp.repo.repositories.VideosRepo;
import com.dornerio.tbapp.volley.BlogApi;

import com.dornerio.tbapp.database.AppDatabase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class BlogManager {
    public WeakReference<Context> contextRef;
    public BlogApi blogApi;

    public BlogManager(Context context) {
        this.contextRef = new WeakReference<>(context);
        blogApi = new BlogApi();
        videosRepo = new VideosRepo();
    }

    public void loadPage(int page) {
        // Always asks for ten posts per page from the same two category ids; the page number is
        // passed through unchanged.
        blogApi.loadBlogPosts(contextRef.get(), new String[]{"8479", "8480"}, page, 10, LoadingInterface.DUMMY);
    }

    public static String videoListId = "5b7bc24e2db206640e0d0dc7";
    public VideosRepo videosRepo;


    public void fetchVideos(ResultCallback<Videos> videosCB) {
        // Subscribes on the scheduler from Schedulers.io() and delivers on the one from AndroidSchedulers.mainThread();
        // the callback runs on the latter.
        videosRepo.getVideosByCategory(videoListId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Videos>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(Videos video) {
                videosCB.onSuccess(video);
            }

            @Override
            public void onError(Throwable e) {
                // An error with a null or empty message is reported with an empty message.
                if(e != null && !TextUtils.isEmpty(e.getMessage())) {
                    // Every failure is reported with error code 1, so the callback cannot tell
                    // kinds of failure apart by code.
                    videosCB.onError(1, e.getMessage());
                } else {
                    videosCB.onError(1, "");
                }
            }
        });
    }

    public void savePost(BlogPost item1){
        final BlogPost item = item1;
        final String getUserId = AppPreferences.getUserId();
        blogApi.fetchBlogPostContent(contextRef.get(), item,
                getUserId, true, false);
        if(contextRef.get() != null){
            BlogPost savedArticle;
            try {
                // The clone, not the caller's item, is what gets stored and later marked in
                // onError, so setting operation on failure does not touch the caller's post
                // object.
                savedArticle = item.clone();
                final SavedArticlesRepository instance = SavedArticlesRepository.Companion.getInstance();
                instance.addArticle(savedArticle).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<EventBlogQuestions>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(EventBlogQuestions t) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the repository save fails, the clone is marked with operation 1 and
                        // written directly to the local database; this runs on the io scheduler,
                        // off the main thread.
                        savedArticle.operation=1;
                        AppDatabase.getInstance().blogPostDao().insert(savedArticle);
                    }});
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

    }
}
