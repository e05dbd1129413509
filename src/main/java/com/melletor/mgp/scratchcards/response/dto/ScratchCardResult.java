package com.melletor.mgp.scratchcards.response.dto;

/**
 * One revealed cell: its position, the shown value and whether it belongs to a win line.
 */
public class ScratchCardResult {

    private int cellPosition;
    private String value;
    /**
     * Defaults to false, so a result built without setting it is reported as outside every win
     * line.
     */
    private boolean inWinline;

    /**
     * Gets cellPosition.
     *
     * @return Value of cellPosition.
     */
    public int getCellPosition() {
        return cellPosition;
    }

    /**
     * Sets new cellPosition.
     *
     * @param cellPosition New value of cellPosition.
     */
    public void setCellPosition(int cellPosition) {
        this.cellPosition = cellPosition;
    }

    /**
     * Gets value.
     *
     * @return Value of value.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets new value.
     *
     * @param value New value of value.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets inWinline.
     *
     * @return Value of inWinline.
     */
    public boolean isInWinline() {
        return inWinline;
    }

    /**
     * Sets new inWinline.
     *
     * @param inWinline New value of inWinline.
     */
    public void setInWinline(boolean inWinline) {
        this.inWinline = inWinline;
    }

    @Override
    public String toString() {
        // The value is printed in quotes, so a null value prints as 'null', the same as the text
        // "null".
        return "ScratchCardResult{" +
                "cellPosition=" + cellPosition +
                ", value='" + value + '\'' +
                ", inWinline=" + inWinline +
                '}';
    }

}
