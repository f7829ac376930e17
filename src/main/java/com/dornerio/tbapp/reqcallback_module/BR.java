/*
 * Declares the empty class BR, which has no fields or methods.
 */
package com.dornerio.tbapp.reqcallback_module;

public class BR {
}
