/*
 * Declares the test-taking requests as Kotlin suspend calls, each resumed through its trailing
 * Continuation with the parsed model. It covers loading a test's state, instructions and
 * questions, saved responses and section choices, and posting answers, optional sections and
 * language changes. It also covers reporting questions and managing student targets. Most calls
 * put testId in the path and send attemptNo, plus lesson and parent context, as query parameters.
 * DefaultImpls fills defaults for four methods and then delegates to the given api instance.
 */
package app.api2;

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTests;
import com.dornerio.tbapp.models.PostResponseBody;
import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.tests.asm.PostQuestionSyncResponse;
import com.dornerio.tbapp.models.tests.asm.QuestionResponseBody;
import com.dornerio.tbapp.models.tests.asm.TestQuestions;
import com.dornerio.tbapp.models.tests.instructions.GetChosenOptionalSectionResponseBody;
import com.dornerio.tbapp.models.tests.instructions.OptionalSectionResponseBody;
import com.dornerio.tbapp.models.tests.instructions.TestInstructionsResponse;
import com.dornerio.tbapp.models.tests.garleLin.Buckets;
import com.dornerio.tbapp.models.tests.response.TestResponses;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse;
import com.dornerio.tbapp.models.tests.state.TestState;
import com.dornerio.tbapp.models.tests.unenrolledTargets.TargetsResponse;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TestApi2 {
	@GET("/api/v2/tests/{testId}/responses")
	Object getTestResponses(@Path("testId") String testId,
			@Query("lessonId") String lessonId,
			@Query("parentId") String parentId,
			@Query("parentType") String parentType,
			@Query("attemptNo") int attemptNo,
			Continuation<? super TestResponses> $completion);

	/**
	 * Booleans and ints are primitives, so they always appear in the query. The String context
	 * parameters are omitted whenever they are null.
	 */
	@GET("/api/v2/tests/{testId}/state")
	Object getTestState(@Path("testId") String testId,
			@Query("asmInfo") boolean asmInfo,
			@Query("lessonId") String lessonId,
			@Query("parentId") String parentId,
			@Query("parentType") String parentType,
			@Query("beforeServe") boolean beforeServe,
			@Query("attemptNo") int attemptNo,
			@Query("reattemptTest") boolean reattemptTest,
			Continuation<? super TestState> $completion
	);

	/**
	 * Sends the ids as one query value with no request body.
	 */
	@POST("/api/v1/students/targets")
	Object postTargets(@Query("ids") String ids,
			Continuation<? super PostResponseBody> $completion);


	/**
	 * Unlike most paths here, this one has no leading slash, so Retrofit resolves it under the
	 * base URL's path instead of the host root.
	 */
	@DELETE("api/v1/students/target-suggestion")
	Object deleteTargetSuggestion(@Query("ids") String ids,
			Continuation<? super PostResponseBody> $completion);

	@GET("/api/v1/students/target/suggestion/{testId}")
	Object getTargetSuggestion(@Path("testId") String testId,
			Continuation<? super TargetsResponse> $completion);

	/**
	 * Shares its URL with postOptionalSectionResponse. The two differ in body type, in the lesson
	 * and parent context sent only here, and in response model. When the caller omits task,
	 * DefaultImpls reads it from the body.
	 */
	@POST("/api/v1/tests/{testId}")
	Object postQuestionResponse(@Path("testId") String testId,
			@Body QuestionResponseBody questionResponseBody,
			@Query("lessonId") String lessonId,
			@Query("parentId") String parentId,
			@Query("parentType") String parentType,
			@Query("testInterfaceVersion") int testInterfaceVersion,
			@Query("task") String task,
			@Query("attemptNo") int attemptNo,
			Continuation<? super PostQuestionSyncResponse> $completion);

	@POST("/api/v1/tests/{testId}")
	Object postOptionalSectionResponse(@Path("testId") String testId,
			@Body OptionalSectionResponseBody optionalSectionResponseBody,
			@Query("testInterfaceVersion") int testInterfaceVersion,
			@Query("task") String task,
			@Query("attemptNo") int attemptNo,
			Continuation<? super PostResponseBody> $completion);

	@POST("/api/v1/student/setPreferredQuizLang")
	Object setPreferredQuizLang(@Query("testLang") String testLang,
			@Query("attemptNo") int attemptNo,
			Continuation<? super PostResponseBody> $completion);

	/**
	 * Each path value is URL-encoded into its own segment, while goalId goes in the query.
	 */
	@POST("api/v2/mentorship/tasks/{taskId}/subtasks/{subtaskId}/submit")
	Object submitMentorshipSubtask(@Path(value = "taskId") String taskId,@Path(value = "subtaskId") String subtaskId,@Query(value = "goalId") String goalId, Continuation<? super BaseResponse<Object>> $completion);

	@POST("/api/v2/questions/report/upload-image")
	@Multipart
	Object uploadQuestionImage(@Part MultipartBody.Part questionImgMultipart, Continuation<? super UploadImageResponse> $completion);
	@GET("/api/v2/tests/{testId}/responses/optional-sections")
	Object getChosenOptionalSections(@Path("testId") String testId,
			@Query("attemptNo") int attemptNo,
			Continuation<? super GetChosenOptionalSectionResponseBody> $completion);
	/**
	 * Fetches one page of questions for the section given by sectionNumber, in testLang. skip and
	 * limit choose the slice.
	 */
	@GET("/api/v2.2/tests/{testId}")
	Object getTestQuestions(@Path("testId") String testId,
			@Query("testLang") String testLang,
			@Query("sectionNumber") int sectionNumber,
			@Query("skip") int skip,
			@Query("limit") int limit,
			@Query("__projection") String projection,
			@Query("lessonId") String lessonId,
			@Query("parentId") String parentId,
			@Query("parentType") String parentType,
			@Query("attemptNo") int attemptNo,
			Continuation<? super TestQuestions> $completion);
	/**
	 * Relative path with no leading slash, resolved under the base URL's path.
	 */
	@GET("api/v1/tests/{testId}/instructions")
	Object getTestInstructions(@Path("testId") String testId,
			@Query("__projection") String projection,
			@Query("attemptNo") int attemptNo,
			Continuation<? super TestInstructionsResponse> $completion);
	/**
	 * The getSummary argument is sent under the query key getSummaries.
	 */
	@GET("/api/v1/student-tests")
	Object getProficiencyTests(
			@Query("isProficiency") boolean isProficiency,
			@Query("getSummaries") boolean getSummary,
			@Query("__projection") String projection,
			Continuation<? super BaseResponse<TestSeriesSectionTests>> $completion);

	@GET("/api/v1/saved-question/test/{testId}")
	Object getNorraRio(@Path(value = "testId") String testId,
			@Query(value= "parentId") String parentId,
			@Query(value= "parentType") String parentType,
			@Query(value= "lessonId") String lessonId,
			@Query(value= "attemptNo") int attemptNo,
			Continuation<? super NorraRioListResponse> $completion
	);
	@GET("/api/v1/student/tests/{testId}/section-choices")
	Object getSectionChoices(@Path("testId") String testId,
			@Query("attemptNo") int attemptNo,
			Continuation<? super BaseResponse<Buckets>> $completion);
	/**
	 * sectionIds travels as one query string, so a caller with several ids joins them before the
	 * call.
	 */
	@POST("/api/v1/student/tests/{testId}/section-choices")
	Object postSectionChoices(@Path("testId") String testId, @Query("sectionIds") String sectionIds, @Query("attemptNo") int attemptNo, Continuation<? super BaseResponse<String>> $completion);
	@POST("/api/v1/tests/{testId}/updateLang")
	Object updateTestLang(@Path("testId") String testId,
			@Query("testLang") String testLang,
			@Query("attemptNo") int attemptNo,
			Continuation<? super PostResponseBody> $completion);
	/**
	 * Every field of the report, including the message text and device name, is sent as a
	 * URL-encoded query parameter rather than in a body.
	 */
	@POST("/api/v2/questions/report")
	Object reportQuestion(@Query("type") String type,
			@Query("lang") String lang,
			@Query("qid") String questionId,
			@Query("value") String message,
			@Query("testId") String testId,
			@Query("moduleId") String moduleId,
			@Query("moduleType") String moduleType,
			@Query("isInDarkMode") boolean isDarkMode,
			@Query("deviceName") String deviceName,
			@Query("ssUrl") String urlImage,
			@Query("testInterfaceVersion") int testInterfaceVersion,
			Continuation<? super PostResponseBody> $completion);

	/**
	 * Calls with default arguments; each set bit of {@code mask} marks a parameter left out by the caller.
	 */
	final class DefaultImpls {
		/**
		 * Bit 3 (value 8) is task, the fourth parameter. When it is set, task comes from
		 * body.getTask(), so body must be non-null in that case. Other arguments pass through
		 * unchanged.
		 */
		public static Object postOptionalSectionResponse$default(TestApi2 api, String testId,
				OptionalSectionResponseBody body, int testInterfaceVersion, String task, int attemptNo,
				Continuation completion, int mask, Object superCall) {
			if (superCall != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postOptionalSectionResponse");
			}
			return api.postOptionalSectionResponse(testId, body, testInterfaceVersion,
					(mask & 8) != 0 ? body.getTask() : task, attemptNo, completion);
		}

		/**
		 * Bit 6 (value 0x40) is task, the seventh parameter counting testId as bit 0. When it is
		 * set, task is read from body.getTask(). E.g. mask 0x40 sends the body's own task with
		 * every other argument as given.
		 */
		public static Object postQuestionResponse$default(TestApi2 api, String testId, QuestionResponseBody body,
				String lessonId, String parentId, String parentType, int testInterfaceVersion, String task,
				int attemptNo, Continuation completion, int mask, Object superCall) {
			if (superCall != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postQuestionResponse");
			}
			return api.postQuestionResponse(testId, body, lessonId, parentId, parentType, testInterfaceVersion,
					(mask & 0x40) != 0 ? body.getTask() : task, attemptNo, completion);
		}

		/**
		 * Bit 1 (value 2) defaults getSummary to false, and bit 2 (value 4) defaults projection to
		 * an empty string. isProficiency has no default. E.g. mask 6 sends isProficiency as given,
		 * getSummaries=false and an empty projection.
		 */
		public static Object getProficiencyTests$default(TestApi2 api, boolean isProficiency, boolean getSummary,
				String projection, Continuation completion, int mask, Object superCall) {
			if (superCall != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProficiencyTests");
			}
			return api.getProficiencyTests(isProficiency, (mask & 2) != 0 ? false : getSummary,
					(mask & 4) != 0 ? "" : projection, completion);
		}

		/**
		 * Bit 5 (0x20) defaults beforeServe to false, and bit 7 (0x80) defaults reattemptTest to
		 * false. asmInfo, attemptNo and the context strings pass through. E.g. mask 0xA0 clears
		 * both flags and keeps everything else.
		 */
		public static Object getTestState$default(TestApi2 api, String testId, boolean asmInfo, String lessonId,
				String parentId, String parentType, boolean beforeServe, int attemptNo, boolean reattemptTest,
				Continuation completion, int mask, Object superCall) {
			if (superCall != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTestState");
			}
			return api.getTestState(testId, asmInfo, lessonId, parentId, parentType,
					(mask & 0x20) != 0 ? false : beforeServe, attemptNo,
					(mask & 0x80) != 0 ? false : reattemptTest, completion);
		}
	}
}
