package raltetra;

import raltetra.model.Treatment;

import java.util.Map;

/**
 * Maps raltetra name to its treatment; empty when nothing was requested.
 */
public class RaltetraAssignmentResult {

    public Map<String, Treatment> assignments;

    public RaltetraAssignmentResult(Map<String, Treatment> assignments) {
        this.assignments = assignments;
    }
}
