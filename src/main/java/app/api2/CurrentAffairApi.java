/*
 * Declares one Retrofit request that loads a question list from a JSON path built from a date and
 * a language.
 */
package app.api2;

import androidx.lifecycle.LiveData;

import com.dornerio.tbapp.models.currentAffair.Question;

import common.ApiResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CurrentAffairApi {

    /**
     * Retrofit can build this method only if a call adapter producing LiveData of ApiResponse is
     * registered. The leading slash makes the path resolve from the host root.
     */
    @GET("/ca-api/v1/{date}/{lang}/ques.json")
    LiveData<ApiResponse<List<Question>>> getCurrentAffairQuestions(
            @Path("date") String date,
            @Path("lang") String lang
    );
}
