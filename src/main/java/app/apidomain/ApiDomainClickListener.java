/*
 * Receives the FlavorData entry a user picked from the domain list.
 */
package app.apidomain;

import app.common.FlavorData;

public interface ApiDomainClickListener {

    void onDomainSelected(FlavorData flavorData);
}
