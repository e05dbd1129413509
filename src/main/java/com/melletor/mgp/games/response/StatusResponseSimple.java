/*
 * Adds nothing to AbstractStatusResponse and gives a concrete status type without the promo list.
 */
package com.melletor.mgp.games.response;

public class StatusResponseSimple extends AbstractStatusResponse {

}
