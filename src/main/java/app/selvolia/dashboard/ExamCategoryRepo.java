/*
 * Fetches the blog category tree and narrows it to the subcategories under the category whose name
 * matches the localized exams label. fetchExams maps the response into a BlogCategory tree with
 * ExamCategoryMapper. ExamsFinder then passes the top-level list to findExams, which uses the
 * repo's Resources for the label. Unlike the study notes lookup in DrariRoRepo, a missing match
 * yields an empty list straight from findExams, so the finder needs no null fallback.
 */
package app.selvolia.dashboard;

import android.content.res.Resources;

import com.dornerio.tbapp.events.EventGsonBlogCategories;
import com.dornerio.tbapp.models.misc.BlogCategory;
import com.dornerio.tbapp.network.BaseRepo;
import com.dornerio.tbapp.resource_module.R;

import app.api2.BlogCategoriesApi2;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ExamCategoryRepo extends BaseRepo {

    public final BlogCategoriesApi2 examService;
    public final Resources resources;

    public ExamCategoryRepo(Resources resources){
        super();
        this.resources = resources;
        Object service = getRetrofit().create(BlogCategoriesApi2.class);
        this.examService = (BlogCategoriesApi2)service;
    }

    public static final class ExamCategoryMapper extends Lambda<List<BlogCategory>> implements Function1<EventGsonBlogCategories, List<BlogCategory>> {

        public static final ExamCategoryMapper INSTANCE = new ExamCategoryMapper();

        public ExamCategoryMapper() {
            super(1);
        }

        @Override
        public final List<BlogCategory> invoke(EventGsonBlogCategories eventBlogCategories){
            return BlogCategory.createTreeFromMap(eventBlogCategories.data);
        }
    }

    // Returns the children of the last category named like the exams label, or an empty list.
    public final List<BlogCategory> findExams(List<BlogCategory> categories){
        // Starts as an empty list so that no match, or an empty input, returns empty rather than
        // null.
        List<BlogCategory> arrayList = new ArrayList<>();
        // Later matches overwrite earlier ones: with categories [A, B] where only B is named like
        // the label and has children x and y, the result is [x, y]; if both matched, B's children
        // would win.
        for(BlogCategory blogCategory : categories){
            // Case-insensitive comparison against the label, read from resources on each pass.
            if(StringsKt.equals(blogCategory.getName(), this.resources.getString(R.string.exams), true)){
                List<BlogCategory> children = blogCategory.getChildren();
                // The list that getChildren returns replaces the starting list; nothing is copied
                // here.
                arrayList = children;
            }
        }
        return arrayList;
    }

    public final Single<List<BlogCategory>> fetchExams() {
        // The first map turns the response's data into a top-level tree through the shared
        // ExamCategoryMapper instance.
        Single<List<BlogCategory>> saExamFilters = this.examService.getBlogCategories("https://blog.example/blog/mobile_blog_api.php", "1").map(o -> applyTreeMapper(ExamCategoryMapper.INSTANCE, o));
        final class ExamsFinder extends Lambda<List<BlogCategory>> implements Function1<List<BlogCategory>, List<BlogCategory>> {
            public ExamsFinder() {
                super(1);
            }

            @Override
            public final List<BlogCategory> invoke(List<BlogCategory> blogCategories) {
                // Static bridge call to findExams on the enclosing repo.
                return findExamsOf(ExamCategoryRepo.this, blogCategories);
            }
        }
        Function1 examFinder = new ExamsFinder();
        // Both maps run only after subscription and a successful request; an exception from either
        // mapper becomes the Single's error.
        return saExamFilters.map(o -> applyExamFilter(examFinder, o));
    }

    public static final List findExamsOf(ExamCategoryRepo examCategoryRepo, List list) {
        return examCategoryRepo.findExams(list);
    }

    // Runs the mapper on an emitted item for the Rx chain.
    public static final List applyTreeMapper(Function1 mapper, Object o) {
        return (List) mapper.invoke(o);
    }

    public static final List applyExamFilter(Function1 filter, Object o) {
        return (List) filter.invoke(o);
    }
}
