/*
 * Gives each sign-in day state a fixed integer code and converts codes back to states.
 */
package com.xd.xunxun.vo;

public enum DayType {
    SIGNED(0), UNSIGNED(1), UNSIGN_AFTER(2), TODAY_SIGN(3);

    private int value;

    public int getValue(){
        return value;
    }

    DayType(int intValue){
        this.value = intValue;
    }

    /**
     * Looks a state up by its code. Any code outside 0 to 3, such as 7, falls back to UNSIGNED
     * rather than throwing.
     */
    public static DayType valueOf(int num){
        switch (num) {
            case 0: return SIGNED;
            case 1: return UNSIGNED;
            case 2: return UNSIGN_AFTER;
            case 3: return TODAY_SIGN;
            default: return UNSIGNED;
        }
    }
}
