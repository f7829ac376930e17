package com.amazon.raltetra.mobile.repository;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import treatment.Treatment;

/** Class representing the treatment assignments payload to the repository */
public class TreatmentAssignmentsPayload {
    /**
     * Stays empty until setTreatmentAssignments is called, so toString then yields "{}".
     */
    public JSONObject payload = new JSONObject();

    /**
     * Sets the payload's treatment_assignments field with specified treatment assignments.
     *
     * @param treatmentAssignments collection of treatment assignments.
     * @return this TreatmentAssignmentsPayload.
     * @throws IllegalArgumentException if treatmentAssignments is null or empty.
     * @throws JSONException if invalid input.
     */
    public TreatmentAssignmentsPayload setTreatmentAssignments(
            Collection<Treatment> treatmentAssignments)
            throws IllegalArgumentException, JSONException {
        // An empty collection is rejected, so the payload never carries an empty
        // treatment_assignments array.
        if (treatmentAssignments == null || treatmentAssignments.isEmpty()) {
            throw new IllegalArgumentException("treatmentAssignments cannot be null nor empty");
        }

        JSONArray array = new JSONArray();
        for (Treatment treatmentAssignment : treatmentAssignments) {
            JSONObject ta = new JSONObject();
            // These property names must match the byte keys in LazyJSONKeys, which the lazy parser
            // looks for when reading the payload back.
            ta
                    .put("can_trigger", treatmentAssignment.canTrigger())
                    .put("date_modified", treatmentAssignment.getDateModified())
                    .put("suggested_expiration", treatmentAssignment.getSuggestedExpiration())
                    .put("is_locked", treatmentAssignment.isLocked())
                    .put("treatment", treatmentAssignment.getTreatment())
                    .put("version", treatmentAssignment.getVersion())
                    .put("raltetra", treatmentAssignment.raltetra)
                    .put("keep_in_cache_date_in_millis", treatmentAssignment.getKeepInCacheDateInMillis());

            array.put(ta);
        }

        // Calling again replaces the previous array rather than appending to it.
        payload.put("treatment_assignments", array);
        return this;
    }

    @Override
    public String toString() {
        return payload.toString();
    }
}
