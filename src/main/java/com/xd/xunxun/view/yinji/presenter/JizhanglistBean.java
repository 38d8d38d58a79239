/*
 * One income or expense record and its catalog lines; Lombok's @Data supplies the accessors.
 */
package com.xd.xunxun.view.yinji.presenter;

import java.util.List;

import lombok.Data;

@Data
public final class JizhanglistBean {

    private String id;
    private String type;
    private String bizTime;
    private String remark;
    private List<JiYiBiApi.bookSubList> bookSubList;
}
