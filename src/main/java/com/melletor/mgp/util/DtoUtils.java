/*
 * Copies thirteen status fields from a StatusResponse onto a ResponseAppContainerBaseData, passing
 * each through its getter and setter.
 */
package com.melletor.mgp.util;

import com.melletor.mgp.container.response.ResponseAppContainerBaseData;
import com.melletor.mgp.games.response.StatusResponse;

public class DtoUtils {

	/**
	 * Both arguments are dereferenced, so neither may be null. Values are handed over as the
	 * getters return them, and a field added to StatusResponse is not copied until a matching line
	 * is added here.
	 */
	public static void copyStatus2AppContainerBaseData(StatusResponse statusResponse, ResponseAppContainerBaseData appDto) {
		appDto.setCode(statusResponse.getCode());
        appDto.setCodeDescription(statusResponse.getCodeDescription());
        appDto.setGeoLock(statusResponse.getGeoLock());
        appDto.setPackagesAndroidList(statusResponse.getPackagesAndroidList());
        appDto.setDownloadUrl(statusResponse.getDownloadUrl());
        appDto.setAamsUrlList(statusResponse.getAamsUrlList());
        appDto.setGuidaUrl(statusResponse.getGuidaUrl());
        appDto.setLostPasswordUrl(statusResponse.getLostPasswordUrl());
        appDto.setMinAppVersion(statusResponse.getMinAppVersion());
        appDto.setComponentVersion(statusResponse.getComponentVersion());
		appDto.setShareInfo(statusResponse.getShareInfo());
		appDto.setVersion(statusResponse.getVersion());
		appDto.setSignUpUrl(statusResponse.getSignUpUrl());
	}
}
