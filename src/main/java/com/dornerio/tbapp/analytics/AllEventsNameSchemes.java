/*
 * Groups nested holder classes for event names, event attributes, cart and user details, screen
 * names and Tag Manager and Firebase categories; none of them declares a member.
 */
package com.dornerio.tbapp.analytics;

public class AllEventsNameSchemes {

    public static class QABEventConstants {
    }

    public static class EventNames {
    }

    public static class EventAttributesConstant {
    }

    public static class EvenCartDetails{
    }

    public static class ScreenNames {
    }

    public static class EventUserDetails{
    }

    public static class GTMCategoryNames {
    }

    public static class GTMScreenNames {
    }

    public static class FirebaseScreenCategory {
    }

    public static class FirebaseScreenName {
    }
}
