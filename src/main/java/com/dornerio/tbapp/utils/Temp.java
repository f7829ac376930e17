/*
 * An empty public class with no fields or methods.
 */
package com.dornerio.tbapp.utils;

public class Temp {
}
