/*
 * Declares an empty public class BR with no fields or methods.
 */
package com.dornerio.tbapp.login;

public class BR {
}
