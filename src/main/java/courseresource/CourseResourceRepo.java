/*
 * Fetches one resource tab of a course through a Retrofit service interface. The service is built
 * from the Retrofit instance that ModuleListRepo provides. The service is created by the Kotlin
 * Lazy on the first getService call and cached for every later call.
 */
package courseresource;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.dornerio.tbapp.android.courseResource.data.CResourceTabResponse;
import com.dornerio.tbapp.android.modulelist.ModuleListRepo;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import api.CourseResourceApi;

public final class CourseResourceRepo extends ModuleListRepo {
    public final Lazy<CourseResourceApi> serviceLazy;

    public final Resources resources;

    @NonNull
    public final CourseResourceApi getService() {
        return serviceLazy.getValue();
    }

    /**
     * This is a suspend function in Java form. It returns either the response or the
     * coroutine-suspended marker, and when it suspends the continuation receives the result later.
     */
    public final  Object fetchResources(
            String courseId,
            String tabId,
            @NonNull Continuation<? super BaseResponse<CResourceTabResponse>> continuation
    ){
        return getService().fetchResources(courseId, tabId, continuation);
    }

    public CourseResourceRepo(@NonNull Resources resources) {
        super(resources);
        this.resources = resources;
        // LazyKt.lazy uses synchronized initialization by default, so concurrent first calls still
        // create the service only once.
        serviceLazy = LazyKt.lazy(new Function0<CourseResourceApi>() {
            @Override
            public CourseResourceApi invoke() {
                return getRetrofit().create(CourseResourceApi.class);
            }
        });
    }
}
