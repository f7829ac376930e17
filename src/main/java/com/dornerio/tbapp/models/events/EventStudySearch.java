/*
 * Defines an immutable click event for search results. It carries the clicked data, its card
 * position, a type string and a source string, all fixed at construction.
 */
package com.dornerio.tbapp.models.events;

import kotlin.jvm.internal.Intrinsics;

public final class EventStudySearch {

    public static final class OnClick {
        private final Object data;
        private final int cardPosition;
        private final String type;
        private final String from;

        public final int getCardPosition() {
            return this.cardPosition;
        }

        public final Object getData() {
            return this.data;
        }

        public final String getFrom() {
            return from;
        }

        public final String getType() {
            return this.type;
        }

        /**
         * data, type and from are checked and throw if null. cardPosition is stored without any
         * range check, so a negative value passes through.
         */
        public OnClick(Object data, int cardPosition, String type, String from) {

            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(from, "from");
            this.data = data;
            this.cardPosition = cardPosition;
            this.type = type;
            this.from = from;
        }
    }
}
