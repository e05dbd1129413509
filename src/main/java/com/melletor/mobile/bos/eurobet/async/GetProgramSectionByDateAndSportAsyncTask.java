package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseProgramSection;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.beans.PropertyChangeListener;

/**
 * Loads the nations and leagues of a sport for a temporal filter (params: filter, 0 all / 1 today,
 * and sport code). The answer is stamped with the filter and sport it answers, so the screen can
 * drop one for a page the user has left (error answers included). Fires
 * "ResponseProgramSectionByDateAndSport".
 */
public class GetProgramSectionByDateAndSportAsyncTask extends BosAsyncTask<Integer, ResponseProgramSection> {

    /** Callers of this task register their listener under this name. */
    public void setPropertyChangeListener(PropertyChangeListener listener) {
        addPropertyChangeListener(listener);
    }

    @Override
    protected String getPropertyName() {
        return "ResponseProgramSectionByDateAndSport";
    }

    @Override
    protected ResponseProgramSection call(Integer[] params) {
        ResponseProgramSection response = DelegateFactory.getDelegate().getProgramSectionByDateAndSport(params[0], params[1]);
        if (response != null) {
            response.setTemporalFilter(params[0]);
            response.setSportCode(params[1]);
        }
        return response;
    }
}
