package com.mibetia.android.sport.core.betslip.dto;

public class QuotaStatus {

    public enum ODD_VARIATION{
        QUOTA_INVARIATA,
        QUOTA_AUMENTATA,
        QUOTA_DIMINUITA
    }

    private int oldOdd;
    private ODD_VARIATION oddVariation;

    public QuotaStatus(int oldOdd, ODD_VARIATION oddVariation){
        this.oldOdd = oldOdd;
        this.oddVariation = oddVariation;
    }

    public int getOldOdd() {
        return oldOdd;
    }
    
    public ODD_VARIATION getOddVariation()
    {
        return oddVariation;
    }

    private static String concatenateDigits(int... digits) {
        // The capacity is only a starting hint; the builder grows as needed.
        StringBuilder sb = new StringBuilder(digits.length);
        for (int digit : digits) {
            sb.append(sb.length() > 0 ? "_" : "").append(digit);
        }
        return sb.toString();
    }
    
    /**
     * Hashes the decimal codes joined with '_' in the order subgame, game, outcome. Game 12, outcome 3,
     * subgame 5 gives "5_12_3".hashCode(). The separator keeps different triples from joining to the same string.
     */
    public static int getVariazioneQuoteKey(int gameCode, int outcomeCode, int subGameCode) {
        String quotaKey = concatenateDigits(subGameCode, gameCode, outcomeCode);
        return quotaKey.hashCode();
    }
    
}
