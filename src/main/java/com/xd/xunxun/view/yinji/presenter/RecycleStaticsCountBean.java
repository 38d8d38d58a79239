/*
 * Holds summary totals for recycling: amounts and quantities as Double, days and number of
 * recycles as Integer. Each field has its own setter, and the class-level @Getter supplies every
 * getter. All fields are boxed, so any of them can be null.
 */
package com.xd.xunxun.view.yinji.presenter;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
public final class RecycleStaticsCountBean {


    @Setter
    private Double recycleCount;
    @Setter
    private Double incomeAmount;
    @Setter
    private Double expendAmount;
    @Setter
    private Integer recyleDays;
    @Setter
    private Double cerQuantity;
    @Setter
    private Integer recycleNums;


}
