/*
 * Lombok-generated data holder for one catalog entry: name, unit, Long timestamps, three Double
 * quantities and an Integer status.
 */
package com.xd.xunxun.view.yinji.presenter;

import lombok.Data;

@Data
public final class GetCatalogListBean{

    private String catalogName;
    private Long createTime;
    private String catalogUnit;
    private Long updateTime;
    private String id;
    private Double cerQuantity;
    private Double regenQuantity;
    private Integer status;
    private Double wwdQuantity;
}
