/*
 * Two kinds of virtual channel content: match events and races.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

public enum ChannelType {
    MATCH, RACE;
}
