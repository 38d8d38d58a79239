/*
 * Holds one variety's id, name, short name, publish date and details as strings, with
 * Lombok-generated accessors.
 */
package com.xd.xunxun.data.core.entity.result;

import lombok.Data;

@Data
public class PriceModel {
    /** 品种id */
    private String fid;
    /** 品种名称 */
    private String fname;
    /** 发布日期 */
    private String pubilishDateStr;
    /** 品种名称简拼 */
    private String nameShort;
    /** 品种详情 */
    private String goodsInfo;


}
