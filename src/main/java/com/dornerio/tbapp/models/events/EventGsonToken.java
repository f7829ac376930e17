package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.events.EventSuccessSimpleGson;

/**
 * Sign-on response: the server token with its expiry, and whether the account was just created.
 */
public class EventGsonToken extends EventSuccessSimpleGson {
    public EventGsonToken(boolean success, String message) {
        super(success, message);
    }

    public DataHolder1 data;

    public static class DataHolder1 {
        public String token;
        public long tokenExpiry;
        public boolean isSignUp;
        public LoginState loginState;
    }

    /** The account's login state sent with a refused token; sid identifies the student. */
    public static class LoginState {
        public String sid;
    }
}
