package raltetra;

import com.amazon.weblab.mobile.model.MobileWeblabException;

import raltetra.model.AssignmentStatus;
import raltetra.model.SessionInfo;
import raltetra.model.Treatment;
import raltetra.model.RaltetraContext;

import java.util.Collection;

/**
 * Source of raltetra assignments; getAssignments never triggers, getTreatment records a trigger.
 */
public interface RaltetraProvider {

    /**
     * Returns assignments with no trigger.
     *
     * @param sessionInfo session information.
     * @param context     raltetra context
     * @param weblabs     names of weblabs
     * @return treatments of weblabs.
     * @throws MobileWeblabException throws if there's an error calling raltetra service.
     */
    RaltetraAssignmentResult getAssignments(SessionInfo sessionInfo, RaltetraContext context, Collection<String> weblabs) throws MobileWeblabException;

    /**
     * Get treatment with trigger if it's not in the cache.
     *
     * @param treatment   the treatment to trigger
     * @param sessionInfo session information.
     * @param context raltetra context
     * @return the assignment status.
     * @throws MobileWeblabException throws if there's an error calling raltetra service.
     */
    AssignmentStatus getTreatment(Treatment treatment, SessionInfo sessionInfo, RaltetraContext context) throws MobileWeblabException;

}
