/*
 * Holds one day's price entry; Lombok's @Data generates its accessors and equality methods.
 */
package com.xd.xunxun.view.findprice.temp;

import lombok.Data;

/**
 *
 *  @description 每日价格信息
 */
@Data
public class PriceInfo {

    private long id;
    private String price;
    private String change;
    private boolean isUp;
    private String priceDif;
}
