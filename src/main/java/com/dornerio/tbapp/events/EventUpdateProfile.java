/*
 * Profile update event pairing a field code, USERNAME or USER_CATEGORY, with a new value of any
 * type.
 */
package com.dornerio.tbapp.events;

import androidx.annotation.IntDef;

public class EventUpdateProfile<T> {

    @PROFILE_UPDATE
    private int param;

    public static final int USERNAME = 0;
    public static final int USER_CATEGORY = 1;
    private T value;

    public EventUpdateProfile(@PROFILE_UPDATE int param, T value){

        this.param = param;
        this.value = value;
    }

    @PROFILE_UPDATE
    public int getEventType() {
        return param;
    }

    public T getValue() {
        return value;
    }

    /**
     * Lint checks that ints marked with this annotation are one of the two constants above.
     */
    @IntDef(value = {
            USERNAME,
            USER_CATEGORY
    })public @interface PROFILE_UPDATE {}



}
