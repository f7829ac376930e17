/*
 * Retrofit service for current-affairs data: note languages, fetched suspend-style, and daily
 * news, returned as LiveData wrapping ApiResponse. The defaults holder substitutes a projection
 * object when the projection argument is omitted, then delegates to the annotated method.
 */
package app.api2;

import androidx.lifecycle.LiveData;

import common.ApiResponse;
import com.dornerio.tbapp.models.currentAffair.dailyNews.DailyNews;
import com.dornerio.tbapp.models.currentAffair.languages.CANotesLanguages;
import com.dornerio.tbapp.projection.LanguagesListProjection;
import com.dornerio.tbapp.projection.NotesListProjection;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CurrentAffairsApi2 {
    // Applies default arguments; each set bit of mask marks an omitted parameter.
    public static final class CurrentAffairsApi2Defaults {
        /**
         * Bit 2 is projection, the second parameter; type has no default and must always be
         * passed.
         */
        public static Object getLanguages$default(CurrentAffairsApi2 currentAffairsApi2, String type, String projection, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLanguages");
            }
            if ((mask & 2) != 0) {
                projection = LanguagesListProjection.Companion.getProjection();
            }
            return currentAffairsApi2.getLanguages(type, projection, continuation);
        }

        /**
         * This bridge takes no Continuation, so the mask comes right after projection; bit 4 is
         * the third parameter. Mask 4 fetches notes for the given date and language with the
         * notes-list projection.
         */
        public static LiveData getNewNotes$default(CurrentAffairsApi2 currentAffairsApi2, String date, String language, String projection, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewNotes");
            }
            if ((mask & 4) != 0) {
                projection = NotesListProjection.Companion.getProjection();
            }
            return currentAffairsApi2.getNewNotes(date, language, projection);
        }
    }

    @GET("api/v1/common/data")
    Object getLanguages(@Query("type") String type, @Query("__projection") String projection, Continuation<? super CANotesLanguages> continuation);

    /**
     * Returning LiveData works only if a call adapter producing LiveData is registered on the
     * Retrofit instance that builds this interface.
     */
    @GET("api/v1/current-affairs/daily")
    LiveData<ApiResponse<DailyNews>> getNewNotes(@Query("date") String date, @Query("language") String language, @Query("__projection") String projection);
}
