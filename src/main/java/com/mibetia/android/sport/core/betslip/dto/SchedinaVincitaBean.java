package com.mibetia.android.sport.core.betslip.dto;

/**
 * All amounts are in cents and stored as int.
 */
public class SchedinaVincitaBean
{

    private int vincitaSenzaBonus;
    private int vincitaConBonus;
    private int ammontareBonus;


    /**
     * Widens the value to long and returns negative values as they are, unlike the other two
     * getters.
     */
    public long getVincitaSenzaBonus()
    {
        return vincitaSenzaBonus;
    }

    /**
     * @param vincitaSenzaBonus il valore in centesimi della vincita senza bonus
     */
    public void setVincitaSenzaBonus(int vincitaSenzaBonus)
    {
        this.vincitaSenzaBonus = vincitaSenzaBonus;
    }

    public int getVincitaConBonus()
    {
        // Zero or negative amounts are reported as 0.
        if (vincitaConBonus > 0)
        {
            return vincitaConBonus;
        }
        else return 0;
    }

    /**
     * @param vincitaConBonus il valore in centesimi della vincita con bonus
     */
    public void setVincitaConBonus(int vincitaConBonus)
    {
        this.vincitaConBonus = vincitaConBonus;
    }

    public long getAmmontareBonus()
    {
        if (ammontareBonus > 0)
        {
            return ammontareBonus;
        }
        else return 0;
    }

    /**
     * @param ammontareBonus il valore in centesimi del bonus
     */
    public void setAmmontareBonus(int ammontareBonus)
    {
        this.ammontareBonus = ammontareBonus;
    }


}
