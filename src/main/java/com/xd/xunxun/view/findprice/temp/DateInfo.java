/*
 * Plain holder for one date label and its weekday text, each set and read through its own getter
 * and setter.
 */
package com.xd.xunxun.view.findprice.temp;

/**
 *
 *  @description 日期信息
 */
public class DateInfo {

    private String Date;
    private String week;

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
