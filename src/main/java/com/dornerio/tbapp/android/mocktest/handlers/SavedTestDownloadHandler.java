/*
 * Gathers, per callback tag, the pieces needed to rebuild a saved test download: responses,
 * answers, the test, the test to take, a label and a callback. Sessions live in one static map, so
 * every handler instance shares them. Callers create a session explicitly or let a setter start it
 * lazily, then fill it piece by piece. They use isComplete to check that all six parts have
 * arrived before reading the session back with getSession.
 */
package com.dornerio.tbapp.android.mocktest.handlers;

import android.text.TextUtils;

import app.common.TaggedHandler;

import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.models.misc.TestAnswer;
import com.dornerio.tbapp.models.misc.TestResponse;
import com.dornerio.tbapp.model.TestToTake;

import java.util.HashMap;

public class SavedTestDownloadHandler {

    /**
     * Built by the first createSession call and shared by all instances; it stays null until then.
     */
    public static HashMap<String, DownloadSession> sessions;

    /**
     * Mutable holder for one download; each field stays null until its setter runs.
     */
    public static class DownloadSession {
        public HashMap<String, TestResponse> responses;
        public TestToTake testToTake;
        public HashMap<String, TestAnswer> answers;
        public Test test;
        public TaggedHandler<Boolean, Test> callback;
        public String label;

        /**
         * True only when all six fields are non-null; a single missing piece, such as an unset
         * callback, makes it false.
         */
        public boolean isComplete() {
            return (responses != null && testToTake != null && test != null && answers != null && label != null && callback != null);
        }

        public String getLabel() {
            return label;
        }

        public TaggedHandler<Boolean, Test> getCallback() {
            return callback;
        }

        public Test getTest() {
            return test;
        }

        public HashMap<String, TestAnswer> getAnswers() {
            return answers;
        }

        public HashMap<String, TestResponse> getResponses() {
            return responses;
        }

        public TestToTake getTestToTake() {
            return testToTake;
        }

        /**
         * Each static setter stores the value on the given session and returns the value it just
         * stored.
         */
        public static String setLabel(DownloadSession object, String value) {
            object.label = value;
            return object.label;
        }

        public static TaggedHandler<Boolean, Test> setCallback(DownloadSession object, TaggedHandler<Boolean, Test> value) {
            object.callback = value;
            return object.callback;
        }

        public static HashMap<String, TestResponse> setResponses(DownloadSession object, HashMap<String, TestResponse> value) {
            object.responses = value;
            return object.responses;
        }

        public static TestToTake setTestToTake(DownloadSession object, TestToTake value) {
            object.testToTake = value;
            return object.testToTake;
        }

        public static HashMap<String, TestAnswer> setAnswers(DownloadSession object, HashMap<String, TestAnswer> value) {
            object.answers = value;
            return object.answers;
        }

        public static Test setTest(DownloadSession object, Test value) {
            object.test = value;
            return object.test;
        }
    }

    public void createSession(String callbackTag) {
        if (sessions == null) {
            sessions = new HashMap<>();
        }
        // put replaces any session already under this tag with a fresh empty one, discarding the
        // parts set before.
        sessions.put(callbackTag, new DownloadSession());
    }

    public boolean hasSession(String callbackTag) {
        // A null or empty tag always counts as absent, even if the map holds such a key.
        return sessions != null && !TextUtils.isEmpty(callbackTag) && sessions.containsKey(callbackTag);
    }

    public void removeSession(String callbackTag) {
        if (sessions == null) {
            return;
        }
        sessions.remove(callbackTag);
    }

    public void setLabel(String sessionLabel, String value) {
        // Expects the shared map to exist already, since it is read before createSession could
        // build it. A missing session for this label is then created so the value has a place to
        // go. The other setters follow the same pattern.
        if (sessions.get(sessionLabel) == null) {
            createSession(sessionLabel);
        }
        DownloadSession.setLabel(sessions.get(sessionLabel), value);
    }

    public void setCallback(String sessionLabel, TaggedHandler<Boolean, Test> value) {
        if (sessions.get(sessionLabel) == null) {
            createSession(sessionLabel);
        }
        DownloadSession.setCallback(sessions.get(sessionLabel), value);
    }

    public void setResponses(String sessionLabel, HashMap<String, TestResponse> value) {
        if (sessions.get(sessionLabel) == null) {
            createSession(sessionLabel);
        }
        DownloadSession.setResponses(sessions.get(sessionLabel), value);
    }

    public void setTest(String sessionLabel, Test value) {
        if (sessions.get(sessionLabel) == null) {
            createSession(sessionLabel);
        }
        DownloadSession.setTest(sessions.get(sessionLabel), value);
    }

    public void setAnswers(String sessionLabel, HashMap<String, TestAnswer> value) {
        if (sessions.get(sessionLabel) == null) {
            createSession(sessionLabel);
        }
        DownloadSession.setAnswers(sessions.get(sessionLabel), value);
    }

    public void setTestToTake(String sessionLabel, TestToTake value) {
        if (sessions.get(sessionLabel) == null) {
            createSession(sessionLabel);
        }
        DownloadSession.setTestToTake(sessions.get(sessionLabel), value);
    }

    public DownloadSession getSession(String sessionLabel) {
        return sessions.get(sessionLabel);
    }

    /**
     * Expects a session under this label to exist; unlike hasSession, it does not check first.
     */
    public boolean isComplete(String callbackLabel) {
        return sessions.get(callbackLabel).isComplete();
    }

}
