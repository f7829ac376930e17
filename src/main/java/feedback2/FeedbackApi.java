package feedback2;

import http.POST;

/**
 * Retrofit-style service; submitFeedback is a suspend function, so the trailing Continuation
 * receives the BaseResponse asynchronously.
 */
public interface FeedbackApi {
   @POST("api/v2/feedback")
   public abstract java.lang.Object submitFeedback(@http.Query("text")
   java.lang.String text, @http.Query("medium")
   java.lang.String medium, @http.Query("metadata")
   java.lang.String metadata,
   coroutines.Continuation<? super com.dornerio.tbapp.models.galveVan.response.BaseResponse<java.lang.String>> continuation);
}
