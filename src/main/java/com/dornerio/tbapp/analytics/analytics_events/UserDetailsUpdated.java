/*
 * Offers one getter, getDetails, which returns null.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import java.util.HashMap;

public class UserDetailsUpdated
{
    public HashMap<String,Object> getDetails()
    {

        return null;
    }
}
