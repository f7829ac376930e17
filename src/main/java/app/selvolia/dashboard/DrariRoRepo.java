/*
 * Fetches the blog category tree and picks out the subcategories under the category whose name
 * matches the localized study notes title. fetchDrariRo chains two Single maps: DrariRoMapper
 * builds the tree from the response data, then DrariRoFinder calls findDrariRo, which uses the
 * repo's Resources to select the matching node's children. isConnected reports whether the device
 * is online through the application context and is not part of the fetch chain.
 */
package app.selvolia.dashboard;

import android.content.res.Resources;

import com.dornerio.tbapp.events.EventGsonBlogCategories;
import com.dornerio.tbapp.models.misc.BlogCategory;
import com.dornerio.tbapp.network.BaseRepo;
import com.dornerio.tbapp.resource_module.R;

import app.errors.NetworkUtils;

import app.api2.BlogApi2;

import appcontext.AppContext;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DrariRoRepo extends BaseRepo {

    public final BlogApi2 drariRoService;
    /**
     * Used to look up the study notes title, so matching follows the configuration of these
     * Resources.
     */
    public final Resources resources;

    public DrariRoRepo(Resources resources){
        super();
        this.resources = resources;
        Object service = getRetrofit().create(BlogApi2.class);
        this.drariRoService = (BlogApi2)service;
    }

    public static final class DrariRoMapper extends Lambda<List<BlogCategory>> implements Function1<EventGsonBlogCategories, List<BlogCategory>> {

        public static final DrariRoMapper INSTANCE = new DrariRoMapper();

        public DrariRoMapper() {
            super(1);
        }

        @Override
        public final List<BlogCategory> invoke(EventGsonBlogCategories eventBlogCategories){
            return BlogCategory.createTreeFromMap(eventBlogCategories.data);
        }
    }

    // Returns the children of the last category named like the study notes title, or null.
    public final List<BlogCategory> findDrariRo(List<BlogCategory> blogCategories){
        List<BlogCategory> arrayList = null;
        // Every top-level category is checked, not their children, and a later match overwrites an
        // earlier one. Example: a list holding one category named like the title, with children a
        // and b, gives [a, b]; an empty list or no match gives null.
        for(BlogCategory blogCategory : blogCategories){
            // Comparison ignores case, and the title string is fetched again on each pass.
            if(StringsKt.equals(blogCategory.getName(), this.resources.getString(R.string.study_notes_title),true)){
                arrayList = blogCategory.getChildren();
            }
        }
        return arrayList;
    }

    public final boolean isConnected(){
        // Reads the application from the AppContext singleton, so it does not depend on this
        // repo's Resources.
        return NetworkUtils.isOnline(AppContext.INSTANCE.getApplication());
    }

    public final Single<List<BlogCategory>> fetchDrariRo() {
        // Same two request arguments as the other category repos in this package; the service
        // interface here is BlogApi2.
        Single<List<BlogCategory>> fetchTreeCall = this.drariRoService.getBlogCategories("https://blog.example/blog/mobile_blog_api.php", "1").map(o -> applyTreeMapper(DrariRoMapper.INSTANCE, o));
        final class DrariRoFinder extends Lambda<List<BlogCategory>> implements Function1<List<BlogCategory>, List<BlogCategory>> {
            public DrariRoFinder() {
                super(1);
            }

            @Override
            public final List<BlogCategory> invoke(List<BlogCategory> blogCategories){
                // Goes through the static bridge to call findDrariRo on the enclosing repo.
                List<BlogCategory> found = findDrariRoOf(DrariRoRepo.this, blogCategories);
                return found != null ? found : new ArrayList<BlogCategory>();
            }
        }
        Function1 drariRoFinder = new DrariRoFinder();
        // If findDrariRo returns null, the finder yields an empty list instead, since a Single
        // cannot emit null.
        return fetchTreeCall.map(o -> applyDrariRoFilter(drariRoFinder, o));
    }

    public static final List findDrariRoOf(DrariRoRepo drariRoRepo, List list) {
        return drariRoRepo.findDrariRo(list);
    }

    // Runs the mapper on an emitted item for the Rx chain.
    public static final List applyTreeMapper(Function1 mapper, Object o) {
        return (List) mapper.invoke(o);
    }

    public static final List applyDrariRoFilter(Function1 filter, Object o) {
        // The finder always returns a non-null List, so this cast succeeds on every value it
        // receives.
        return (List) filter.invoke(o);
    }
}
