package com.library.virtual.tasks;

import android.content.Context;

import com.library.virtual.VirtualConstants;
import com.library.virtual.VirtualFootballModel;
import com.library.virtual.VirtualSystemModel;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;

/**
 * Computes the development of the football betslip's system (every cardinality of the events in the slip)
 * off the main thread, stores it in the system model and signals "elaborazioneSistemaVirtual".
 */
public class VirtualSystemBetElaborationAsyncTask extends VirtualTaskBase<Void, GeneratoreSviluppi.SviluppoSystemBet> {

    private final VirtualSystemModel systemModel;

    public VirtualSystemBetElaborationAsyncTask(Context context) {
        super("elaborazioneSistemaVirtual");
        systemModel = VirtualFootballModel.getInstace(context).getSystemModel();
    }

    @Override
    protected GeneratoreSviluppi.SviluppoSystemBet doInBackground(Void... voids) {
        GeneratoreSviluppi.configure(VirtualConstants.VIRTUAL_MIN_IMPORTO_AAMS_PER_SINGOLO_SVILUPPO,
                VirtualConstants.VIRTUAL_SYSTEM_MAX_CARDINALITY_WIN, VirtualConstants.VIRTUAL_SYSTEM_MAX_WIN);
        GeneratoreSviluppi.SviluppoSystemBet sviluppo =
                GeneratoreSviluppi.computeSystem(systemModel.createVirtualSystemBet(), systemModel.getBonusInfo());
        systemModel.setSviluppoSystemBet(sviluppo);
        return sviluppo;
    }
}
