/*
 * Signal that carries only a Type constant. The enum lists the separate signals, such as showing
 * or hiding notices for empty filters, refreshing, switching test pages, updating filters and the
 * verify-number popup.
 */
package com.dornerio.tbapp.events;

public class EventGeneral {
    public enum Type {
        SHOW_NO_QUIZ_ON_FILTER,
        HIDE_NO_QUIZ_ON_FILTER,
        REFRESH,
        TEST_GO_TO_PAGE_1,
        TEST_GO_TO_PAGE_2,
        SHOW_NO_TESTS_ON_FILTER_ALL_TEST,
        HIDE_NO_TESTS_ON_FILTER_ALL_TEST,
        GO_TO_PRACTICE_LIST,
        SHOW_NO_TESTS_ON_FILTER_MY_TEST,
        HIDE_NO_TESTS_ON_FILTER_MY_TEST,
        UPDATE_FILTERS,
        VERIFY_NUMBER_POPUP
    }

    public Type type;

    public EventGeneral(Type type) {
        this.type = type;
    }
}
