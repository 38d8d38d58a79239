/*
 * Holds one factory's header fields and price summary text; Lombok's @Data generates the
 * accessors.
 */
package com.xd.xunxun.view.findprice.mapper;

import lombok.Data;

@Data
public class FactoryInfoWrapperModel {

    private String fid;
    private String fname;
    private String industry;
    private long pubilishDate;
    private String info;


}
