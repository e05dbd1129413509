/*
 * Maps an integer layout-type code, 1 to 10, to the fragment that shows a virtual channel, to its
 * icon drawable and to a set of category checks. The codes live only as private constants, and
 * layoutTypeList holds all ten, so isLayoutTypeSupported can screen a code before other calls.
 * createChannelSectionFragment throws on an unknown code, while getChannelIcon returns -1 for one.
 * The is...Section checks group the same codes the way the fragment factory does.
 */
package com.library.virtual

import com.library.virtual.ui.fragment.RaceVirtualChannelFragment
import com.library.virtual.ui.fragment.common.BaseVirtualFragment
import com.library.virtual.ui.fragment.soccer.SoccerBetChannelFragment
import com.library.virtual.ui.fragment.soccer.SoccerBetLeagueChannelFragment

object VirtualChannelConfiguration{
    private const val GALOPPO_LAYOUT_TYPE = 1
    private const val LEVRIERI_LAYOUT_TYPE = 2
    private const val TROTTING_LAYOUT_TYPE = 3
    private const val SPEEDWAY_LAYOUT_TYPE = 4
    private const val MOTOR_RACING_LAYOUT_TYPE = 5
    private const val CYCLING_LAYOUT_TYPE = 6
    private const val FOOTBALL_LAYOUT_TYPE = 7
    private const val FOOTBALL_LEAGUE_LAYOUT_TYPE = 8
    private const val BASKET_LAYOUT_TYPE = 9
    private const val PALLINE_LAYOUT_TYPE = 10

  /**
   * Every constant is a non-null Int, so listOfNotNull keeps all ten; isLayoutTypeSupported
   * returns false for any code not listed here.
   */
  private val layoutTypeList = listOfNotNull(
      GALOPPO_LAYOUT_TYPE, LEVRIERI_LAYOUT_TYPE, TROTTING_LAYOUT_TYPE,
      SPEEDWAY_LAYOUT_TYPE, MOTOR_RACING_LAYOUT_TYPE, CYCLING_LAYOUT_TYPE,
      FOOTBALL_LAYOUT_TYPE,FOOTBALL_LEAGUE_LAYOUT_TYPE,BASKET_LAYOUT_TYPE,PALLINE_LAYOUT_TYPE
  )

   /**
    * Seven race codes share RaceVirtualChannelFragment, codes 7 and 9 share
    * SoccerBetChannelFragment, and only 8 gets SoccerBetLeagueChannelFragment. Any other code,
    * such as 0 or 11, throws RuntimeException, so callers should screen it with
    * isLayoutTypeSupported first.
    */
   fun createChannelSectionFragment(layoutType: Int): BaseVirtualFragment<*> =
         when(layoutType){
             GALOPPO_LAYOUT_TYPE, LEVRIERI_LAYOUT_TYPE, TROTTING_LAYOUT_TYPE,
             SPEEDWAY_LAYOUT_TYPE,MOTOR_RACING_LAYOUT_TYPE,CYCLING_LAYOUT_TYPE, PALLINE_LAYOUT_TYPE-> {
                 RaceVirtualChannelFragment()
             }
             FOOTBALL_LAYOUT_TYPE, BASKET_LAYOUT_TYPE -> SoccerBetChannelFragment()
             FOOTBALL_LEAGUE_LAYOUT_TYPE -> SoccerBetLeagueChannelFragment()
             else->throw RuntimeException("LAYOUT TYPE UNKNOWN: $layoutType")
         }

    /**
     * Trotting (3) reuses the galoppo drawable, and an unknown code yields -1 rather than an
     * exception.
     */
    fun getChannelIcon(layoutType: Int) =
        when(layoutType){
            GALOPPO_LAYOUT_TYPE-> R.drawable.virtual_galoppo
            LEVRIERI_LAYOUT_TYPE->R.drawable.virtual_levrieri
            TROTTING_LAYOUT_TYPE-> R.drawable.virtual_galoppo
            SPEEDWAY_LAYOUT_TYPE->R.drawable.virtual_speedway
            MOTOR_RACING_LAYOUT_TYPE->R.drawable.virtual_motoracing
            CYCLING_LAYOUT_TYPE->R.drawable.virtual_cycling
            FOOTBALL_LAYOUT_TYPE->R.drawable.virtual_soccerbet
            BASKET_LAYOUT_TYPE -> R.drawable.virtual_basket
            PALLINE_LAYOUT_TYPE -> R.drawable.virtual_palline
            FOOTBALL_LEAGUE_LAYOUT_TYPE->R.drawable.virtual_campionato
            else->-1
        }

    fun isLayoutTypeSupported(layoutType: Int): Boolean = layoutTypeList.contains(layoutType)

    /**
     * True for exactly the seven codes 1, 2, 3, 4, 5, 6 and 10, the same set that
     * createChannelSectionFragment sends to RaceVirtualChannelFragment.
     */
    fun isRaceSection(layoutType: Int) = isGaloppoSection(layoutType) ||
                                         isTrottoSection(layoutType) ||
                                         isCyclingSection(layoutType) ||
                                         isLevrieriSection(layoutType) ||
                                         isMotoRacingSection(layoutType) ||
                                         isSpeedwaySection(layoutType)||
                                         isPallineSection(layoutType)

    fun isGaloppoSection(layoutType: Int): Boolean {
        return layoutType == GALOPPO_LAYOUT_TYPE
    }

    /**
     * Despite the name, this is also true for basket: it holds for 7, 8 and 9.
     */
    fun isFootballOrFootballLeagueSection(layoutType: Int) = isBasketSection(layoutType) || layoutType == FOOTBALL_LAYOUT_TYPE || layoutType == FOOTBALL_LEAGUE_LAYOUT_TYPE

    /**
     * True for 7 and 9, the codes that get SoccerBetChannelFragment; league code 8 is excluded.
     */
    fun isFootballSection(layoutType: Int) = isBasketSection(layoutType) || layoutType == FOOTBALL_LAYOUT_TYPE

    /**
     * Exposes the private palline code, 10, to callers.
     */
    fun getPallineLayoutType() : Int {
        return PALLINE_LAYOUT_TYPE
    }

    fun isBasketSection(layoutType: Int) = layoutType == BASKET_LAYOUT_TYPE

    fun isLevrieriSection(layoutType: Int) = layoutType == LEVRIERI_LAYOUT_TYPE

    fun isCyclingSection(layoutType: Int) = layoutType == CYCLING_LAYOUT_TYPE

    fun isSpeedwaySection(layoutType: Int) = layoutType == SPEEDWAY_LAYOUT_TYPE

    fun isMotoRacingSection(layoutType: Int) = layoutType == MOTOR_RACING_LAYOUT_TYPE

    fun isTrottoSection(layoutType: Int) = layoutType == TROTTING_LAYOUT_TYPE

    fun isPallineSection(layoutType: Int) = layoutType == PALLINE_LAYOUT_TYPE
}
