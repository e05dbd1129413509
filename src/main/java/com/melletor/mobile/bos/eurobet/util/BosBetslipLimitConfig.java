/*
 * Holds betslip stake, step and win limits as static fields, read without an instance. Most values
 * are in cents; MULTIPLA_MAX_WIN_AMOUNT_EURO is in euros.
 */
package com.melletor.mobile.bos.eurobet.util;

public class BosBetslipLimitConfig {

    static int MULTIPLA_DEFAULT_STAKE_CENT = 300;

    static int MULTIPLA_DEFAULT_DELTA_CENT = 100;

    public static int MULTIPLA_DEFAULT_MODULE_CENT = 5;

    public static int MULTIPLA_MAX_WIN_AMOUNT_EURO = 50000;

    /**
     * 1000000 cents is 10000.00 euros; this and the minimum are final, unlike the other limits.
     */
    public static final int MULTIPLA_MAX_STAKE_CENT = 1000000; // written as cent

    public static final int MULTIPLA_MIN_STAKE_CENT = 100; // written as cent



    // all the system bet limit are written in cent
    public static long SYSTEM_MAX_TOT_STAKE = 1000000;
    public static long SYSTEM_MIN_TOT_STAKE = 200;
    public static long SYSTEM_MAX_STAKE_FOR_EACH_CARDINALITY = 1000000;
    public static long SYSTEM_MIN_STAKE_FOR_EACH_CARDINALITY = 5;
    public static long SYSTEM_MAX_SYSTEM_WIN_GAIN = 5000000;
    public static long SYSTEM_MAX_WIN_AMOUNT_FOR_EACH_CARDINALITY = 1000000;
    /**
     * Never assigned here, so it holds 0 until other code sets it.
     */
    public static long SYSTEM_CARDINALITY_DEFAULT_AMOUNT;
    public static int SYSTEM_DEFAULT_DELTA_FOR_EACH_CARDINALITY = 5;

    public static int MINUMUM_BALANCE_FOR_STREAMING = 200;
}
