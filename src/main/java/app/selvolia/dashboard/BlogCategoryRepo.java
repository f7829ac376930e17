/*
 * Fetches the blog's category list and turns it into a tree of BlogCategory nodes, behind a lazily
 * created shared repo. Callers get the repo through companion.getInstance, which stores it in the
 * volatile instance field, then call fetchBlogCategories for a Single that requests the categories
 * and maps the response with BlogCategoryMapper.
 */
package app.selvolia.dashboard;

import com.dornerio.tbapp.events.EventGsonBlogCategories;
import com.dornerio.tbapp.models.misc.BlogCategory;
import com.dornerio.tbapp.network.BaseRepo;

import app.api2.BlogApi3;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class BlogCategoryRepo extends BaseRepo {

    /**
     * volatile makes the write in getInstance visible to threads that read the field without
     * holding the lock, so they never see a half-built repo.
     */
    public static volatile BlogCategoryRepo instance;
    public static final Companion companion = new Companion(null);
    public final BlogApi3 blogService;

    public BlogCategoryRepo(){
        // The implicit super() call runs first, so BaseRepo is set up before getRetrofit is used
        // here.
        this.blogService = this.getRetrofit().create(BlogApi3.class);
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one, and
     * getInstance calls it with null.
     */
    public BlogCategoryRepo(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final Single<List<BlogCategory>> fetchBlogCategories() {
        // Mapping goes through the shared BlogCategoryMapper instance; createTreeFromMap builds
        // the tree from the response's data field.
        return this.blogService.getBlogCategories("https://blog.example/blog/mobile_blog_api.php", "1").map(o -> applyTreeMapper(BlogCategoryMapper.INSTANCE, o));
    }

    public static final BlogCategoryRepo peekInstance(){
        return instance;
    }

    // Runs the mapper on an emitted item for the Rx chain.
    public static final List applyTreeMapper(Function1 mapper, Object o) {
        return (List) mapper.invoke(o);
    }

    public static final class BlogCategoryMapper extends Lambda<List<BlogCategory>> implements Function1<EventGsonBlogCategories, List<BlogCategory>> {

        /**
         * The mapper holds no state, so one instance serves every call.
         */
        public static final BlogCategoryMapper INSTANCE = new BlogCategoryMapper();

        public BlogCategoryMapper() {
            super(1);
        }

        @Override
        public final List<BlogCategory> invoke(EventGsonBlogCategories eventBlogCategories){
            return BlogCategory.createTreeFromMap(eventBlogCategories.data);
        }
    }

    public static final class Companion {
        public Companion(){
        }

        // Lazily creates the shared repo with double-checked locking.
        public final BlogCategoryRepo getInstance(){
            BlogCategoryRepo blogCategoryRepo = BlogCategoryRepo.peekInstance();
            if (blogCategoryRepo == null) {
                // Locks on the companion object; the second read inside the lock stops two threads
                // that both saw null from each creating a repo.
                synchronized (this) {
                    blogCategoryRepo = BlogCategoryRepo.peekInstance();
                    if (blogCategoryRepo == null) {
                        blogCategoryRepo = new BlogCategoryRepo((DefaultConstructorMarker) null);
                        instance = blogCategoryRepo;
                    }
                }
            }
            return blogCategoryRepo;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
