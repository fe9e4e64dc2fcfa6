/*
 * Empty class with no fields, methods or state of its own.
 */
package com.garlero.riseliving;

public class DataBindingTriggerClass {}
