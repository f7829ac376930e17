/*
 * Checks that ApiErrorUtils reads the status code and request address from a Retrofit
 * HttpException, and returns null for both on any other exception.
 */
package app.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class ApiErrorUtilsTest {
    @Test
    public void httpFailureGivesCodeAndAddress() {
        HttpException error = new HttpException(Response.error(404, ResponseBody.create("", null)));
        assertEquals(Integer.valueOf(404), ApiErrorUtils.getErrorCode(error));
        // The address comes from the request that Response.error attaches to the response, which
        // is the only request this error carries.
        assertEquals("http://localhost/", ApiErrorUtils.getApi(error));
    }

    @Test
    public void otherFailuresGiveNothing() {
        IOException error = new IOException("offline");
        assertNull(ApiErrorUtils.getErrorCode(error));
        assertNull(ApiErrorUtils.getApi(error));
    }
}
