/*
 * Keeps app-wide session state in a singleton: the login token, the last base-data response, and
 * values copied out of it. refreshBaseData is the one path that fills the cached URLs, flags,
 * bonus info and polling intervals from a new response. It also hands the base-data interval to
 * the network delegate and then broadcasts an intent so listeners can reread. Other getters return
 * either those cached copies or fields read live from the stored response, so they give null until
 * the first refresh. Home promos, home sections, content size, the location flag, virtual mode and
 * the login token change only through their setters.
 */
package com.melletor.mobile.bos.eurobet

import android.content.Intent
import com.melletor.mgp.account.response.ResponseNewTokenV4
import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo
import com.melletor.mgp.bpt.dto.configuration.QrCodeConf
import com.melletor.mgp.bpt.dto.home.adapter.HomeSection
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTAllPromosResponse
import com.melletor.mgp.bpt.dto.promo.CasinoIcon
import com.melletor.mgp.bpt.dto.response.ResponseBaseDataLight
import com.melletor.mgp.games.dto.promo.GamePromo
import com.melletor.mgp.promo.Promo
import com.melletor.mgp.promo.PromoCommercialSection
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager
import com.melletor.mobile.bos.eurobet.util.PromoUtils
import com.melletor.mobile.bos.eurobet.util.Util

object AppSession {

    /**
     * Never touched by refreshBaseData; only setResponseLogin changes it.
     */
    private var responseLogin: ResponseNewTokenV4? = null
    private var qrcode: QrCodeConf? = null
    private var baseDataResponse: ResponseBaseDataLight? = null

    private var contentSize: Int = 0
    private var bonusMultipleInfo: BonusMultipleInfo? = null
    private var bonusSystemInfo: BonusSystemInfo? = null

    //Caching urls
    private var aamsUrl: String? = null
    /**
     * These stay null until a refresh supplies them; an AAMS entry missing from a later response
     * leaves the earlier value in place rather than clearing it.
     */
    private var giocoResponsabileAamsUrl: String? = null
    private var giocoResponsabileUrl: String? = null
    private var diociottoPiuUrl: String? = null
    private var guidaUrl: String? = null
    private var registrationUrl: String? = null
    private var telAssistenza: String? = null

    //Flag
    private var isSeonDisabled: Boolean = false
    private var gdprEnabled: Boolean = false
    private var virtualExternalMode: Boolean = false
    /**
     * Starts true and also falls back to true when a response lacks the flag.
     */
    private var betslipRefreshBetEnabled: Boolean = true
    /**
     * Starts true; only setLocationUpdateNeeded changes it.
     */
    private var locationUpdateNeeded: Boolean = true

    private var betShareUrl: String? = null
    private var universalLink: String? = null

    //Polling intervals
    private var baseDataPolling: Int = 10000
    /**
     * These defaults equal the fallbacks refreshBaseData applies when the polling configuration
     * omits a value.
     */
    private var homeSectionPolling: Int = 5000
    private var liveSportPolling: Int = 5000
    private var betslipRefreshBetPolling: Int = 5000

    //Lists
    private var homePromoList: BPTAllPromosResponse? = null
    private var homeSection: List<HomeSection>? = null

    /**
     * A null interval becomes 10000, and the result goes to the delegate so its refresh timer
     * follows; the other intervals are only stored.
     */
    private fun setBaseDataPolling(interval: Int?) {
        baseDataPolling = interval ?: 10000
        DelegateFactory.getDelegate().setRefreshInterval(baseDataPolling)
    }

