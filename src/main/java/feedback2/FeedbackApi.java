/*
 * Retrofit interface, called as a Kotlin suspend function, that POSTs feedback to api/v2/feedback
 * with text, medium and metadata sent as URL query parameters.
 */
package feedback2;

import retrofit2.http.POST;

public interface FeedbackApi {
   @POST("api/v2/feedback")
   public abstract java.lang.Object submitFeedback(@retrofit2.http.Query("text")
   java.lang.String text, @retrofit2.http.Query("medium")
   java.lang.String medium, @retrofit2.http.Query("metadata")
   java.lang.String metadata,
   kotlin.coroutines.Continuation<? super com.dornerio.tbapp.models.galveVan.response.BaseResponse<java.lang.String>> continuation);
}
