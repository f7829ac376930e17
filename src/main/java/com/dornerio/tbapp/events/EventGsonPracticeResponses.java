/*
 * Practice response whose payload pairs a list of question responses with a map from string keys
 * to integers.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.QuestionResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class EventGsonPracticeResponses extends EventSuccessSimpleGson {
    public EventGsonPracticeResponses(boolean success, String message) {
        super(success, message);
    }

    public DataHolder data;
    
    public class DataHolder{
        public ArrayList<QuestionResponse> responses;
        public HashMap<String, Integer> allQids;
    }
}
