/*
 * Retrofit declarations for address lookup, pincode checks, book orders and address saving.
 * Retrofit reads a trailing Continuation parameter as the mark of a Kotlin suspend function, so
 * Kotlin callers call these as suspend functions returning the type inside the Continuation. Each
 * path is relative and is joined to the service's base URL.
 */
package app.api2;

import com.dornerio.tbapp.models.common.OrderValidationResponse;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The student's delivery addresses and book orders. Each method suspends through its Continuation.
 */
public interface AddressApi {

    /**
     * addressId is placed into the {addressId} path segment.
     */
    @GET("api/v1/students/me/addresses/{addressId}")
    Object getStudentAddress(
            @Path("addressId") String addressId,
            Continuation<? super BaseResponse<StudentDeliveryAddress>> continuation
    );

    /**
     * "default" is a fixed path segment here, not an id.
     */
    @GET("api/v1/students/me/addresses/default")
    Object getDefaultStudentAddress(
            Continuation<? super BaseResponse<StudentDeliveryAddress>> continuation
    );

    /**
     * The parameter order doesn't follow the URL: pincode goes out as a query value and productId
     * fills the path, each bound by its annotation.
     */
    @GET("api/v1/products/{productId}/pincode-validation")
    Object validatePincode(
            @Query("pincode") String pincode,
            @Path("productId") String productId,
            Continuation<? super BaseResponse<OrderValidationResponse>> continuation
    );

    /**
     * Both ids travel as query values, and the POST has no body; the response data is read as a
     * plain Object.
     */
    @POST("api/v1/students/me/book-orders")
    Object placeBookOrder(
            @Query("cartId") String cartId,
            @Query("paymentId") String paymentId,
            Continuation<? super BaseResponse<Object>> continuation
    );

    /**
     * The address is serialized as the request body by the service's converter; setAsDefault goes
     * out as "true" or "false".
     */
    @POST("api/v1/students/me/addresses")
    Object postAddress(
            @Query("setAsDefault") boolean setAsDefault,
            @Query("addressId") String addressId,
            @Body StudentDeliveryAddress address,
            Continuation<? super BaseResponse<StudentDeliveryAddress>> continuation
    );
}
