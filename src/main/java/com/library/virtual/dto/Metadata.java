/*
 * Stores three codes as strings and exposes program and event codes as ints, parsing again on
 * every read.
 */
package com.library.virtual.dto;

import android.util.Log;

@SuppressWarnings("unused")
public class Metadata {
    
    private String palAvv;             
    private String programCode;          
    private String eventCode;

    public Metadata(String palAvv, String programCode, String eventCode) {
        this.palAvv = palAvv;
        this.programCode = programCode;
        this.eventCode = eventCode;
    }

    public int getProgramCode() {
      try {
          // Any parse failure, such as null, blank or non-numeric text like "12a" or a value
          // beyond int range, is logged and yields 0, indistinguishable from a real code of 0.
          return Integer.parseInt(programCode);
      } catch (Exception e){
        Log.e("","",e);
          return 0;
      }
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public int getEventCode() {
      try {
          // Same fallback as the program code: unparseable or null text is logged and returns 0.
          return Integer.parseInt(eventCode);
      } catch (Exception e){
        Log.e("","",e);
        return 0;
      }
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }
}
