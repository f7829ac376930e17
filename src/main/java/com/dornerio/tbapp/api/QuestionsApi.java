/*
 * Sends a user's report against one question to the server and returns the outcome through an
 * ApiCallback. The reasons list is joined into one field and put into the POST URL with the
 * question id and free-text message. The request is queued under the endpoint path as its tag.
 * Success passes the response's data to onSuccess; failure passes an error code and the message
 * from handleError to onError.
 */
package com.dornerio.tbapp.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dornerio.tbapp.TBApplication;
import com.dornerio.tbapp.callbacks.ApiCallback;
import com.dornerio.tbapp.events.EventGsonReportQuestion;

import java.util.ArrayList;
import java.util.HashMap;

public class QuestionsApi extends BaseApi {
    public void reportQuestion(Context context, String qid, ArrayList<String> reasons, String message, final ApiCallback<String> callback) {
        // Reasons are sent as a single pipe-separated value
        StringBuilder type_str = new StringBuilder();
        // For reasons ["a", "b", "c"] the loop builds "a|b|c", because no separator is added after
        // the last item. An empty list gives an empty type value.
        for (int i = 0; i < reasons.size(); i++) {
            type_str.append(reasons.get(i));
            if(i != reasons.size()-1) {
                type_str.append("|");
            }
        }
        final String url = buildUrl("/questions/report", new HashMap<String, String>() {{
            put("qid", qid);
            put("type", type_str.toString());
            put("value", message);
        }});
        final Request<EventGsonReportQuestion> request = new GsonRequest<>(Request.Method.POST, url, EventGsonReportQuestion.class, new Response.Listener<EventGsonReportQuestion>() {
            @Override
            public void onResponse(EventGsonReportQuestion resp) {
                callback.onSuccess(resp.data);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = handleError(context, "/questions/report", error, false);
                callback.onError(getErrorCode(error), errorMessage);
            }
        });
        request.U(retryPolicy);
        TBApplication.getInstance().addToRequestQueue(request, "/questions/report");
    }
}
