/*
 * Program section response that also carries a refresh time, which callers set and read; the class
 * never sets it itself.
 */
package com.library.virtual.util;

import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseProgramSection;

import java.util.Date;

public class CachedResponseProgramSection extends ResponseProgramSection {

  private Date refreshTime;

  public Date getRefreshTime() {
    return refreshTime;
  }

  public void setRefreshTime(Date refreshTime) {
    this.refreshTime = refreshTime;
  }
}
