/*
 * Checks that MentorshipScreen's companion route builders fill their arguments into route strings,
 * and that Root uses the same route string as MentorshipRoute.Home.
 */
package mentorship.navigation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MentorshipScreenTest {

    @Test
    public void navigationActionsFillTheGraphsRoutePatterns() {
        // The tab travels as its ordinal, and names are URL-encoded into their path segment.
        assertEquals("allTasks/2", MentorshipScreen.Companion.taskRoute(2));
        assertEquals("tabs/0", MentorshipScreen.Companion.subtaskRoute(0));
        // The space becomes %20, so "Essay writing" stays within one path segment after the id.
        assertEquals("task/t1/Essay%20writing", MentorshipScreen.Companion.taskTopicRoute("t1", "Essay writing"));
        // Only the route strings are compared; the objects themselves are different.
        assertEquals(MentorshipRoute.Home.INSTANCE.getRoute(), MentorshipScreen.Root.INSTANCE.getRoute());
    }
}
