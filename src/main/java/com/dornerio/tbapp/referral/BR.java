/*
 * Declares an empty public class in this package with no members.
 */
package com.dornerio.tbapp.referral;

public class BR {}
