/*
 * Response holding a success flag and a data object with a message and an SMS format string.
 */
package com.dornerio.tbapp.events;

public class EventGenerateOtpResponse {

    public boolean success;
    public DataHolder data;

    public class DataHolder{
        public String message, smsFormat;
    }
}
