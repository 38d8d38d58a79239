/*
 * Holds per-catalog totals: name, unit, recycled count, income amount and cerQuantity. The
 * class-level @Getter gives getters to all fields, including catalogName and catalogUnit, which
 * carry only @Setter.
 */
package com.xd.xunxun.view.yinji.presenter;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
public final class RecycleCatalogCountBean {


    @Setter
    private String catalogName;
    @Getter
    @Setter
    private Double recycleCount;
    @Getter
    @Setter
    private Double incomeAmount;
    @Setter
    private String catalogUnit;
    @Getter
    @Setter
    private Double cerQuantity;


}
