/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.dornerio.tbapp.database;

public class BR {
}
