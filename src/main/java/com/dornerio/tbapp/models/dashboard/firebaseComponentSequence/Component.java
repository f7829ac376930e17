/*
 * Holds a single component name, matching each element of a components list in the dashboard
 * sequence data.
 */
package com.dornerio.tbapp.models.dashboard.firebaseComponentSequence;

public class Component {

    public String component;

    public String getComponent() {
        return this.component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

}