    /**
     * Steps run in order and the broadcast is last, so receivers of the intent see every field
     * already updated.
     */
    fun refreshBaseData(responseBaseData: ResponseBaseDataLight) {
        baseDataResponse = responseBaseData
        qrcode = baseDataResponse?.qrCodeConf

        // iconId tells which of the AAMS links the url is
        baseDataResponse?.statusResponse?.aamsUrlList?.forEach {
            // iconIds other than 0 to 3 are ignored, and with a repeated iconId the last entry
            // wins, e.g. two entries with iconId 2 leave aamsUrl set to the second url.
            when (it.iconId) {
                0 -> giocoResponsabileUrl = it.url
                1 -> giocoResponsabileAamsUrl = it.url
                2 -> aamsUrl = it.url
                3 -> diociottoPiuUrl = it.url
            }
        }

        guidaUrl = baseDataResponse?.statusResponse?.guidaUrl
        registrationUrl = baseDataResponse?.statusResponse?.signUpUrl

        // Missing flags default to false here, unlike betslipRefreshBetEnabled below.
        isSeonDisabled = baseDataResponse?.isSeonDisabled ?: false
        telAssistenza = baseDataResponse?.customerServiceNumber
        gdprEnabled = baseDataResponse?.isGdprEnabled ?: false

        this.bonusSystemInfo = baseDataResponse?.bonusSystemInfo
        this.bonusMultipleInfo = baseDataResponse?.bonusMultipleInfo

        universalLink = baseDataResponse?.bookingShareUrl
        betShareUrl = baseDataResponse?.betShareUrl

        // With no polling configuration only the base-data interval resets to 10000; home, live
        // and betslip intervals keep their previous values, e.g. an earlier 3000 stays 3000.
        baseDataResponse?.pollingConfiguration?.let {
            setBaseDataPolling(it.baseDataPollingInterval)
            homeSectionPolling = it.homeSectionPollingInterval ?: 5000
            liveSportPolling = it.liveSportPollingInterval ?: 5000
            betslipRefreshBetPolling = it.refreshBetPollingInterval ?: 5000
        } ?: setBaseDataPolling(10000)

        // Runs on the stored response's sections before the broadcast, so listeners read the
        // sections after this pass.
        PromoUtils.removeUnsupportedPromoBySectionList(baseDataResponse?.promoCommercialSections)

        betslipRefreshBetEnabled = baseDataResponse?.isRefreshBetEnabled ?: true

        // Uses the startup manager's context, so that context must be set before the first
        // refresh.
        BosApplicationStartupManager.context.sendBroadcast(Intent("new.base.data.action"))
    }

    fun getBaseDataResponse(): ResponseBaseDataLight? {
        return baseDataResponse
    }

    fun getAamsUrl(): String? {
        return aamsUrl
    }

    fun getGiocoResponsabileAamsUrl(): String? {
        return giocoResponsabileAamsUrl
    }

    fun getGiocoResponsabileUrl(): String? {
        return giocoResponsabileUrl
    }

    fun getDiociottoPiuUrl(): String? {
        return diociottoPiuUrl
    }

    fun isSeonDisabled(): Boolean {
        return isSeonDisabled
    }

    fun getRegistrationUrl(): String? {
        return registrationUrl
    }

    fun getTelAssistenza(): String? {
        return telAssistenza
    }

    fun getGdprEnabled(): Boolean {
        return gdprEnabled
    }

    fun getBaseDataPolling(): Int {
        return baseDataPolling
    }

    fun getHomeSectionPolling(): Int {
        return homeSectionPolling
    }

    fun getLiveSportPolling(): Int {
        return liveSportPolling
    }

    fun getBetslipRefreshBetPolling(): Int {
        return betslipRefreshBetPolling
    }

    fun getHomePromoList(): BPTAllPromosResponse? {
        return homePromoList
    }

    fun setHomePromoList(homePromoList: BPTAllPromosResponse?) {
        this.homePromoList = homePromoList
    }

    fun getGuidaUrl(): String? {
        return guidaUrl
    }

    /**
     * A value set here is overwritten by the next refreshBaseData.
     */
    fun setGuidaUrl(guidaUrl: String?) {
        this.guidaUrl = guidaUrl
    }

    fun getLocationUpdateNeeded(): Boolean {
        return locationUpdateNeeded
    }

    fun setLocationUpdateNeeded(locationUpdateNeeded: Boolean) {
        this.locationUpdateNeeded = locationUpdateNeeded
    }

    fun getContentSize(): Int {
        return contentSize
    }

    fun setContentSize(contentSize: Int) {
        this.contentSize = contentSize
    }

    fun getBonusMultipleInfo(): BonusMultipleInfo? {
        return bonusMultipleInfo
    }

    /**
     * Like setBonusSystemInfo, this is replaced on the next refreshBaseData.
     */
    fun setBonusMultipleInfo(bonusMultipleInfo: BonusMultipleInfo?) {
        this.bonusMultipleInfo = bonusMultipleInfo
    }

    fun getBonusSystemInfo(): BonusSystemInfo? {
        return bonusSystemInfo
    }

