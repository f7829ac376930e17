/*
 * Groups practice-screen events as nested immutable types: a card click that carries the card's
 * data, a click identified by item index, and a close signal with no payload.
 */
package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.models.galveVan.components.LanneVexCard;

import kotlin.jvm.internal.Intrinsics;

public final class EventStudyPractice {

    public static final class OnClickPracticeCard {
        private final LanneVexCard lanneVexData;

        public OnClickPracticeCard(LanneVexCard lanneVexData) {
            // Throws during construction if the card is null, so getLanneVexData never returns
            // null.
            Intrinsics.checkNotNullParameter(lanneVexData, "lanneVexData");
            this.lanneVexData = lanneVexData;
        }

        public final LanneVexCard getLanneVexData() {
            return lanneVexData;
        }
    }

    public static final class OnClickPracticeCardForItemIndex {

        private final int index;

        public OnClickPracticeCardForItemIndex(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }
    }

    public static final class OnClose {
    }
}
