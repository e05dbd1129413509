/*
 * Fetches contest information; CONTEST_INFO_PATH holds an internal path prefix shared with
 * callers.
 */
package com.melletor.mgp.service.internal;

import com.melletor.mgp.account.internal.response.ResponseContestInfo;

public interface IContestService {
    public final static String CONTEST_INFO_PATH = "/internal/contest/";
    public ResponseContestInfo contestInfo();
}
