package com.melletor.mgp.bpt.dto.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.melletor.mgp.bpt.dto.program.Sport;
import com.melletor.mgp.bpt.dto.response.ResponseBaseData;

import java.util.ArrayList;

import org.junit.Test;

public class DtoUtilsTest {

    private static Sport sport(int code, String description) {
        Sport sport = new Sport();
        sport.setSportCode(code);
        sport.setSportDescription(description);
        return sport;
    }

    @Test
    public void findsASportOfTheBaseDataByItsCodeAlone() {
        Sport calcio = sport(1, "Calcio");
        ArrayList<Sport> sports = new ArrayList<>();
        sports.add(sport(2, "Tennis"));
        sports.add(calcio);
        ResponseBaseData baseData = new ResponseBaseData();
        baseData.setSportList(sports);
        baseData.setNewSportList(new ArrayList<>());

        assertSame(calcio, DtoUtils.getSport(baseData, 1));
        assertNull(DtoUtils.getSport(baseData, 99));
    }
}
