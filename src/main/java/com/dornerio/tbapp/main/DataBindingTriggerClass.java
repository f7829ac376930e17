/*
 * Declares an empty public class with no fields or methods.
 */
package com.dornerio.tbapp.main;

public class DataBindingTriggerClass {
}
