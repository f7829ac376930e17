package com.dornerio.tbapp.projection;

/**
 * Selects the suggestions of a search suggestion response (SearchSuggestionData), each requested whole.
 */
public final class SearchSuggestionDataProjection {
    public static final Companion companion = new Companion();

    public static final class Companion {
        public final String getProjection() {
            return "{\"suggestions\":1}";
        }
    }
}
