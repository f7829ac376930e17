/*
 * Empty class that declares no binding variable ids for this module.
 */
package com.dornerio.tbapp.userprofile;

public class BR {
}
