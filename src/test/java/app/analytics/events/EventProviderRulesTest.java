/*
 * Checks, per event type, which analytics providers isTrackedBy accepts and what the event's
 * bundle carries. Each test builds attributes, wraps them in an event, then asserts provider
 * routing and single bundle keys. Routing is chosen by an attribute value for the popup event, by
 * constructor flags for the lesson event, and is fixed for payment failure, exam screen and quiz
 * start. The bundle checks cover joined card fields, a capitalised product type, removed
 * whitespace and the omission of blank values.
 */
package app.analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import analytics.events.PaymentFailedEventAttributes;

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ExamScreenEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.PaymentEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.QuizStartedAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.StudyLessonStartedResumedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikPopupActivityEventAttributes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which providers an event goes to, and what it sends them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventProviderRulesTest {

    @Test
    public void talneVikPopupReachesWebEngageAndBranchOnlyForTheTrackedType() {
        TalneVikPopupActivityEventAttributes tracked = new TalneVikPopupActivityEventAttributes();
        // The tracked type comes from the attribute class's own Type helper, so the expectation
        // follows whatever value that helper returns rather than a literal.
        tracked.setType(new TalneVikPopupActivityEventAttributes.Companion.Type().getTrackedType());
        TalneVikPopupEvent popup = new TalneVikPopupEvent(tracked);
        assertTrue(popup.isTrackedBy(AnalyticsProvider.WEB_ENGAGE));
        assertTrue(popup.isTrackedBy(AnalyticsProvider.BRANCH));

        TalneVikPopupActivityEventAttributes other = new TalneVikPopupActivityEventAttributes();
        other.setType("banner");
        TalneVikPopupEvent banner = new TalneVikPopupEvent(other);
        // Any other type, here "banner", still goes to FIREBASE but to neither of the other two
        // providers.
        assertTrue(banner.isTrackedBy(AnalyticsProvider.FIREBASE));
        assertFalse(banner.isTrackedBy(AnalyticsProvider.WEB_ENGAGE));
        assertFalse(banner.isTrackedBy(AnalyticsProvider.BRANCH));
    }

    @Test
    public void studyLessonStartedFollowsItsFlagsAndShapesTheBundleByTheWebEngageOne() {
        StudyLessonStartedResumedEventAttributes attributes = new StudyLessonStartedResumedEventAttributes();
        attributes.setScreen("Lesson");
        // screenName is a public field set directly, while screen goes through its setter; the two
        // expectations below show which one lands under the "screen" key for each routing.
        attributes.screenName = "Lesson Screen";
        attributes.setClickText("Resume");

        StudyLessonStartedResumedEvent toWebEngage =
                new StudyLessonStartedResumedEvent(attributes, "study_lesson_started", true, false);
        assertTrue(toWebEngage.isTrackedBy(AnalyticsProvider.WEB_ENGAGE));
        assertFalse(toWebEngage.isTrackedBy(AnalyticsProvider.FIREBASE));
        // With WEB_ENGAGE routing the bundle takes "screen" from setScreen and leaves clickText
        // out even though it was set.
        assertEquals("Lesson", toWebEngage.getBundle().getString("screen"));
        assertFalse(toWebEngage.getBundle().containsKey("clickText"));

        StudyLessonStartedResumedEvent toFirebase =
                new StudyLessonStartedResumedEvent(attributes, "study_lesson_resumed", false, true);
        assertTrue(toFirebase.isTrackedBy(AnalyticsProvider.FIREBASE));
        assertFalse(toFirebase.isTrackedBy(AnalyticsProvider.WEB_ENGAGE));
        assertEquals("Lesson Screen", toFirebase.getBundle().getString("screen"));
        assertEquals("Resume", toFirebase.getBundle().getString("clickText"));
    }

    @Test
    public void paymentFailedJoinsTheCardMediumAndLeavesOutABlankTransaction() {
        // Positional constructor arguments; the empty and single-space strings supply blank
        // values, and the card details travel in the nested PaymentEventAttributes.
        PaymentFailedEventAttributes attributes = new PaymentFailedEventAttributes("INR", 499.0, "selectCourse",
                "", "Course", "p1", "label", "category",
                new PaymentEventAttributes("cards", "credit", "HDFC", "Visa", null), 0.0, " ", "upi", "Payment");
        PaymentFailedEvent event = new PaymentFailedEvent(attributes);

        Bundle bundle = event.getBundle();
        // The medium joins three card fields as "<fourth> <second> - <third>", so ("cards",
        // "credit", A, B) becomes "B credit - A".
        assertEquals("Visa credit - HDFC", bundle.getString("medium"));
        // "selectCourse" is sent with its first letter upper-cased.
        assertEquals("SelectCourse", bundle.getString("productType"));
        // A blank transaction id produces no transID key at all, not an empty string.
        assertFalse(bundle.containsKey("transID"));
        // Payment failure goes to FIREBASE and WEB_ENGAGE but not to BRANCH.
        assertTrue(event.isTrackedBy(AnalyticsProvider.FIREBASE));
        assertTrue(event.isTrackedBy(AnalyticsProvider.WEB_ENGAGE));
        assertFalse(event.isTrackedBy(AnalyticsProvider.BRANCH));
    }

    @Test
    public void examScreenEventSendsTheCategoryWithoutWhitespaceToFirebaseOnly() {
        ExamScreenEvent event = new ExamScreenEvent(
                new ExamScreenEventAttributes("Exam", "", "SSC CGL 2024", "exam_screen_clicked"));

        // "SSC CGL 2024" loses every space and becomes "SSCCGL2024", and no clickText key is
        // written.
        assertEquals("SSCCGL2024", event.getBundle().getString("category"));
        assertFalse(event.getBundle().containsKey("clickText"));
        // The last constructor argument becomes the event name.
        assertEquals("exam_screen_clicked", event.getEventName());
        assertTrue(event.isTrackedBy(AnalyticsProvider.FIREBASE));
        assertFalse(event.isTrackedBy(AnalyticsProvider.WEB_ENGAGE));
    }

    @Test
    public void aQuizStartedWithoutACustomNameIsQuizStartedAndReachesWebEngage() {
        // A null custom name falls back to "quiz_started"; the attributes are left at their
        // defaults.
        QuizStartedEvent event = new QuizStartedEvent(new QuizStartedAttributes(), null);

        assertEquals("quiz_started", event.getEventName());
        assertTrue(event.isTrackedBy(AnalyticsProvider.WEB_ENGAGE));
    }
}
