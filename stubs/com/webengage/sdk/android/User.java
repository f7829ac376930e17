// Stand-in for com.webengage.sdk.android.User, the WebEngage SDK's profile of the current user (no registry
// serves the SDK): keeps the logged-in id, profile fields, custom attributes and channel opt-ins it is sent.
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike WebEngage's User, which sends these profile changes to WebEngage, each call here only
 * updates the public fields in memory and nothing is uploaded.
 */
public class User {
    public final Map<String, Object> attributes = new HashMap<>();
    public final Map<Channel, Boolean> optIns = new HashMap<>();
    public String userId;
    public String firstName;
    public String lastName;
    public String email;
    public String phoneNumber;
    public String birthDate;

    public void login(String userId) {
        this.userId = userId;
    }

    public void logout() {
        userId = null;
        attributes.clear();
    }

    public void setAttributes(Map<String, ?> attributes) {
        this.attributes.putAll(attributes);
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, Boolean value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, List<? extends Object> value) {
        attributes.put(name, value);
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setBirthDate(Integer year, Integer month, Integer day) {
        birthDate = String.format("%04d-%02d-%02d", year, month, day);
    }

    public void setOptIn(Channel channel, boolean optIn) {
        optIns.put(channel, optIn);
    }
}
