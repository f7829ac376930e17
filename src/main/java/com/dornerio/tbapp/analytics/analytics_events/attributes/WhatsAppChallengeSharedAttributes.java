/*
 * Four public text fields hold the attributes of a challenge share, all starting empty, with no
 * methods.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class WhatsAppChallengeSharedAttributes {
    public String shareChannel = "";
    public String shareChallengeId = "";
    public String shareMessage = "";
    public String shareTarget = "";
}
