package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.events.EventSuccessSimpleGson;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.referral.ReferInformationItem;

import java.util.ArrayList;

/**
 * Passes response: the passes on sale, the students with an active pass and the referral banner,
 * with the server time.
 */
public class EventGsonTBPasses extends EventSuccessSimpleGson {
    public EventGsonTBPasses(boolean success, String message) {
        super(success, message);
    }

    public DataHolder data;
    public String curTime;

    public static class DataHolder {
        private ArrayList<MeldaVex> tbPasses;
        private ArrayList<String> activePassStudents;
        private ReferInformationItem referrer;

        public ArrayList<MeldaVex> getTbPasses() {
            return tbPasses;
        }

        public ArrayList<String> getActivePassStudents() {
            return activePassStudents;
        }

        public ReferInformationItem getReferrer() {
            return referrer;
        }
    }
}
