/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.telvolin.post;

public class DataBindingTriggerClass {
}
