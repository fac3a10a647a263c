/*
 * Keeps one process-wide set of calculator options in a single instance made eagerly; the fields
 * are public and mutable, so any caller of getInstance can change them.
 */
package com.kc.calendar.happy.ui.calculator;

/**
 * The calculator's settings: key sound, vibration, and decimal places (0 means 10).
 */
public class AppConstant {
    private static final AppConstant INSTANCE = new AppConstant();

    public boolean voice = true;
    public boolean vibration = true;
    public int decimalPoint = 0;

    public static AppConstant getInstance() {
        return INSTANCE;
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }
}
