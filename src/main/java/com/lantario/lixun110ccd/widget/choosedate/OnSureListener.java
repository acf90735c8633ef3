package com.lantario.lixun110ccd.widget.choosedate;

/**
 * Gets the date and time confirmed in DateAndTimePickDialog.
 */
public interface OnSureListener {

    /**
     * @param month 1-12
     * @param hour  0-23
     */
    void onSureClick(int year, int month, int day, int hour, int minute);
}
