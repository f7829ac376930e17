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

    /** Puts the given token and its lifetime (seconds) into data, e.g. for an account made through social sign-up. */
    public void setToken(String token, long tokenExpiry) {
        if (data == null) data = new DataHolder1();
        data.token = token;
        data.tokenExpiry = tokenExpiry;
    }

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
