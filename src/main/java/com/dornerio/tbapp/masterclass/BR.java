/*
 * Declares an empty public class that has no fields, constants or methods.
 */
package com.dornerio.tbapp.masterclass;

public class BR {
}
