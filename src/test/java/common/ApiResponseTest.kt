/*
 * Checks ApiResponse.create on Retrofit responses and on throwables. A body gives Success with
 * that body, and a 204 without a body gives Empty. An error response gives Error with its error
 * body's text, and a throwable gives Error with its message.
 */
package common

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class ApiResponseTest {

    @Test
    fun aBodyIsASuccessAndNoContentIsEmpty() {
        assertEquals(ApiResponse.Success("notes"), ApiResponse.create(Response.success("notes")))
        // A 204 status with a null body is the no-content case.
        assertTrue(ApiResponse.create(Response.success<String>(204, null)) is ApiResponse.Empty)
    }

    @Test
    fun aFailedCallCarriesTheErrorBodyOrTheThrowablesMessage() {
        val failed = Response.error<String>(500, "server down".toResponseBody("text/plain".toMediaType()))
        assertEquals(ApiResponse.Error<String>("server down"), ApiResponse.create(failed))
        assertEquals(ApiResponse.Error<String>("timeout"), ApiResponse.create<String>(RuntimeException("timeout")))
    }
}
