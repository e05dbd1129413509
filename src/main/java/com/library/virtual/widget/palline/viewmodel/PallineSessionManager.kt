/*
 * Holds one in-progress palline selection, made of a racer id and a catch zone description, plus a
 * map of racer/zone pairs already recorded for each event alias URL. Selection calls update the
 * pair, push true to the refresh LiveData and recompute the bet-complete LiveData. refreshOdds
 * rebuilds the map from the shared model and addBetInBetslip adds to it. The activable checks
 * consult the map, so a recorded pair cannot be picked again.
 */
package com.library.virtual.widget.palline.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.virtual.viewmodel.VirtualNativeModel
import com.melletor.mgp.bpt.dto.bet.virtual.Catchzone
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer

class PallineSessionManager {
    private val betLiveData = MutableLiveData<Boolean>()
    private val refreshView = MutableLiveData<Boolean>()
    private var  zone : String? = null
    private var racer : Int? = null
    /**
     * Event alias URL maps to racer id, which maps to the zone descriptions of recorded outcomes.
     * Only isPairAvailable reads it.
     */
    private val betMap : HashMap<String, HashMap<Int, ArrayList<String>>> = HashMap()

    init {
        // Starts false so observers see an incomplete bet before any selection.
        betLiveData.value=false
    }

    fun sessionLiveData(): LiveData<Boolean> = betLiveData
    fun viewStatus(): MutableLiveData<Boolean> = refreshView

    fun racerSelected(racer : VirtualRacer):Unit{
        this.racer = racer.racerId
        refreshView.value=true
        checkbetCompleted()

    }

    fun holeSelected(hole : Catchzone):Unit{
        zone = hole.zoneDescription
        refreshView.value=true
        checkbetCompleted()
    }

    fun isRacerSelected(lastRacer : VirtualRacer): Boolean {
        return  racer != null && lastRacer.racerId == racer
    }

    fun isHoleSelected(hole: Catchzone): Boolean {
        return  zone != null && hole.zoneDescription == zone
    }


    fun  getSelectedRacer(): Int? {
        return  racer
    }

    fun  getSelectedHole(): String? {
        return  zone
    }

    /**
     * True only when both halves are set; for example, racer 3 with no zone yields false.
     */
    fun checkbetCompleted(){
        betLiveData.value = (racer != null && zone != null)
    }

    fun resetSession(){
        zone = null
        racer = null
        checkbetCompleted()
    }

    /**
     * Racer 3 with zone "B" gives "3-B", the same shape addOutcome splits; if either half is
     * missing the result is an empty string.
     */
    fun getSelectedOddKey(): String {
        if (racer != null && zone !=null)
            return (racer.toString()+"-"+zone.toString())
        else
            return ""
    }

    /**
     * The pair is recorded before the reset so it becomes unavailable; the reset then clears the
     * selection and drops the bet flag to false.
     */
    fun addBetInBetslip(odd: VirtualOdd) {
        addOutcome(odd)
        resetSession()
        refreshView.value=true
    }

    /**
     * Clears the map first, so pairs the model no longer returns for this event stop blocking
     * selections.
     */
    fun refreshOdds(aliasurl: String) {
        betMap.clear()
        val oddList = VirtualNativeModel.getInstance().filterVirtualOddByEventAndBetCode(aliasurl, 12)
        for (odd in oddList) {
            addOutcome(odd)
        }

        refreshView.value=true
    }

    /**
     * Splits the description at "-" and parses the first part as the racer id, so "5-A" files zone
     * "A" under racer 5 for odd.aliasUrl. The description needs a dash and an integer before it,
     * or the split or the parse throws. Adding the same pair twice appends the zone twice.
     */
    private fun addOutcome(odd: VirtualOdd):Unit {
        val outcomeDesc : String = odd.oddDescription
        var list = outcomeDesc.split("-")

        if(list!= null){
            val racer: Int = list[0].toInt()
            val zone: String = list[1]

            if(betMap[odd.aliasUrl]==null){
                val zoneList: ArrayList<String> = ArrayList()
                zoneList.add(zone)
                val racerMap: HashMap<Int, ArrayList<String>> = HashMap()
                racerMap[racer]=zoneList
                betMap[odd.aliasUrl]=racerMap
            }else{
                betMap.get(odd.aliasUrl)?.getOrPut(racer) { ArrayList() }?.add(zone)
            }
        }
    }

    /**
     * With no zone chosen every racer is activable; otherwise a racer is activable only if its
     * pair with the chosen zone is unrecorded.
     */
    fun isRacerActivable(racer: Int, aliasurl: String): Boolean {
        return if(zone == null) true else isPairAvailable(racer, zone!!, aliasurl)
    }

    /**
     * Mirrors isRacerActivable: with no racer chosen every hole is activable.
     */
    fun isHoleActivable(hole: String, aliasurl: String): Boolean {
        return if(racer == null) true else isPairAvailable(racer!!, hole, aliasurl)
    }

    // True unless the racer/zone pair is already recorded for the event.
    private fun isPairAvailable(racer: Int, cathzone:String, aliasurl: String): Boolean {

        // An unknown event or racer means nothing is recorded, so the pair counts as available.
        var zoneList: ArrayList<String>? = betMap[aliasurl]?.get(racer)
        zoneList ?: return true
        return  zoneList.indexOf(cathzone) == -1
    }
}
