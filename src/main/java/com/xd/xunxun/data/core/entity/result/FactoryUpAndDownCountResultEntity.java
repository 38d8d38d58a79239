/*
 * Models a wrapped result that gives how many product categories had a factory price rise, fall or
 * no change, plus a list of count and flag pairs. The flag text matches the UP, DOWN and UN
 * constants.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 厂调价 涨跌品类数
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class FactoryUpAndDownCountResultEntity extends ResultWrappedEntity {
    public static final String UP = "1";
    public static final String DOWN = "0";
    public static final String UN = "2";
    private FactoryUpAndDownCountResultEntityBody body;


    @Data
    public class FactoryUpAndDownCountResult {
        private String count; //数据
        private String flag; //1 涨价 0 跌价 2 无变动
    }

    @Data
    public class FactoryUpAndDownCountResultEntityBody {
        private List<FactoryUpAndDownCountResult> upAndDownList; //涨跌品类数数组
        /**
         * Until set, each count holds "1" rather than "0" or null.
         */
        private String downCount = "1"; //跌多少数
        private String upCount = "1"; //涨多少数
        private String unDifCount = "1"; //无变动多少数
        private String currentDate; //当前日期
    }
}
