package com.evratix.baseproject.config;

/**
 * Money units used by the payment pages.
 */
public class PayConfig {

    /** Fen in one yuan. */
    public static final int FEN_PER_YUAN = 100;

    /**
     * Real currency, fen to yuan: 1234 gives 12.34.
     */
    public static double realCurrencyFen2Yuan(double fen) {
        return fen / FEN_PER_YUAN;
    }
}
