/*
 * Declares one GET call whose RxJava Single emits an untyped body.
 */
package app.api2;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface MeldaVexApi {
    @GET("api/v2/products/tbpasses")
    Single<Object> getTbPasses();
}
