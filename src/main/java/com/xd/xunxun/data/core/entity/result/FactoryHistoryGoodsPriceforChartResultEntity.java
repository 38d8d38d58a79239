/*
 * Holds the body of a historical price chart response for a factory brand: a list of string x-axis
 * values and a list of Double y-axis values.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 厂牌历史实时行情数据.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FactoryHistoryGoodsPriceforChartResultEntity extends ResultWrappedEntity {

    private FactoryHistoryGoodsPriceforChartBody body;

    @Data
    public class FactoryHistoryGoodsPriceforChartBody {
        private List<String> xData;
        private List<Double> yData;
    }
}