    fun setBonusSystemInfo(bonusSystemInfo: BonusSystemInfo?) {
        this.bonusSystemInfo = bonusSystemInfo
    }

    fun getHomeSection(): List<HomeSection>? {
        return homeSection
    }

    fun setHomeSection(homeSection: List<HomeSection>?) {
        this.homeSection = homeSection
    }

    fun getVirtualExternalMode(): Boolean {
        return virtualExternalMode
    }

    fun setVirtualExternalMode(virtualExternalMode: Boolean) {
        this.virtualExternalMode = virtualExternalMode
    }

    fun getResponseLogin(): ResponseNewTokenV4? {
        return responseLogin
    }

    fun setResponseLogin(responseLogin: ResponseNewTokenV4?) {
        this.responseLogin = responseLogin
    }

    fun getBetslipRefreshBetEnabled(): Boolean {
        return betslipRefreshBetEnabled
    }

    fun getQrcode(): QrCodeConf? {
        return qrcode
    }

    fun getBetShareUrl(): String? {
        return betShareUrl
    }

    fun getUniversalLink(): String? {
        return universalLink
    }

    /**
     * These four return the same fields as their get-prefixed counterparts.
     */
    fun giocoResponsabileAamsUrl(): String? = giocoResponsabileAamsUrl

    fun aamsUrl(): String? = aamsUrl

    fun diociottoPiuUrl(): String? = diociottoPiuUrl

    fun giocoResponsabileUrl(): String? = giocoResponsabileUrl

    fun homePromoList(): BPTAllPromosResponse? = homePromoList

    /**
     * Virtual bonus info is not cached; it is read from the current response each call.
     */
    fun getBonusInfoForMultiplaVirtual(): BonusMultipleInfo? = this.getBaseDataResponse()?.bonusMultipleInfoVirtual

    fun getBonusInfoForSystemVirtual(): BonusSystemInfo? = this.getBaseDataResponse()?.bonusSystemInfoVirtual

    /**
     * True until the first refreshBaseData stores a response, since nothing else assigns
     * baseDataResponse.
     */
    val isAppRestarded : Boolean get() = this.getBaseDataResponse() == null

    // Looks up the promo of game 9 with the given type and section
    fun getCaisinoGamePromo(promoType: Int, section: Int = 1): GamePromo? =
        this.getBaseDataResponse()?.statusResponse?.let { response ->
            response.gamePromoList.firstOrNull { it.gameId == 9 && it.promoType == promoType && it.section == section }
        }

    /**
     * Returns the list of the first section whose id matches; null when there is no response, no
     * such section, or no list.
     */
    fun findPromoBySection(sectionId: Int) : ArrayList<Promo>? {
        return this.getBaseDataResponse()?.promoCommercialSections?.firstOrNull { (it.sectionId == sectionId) }?.promoCommercialList
    }

    /**
     * Same lookup as findPromoBySection but returns the whole section.
     */
    fun findPromoCommercialSectionById(sectionId: Int) : PromoCommercialSection? {
        return this.getBaseDataResponse()?.promoCommercialSections?.firstOrNull { (it.sectionId == sectionId) }
    }

    fun getVirtualEndpoint(): String? =
        this.getBaseDataResponse()?.virtualBetEndpoint

    fun getCasinoIconInfo(): CasinoIcon? = this.getBaseDataResponse()?.casinoIcon

    /**
     * Returns the same field as getQrcode.
     */
    fun getQrcodeConfig(): QrCodeConf? = this.qrcode

    /**
     * Looks up promo type 3 in the default section 1.
     */
    fun getCasinoWebUrl(): String? =
        getCaisinoGamePromo(3)?.url

    /**
     * True only when a version is present, Util.checkForUpdates accepts it against the installed
     * version, and the download URL is non-empty; a null version skips the check call.
     */
    fun isUpdateAvalable(): Boolean {
        val updateVersion = this.getBaseDataResponse()?.statusResponse?.version
        val updateEndpoint = this.getUpdateEndpoint()

        return updateVersion != null && Util.checkForUpdates(Util.getAppVersion(), updateVersion)
                && updateEndpoint.isNullOrEmpty().not()
    }

    fun getUpdateEndpoint(): String? =
        this.getBaseDataResponse()?.statusResponse?.downloadUrl

    fun getUpdateVersion(): String? =
        this.getBaseDataResponse()?.statusResponse?.version
}
