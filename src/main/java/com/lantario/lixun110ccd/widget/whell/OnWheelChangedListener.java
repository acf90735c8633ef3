package com.lantario.lixun110ccd.widget.whell;

/**
 * Told when a WheelView turns to another item.
 */
public interface OnWheelChangedListener {

    /**
     * @param wheel    the wheel that turned
     * @param oldValue the index it was on
     * @param newValue the index it is on now
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
