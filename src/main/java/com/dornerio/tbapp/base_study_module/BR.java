/*
 * Empty class that declares no binding variable ids for this module.
 */
package com.dornerio.tbapp.base_study_module;

public class BR {
}
