/*
 * Declares an empty public class with no fields or methods.
 */
package com.miritro;

public class DataBindingTriggerClass {
}
