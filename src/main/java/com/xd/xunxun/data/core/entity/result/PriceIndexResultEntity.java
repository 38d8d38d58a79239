/*
 * Response entity for a price index chart: xData holds String labels and yData holds a list of
 * Double lists.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格指数走势
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PriceIndexResultEntity extends ResultWrappedEntity {
    private PriceIndexResultEntityBody body;

    @Data
    public static class PriceIndexResultEntityBody {
        private List<String> xData;
        private List<List<Double>> yData;
    }
}
