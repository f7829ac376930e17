/*
 * Empty class that holds no binding resource identifiers for this package.
 */
package com.dornerio.tbapp.repo;

public class BR {
}
