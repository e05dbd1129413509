/*
 * Declares an empty class with no fields or behaviour.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

public class VirtualEventBetGroup {
}
