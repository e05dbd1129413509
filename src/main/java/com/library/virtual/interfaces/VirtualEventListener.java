/*
 * Callbacks fired when a game is added to or removed from a bet, receiving the bet game list and
 * the affected game.
 */
package com.library.virtual.interfaces;

import com.library.virtual.dto.VirtualGame;

import java.util.ArrayList;

public interface VirtualEventListener {
    void onBetAdded(ArrayList<VirtualGame> betGames, VirtualGame game);

    void onBetRemoved(ArrayList<VirtualGame> betGames, VirtualGame game);
}
