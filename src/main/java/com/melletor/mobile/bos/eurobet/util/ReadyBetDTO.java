/*
 * Gson target holding the one bet reference that restoreBet reads.
 */
package com.melletor.mobile.bos.eurobet.util;

class ReadyBetDTO {
    String betReference;
}
