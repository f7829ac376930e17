/*
 * Declares one suspending GET that reads the student's attributes from students/me/we-prop,
 * wrapped in BaseResponse.
 */
package app.api2;

import com.dornerio.tbapp.models.misc.WebEUserAttributes;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface WebEPropApi {
  @GET("api/v1/students/me/we-prop")
  Object getWebEUserAttributes(
      Continuation<? super BaseResponse<WebEUserAttributes>> continuation);
}
