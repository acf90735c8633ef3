/*
 * Mutable holder for two long values, total and free, with no behavior.
 */
package com.lantario.lixun110ccd.util.clearcash.model;

public class SDCardInfo {
    public long total;
    public long free;
}
