/*
 * Loads the live panel as a Kotlin suspend call. Retrofit resumes the trailing Continuation with
 * the parsed LivePanelResponse.
 */
package app.api2;

import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LivePanelApi {
	@GET("/api/v2_1/live-panel/get")
	Object getAsyncLivePanel(@Query("__projection") String projection,
			@Query("entities")String getLiveTests,
			Continuation<? super LivePanelResponse> $completion);

	/**
	 * Calls with default arguments; each set bit of {@code mask} marks a parameter left out by the caller.
	 */
	final class DefaultImpls {
		public static Object getAsyncLivePanel$default(LivePanelApi api, String projection, String entities,
				Continuation completion, int mask, Object superCall) {
			if (superCall != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAsyncLivePanel");
			}
			// Bit 1 (value 2) stands for entities, the second parameter, and swaps in
			// "tests,quizzes". Projection has no default and passes through as given. A non-null
			// superCall throws before any request is made.
			return api.getAsyncLivePanel(projection, (mask & 2) != 0 ? "tests,quizzes" : entities, completion);
		}
	}
}
