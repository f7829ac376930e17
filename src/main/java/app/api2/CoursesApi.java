/*
 * Three suspend endpoints, each marked by its trailing Continuation: pending instalments of a
 * course, scholarship tests of an exam, and module registration.
 */
package app.api2;

import com.dornerio.tbapp.models.payment.instalment.InstalmentResponse;
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody;
import com.dornerio.tbapp.models.course.demo.RegisterModuleResponse;
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Suspending Retrofit endpoint for the student's instalments of a course (the pending EMI reminder
 * of the module list).
 */
public interface CoursesApi {

    @GET("api/v1/emi/pending")
    Object getPendingEmi(
              @Query("courseId") String courseId
            , Continuation<? super InstalmentResponse> continuation
    );

    /**
     * limit is an int query value that caps how many tests the request asks for.
     */
    @GET("api/v1/scholarship/tests")
    Object getScholarshipTest(
              @Query("examId") String examId
            , @Query("limit") int limit
            , Continuation<? super ScholarshipTest> continuation
    );

    /**
     * The registration data goes as the JSON body of the POST.
     */
    @POST("api/v2/students/module-register")
    Object registerModule(
              @Body RegisterModuleBody registerModuleBody
            , Continuation<? super RegisterModuleResponse> continuation
    );
}
