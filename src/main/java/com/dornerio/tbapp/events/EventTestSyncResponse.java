/*
 * Sync result with a status, a message and a data holder carrying one remT value.
 */
package com.dornerio.tbapp.events;

public class EventTestSyncResponse {

    public boolean success;
    public DataHolder data;
    public String message;

    /**
     * The nested toString gives, for example, EventTestSyncResponse{success=true,
     * data=DataHolder{remT=30}, message='ok'}; a null data prints as null.
     */
    @Override
    public String toString() {
        return "EventTestSyncResponse{" +
                "success=" + success +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    public class DataHolder {
        public int remT;

        @Override
        public String toString() {
            return "DataHolder{" +
                    "remT=" + remT +
                    '}';
        }
    }
}
