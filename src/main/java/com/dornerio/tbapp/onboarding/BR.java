/*
 * Empty class holding no binding ids for this onboarding package.
 */
package com.dornerio.tbapp.onboarding;

public class BR {}
