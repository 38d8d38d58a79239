/*
 * Response entity with up, down and unchanged totals, the current date, and a list of counts per
 * flag.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 行业涨跌统计
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IndustryUpAndDownCountResultEntity extends ResultWrappedEntity {
    private IndustryUpAndDownCountResultBody body;

    @Data
    public static class IndustryUpAndDownCountResultBody {
        /**
         * The totals arrive as Strings, so callers must parse them before doing arithmetic.
         */
        private String upCount;
        private String downCount;
        private String unDifCount;
        private String currentDate;
        private List<IndustryUpAndDownCountResult> upAndDownList;
    }

    @Data
    public static class IndustryUpAndDownCountResult {
        /**
         * count is an int, unlike the String totals in the body.
         */
        private int count;
        /** 0 跌，1 涨，2 平 */
        private String flag;
    }
}
