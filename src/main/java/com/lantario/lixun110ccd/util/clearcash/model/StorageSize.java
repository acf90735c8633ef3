/*
 * Mutable holder pairing a float value with a String suffix, with no behavior.
 */
package com.lantario.lixun110ccd.util.clearcash.model;

public class StorageSize {
    public float value;
    public String suffix;
}
