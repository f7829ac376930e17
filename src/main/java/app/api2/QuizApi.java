/*
 * Fetches recommended daily and live quizzes as Kotlin suspend calls. Both paths lack a leading
 * slash, so Retrofit resolves them under the base URL's path rather than the host root.
 */
package app.api2;

import com.dornerio.tbapp.android.ui.activities.quizzes.models.LiveQuizzesResponse;
import com.dornerio.tbapp.models.dailyQuiz.model.QuizzesResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface QuizApi {
	/**
	 * Entries of options are added as extra query parameters without further encoding, so the
	 * caller must supply already-encoded keys and values.
	 */
	@GET("api/v2/quizzes/recommended")
	Object getDailyQuizzes(@QueryMap(encoded = true) Map<String, String> options,
			@Query("skip") int skip, @Query("limit") int limit,
			@Query("__projection") String projection,
			Continuation<? super QuizzesResponse> $completion);

	@GET("api/v2/live-quizzes/recommended")
	Object getLiveQuizzes(@QueryMap(encoded = true) Map<String, String> options,
							Continuation<? super LiveQuizzesResponse> $completion);

	/**
	 * Calls with default arguments; each set bit of {@code mask} marks a parameter left out by the caller.
	 */
	final class DefaultImpls {
		public static Object getDailyQuizzes$default(QuizApi api, Map options, int skip, int limit, String projection,
				Continuation completion, int mask, Object superCall) {
			if (superCall != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDailyQuizzes");
			}
			// Bit 3 (value 8) is projection, the fourth parameter; when set, an empty string is
			// sent instead. E.g. mask 8 with skip 0 and limit 10 keeps skip and limit and replaces
			// only projection.
			return api.getDailyQuizzes(options, skip, limit, (mask & 8) != 0 ? "" : projection, completion);
		}
	}

}
