package com.library.virtual.interfaces;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualTimeTable;

/**
 * Interfaccia per notificare la selezione di un palinsesto virtuale
 */
public interface PalinsestoVirtualEventSelected {
    /**
     * Called with the VirtualTimeTable entry the user selected.
     */
    void onEventSelected(VirtualTimeTable event);
}
