/*
 * Holds a chart result as two lists: xData of string labels and yData of Double values, each with
 * a getter and setter.
 */
package com.xd.xunxun.view.yinji.presenter;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
public final class RecycleBookChartCountBean {


    @Getter
    @Setter
    private List<String> xData;
    @Getter
    @Setter
    private List<Double> yData;


}
