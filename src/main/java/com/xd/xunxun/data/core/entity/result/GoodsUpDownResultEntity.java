/*
 * Holds a paged response of goods price changes. Each content row reports whether its price counts
 * as up from its flag, and sorts newest-first by publish time.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsUpDownResultEntity extends ResultWrappedEntity {
    private GoodsUpDownModel body;

    /**
     * Possible values of GoodsUpDownContent.priceFlag.
     */
    public static final int DOWN =0;
    public static final  int UP=1;
    public static final int UN=2;
    public static final int STOP=3;

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GoodsUpDownModel extends PageWrappedEntity<GoodsUpDownModel.GoodsUpDownContent>{
        @Data
        public static class GoodsUpDownContent implements Comparable<GoodsUpDownContent>{
            private String fid;
            private int priceDif;
            private String industry;
            private String fname;
            private double latestPrice;
            private String gid;
            private double oldPrice;
            private String goodsLevel;
            private int priceFlag;
            private long pubilishDate;
            private String goodsUnit;
            private String goodsCode;
            private String goodsName;
            private List<String> fidSet;
            private long effectTime;
            private String effectDate;
            /**
             * Defaults to a single space rather than null when no value is set.
             */
            private String nameShort = " ";

            /**
             * Any flag other than 0 or 2 counts as up, so STOP (3) and unlisted values like 5
             * return true.
             */
            public boolean isPriceUp() {
                //除 DOWN 和 UN 以外的状态都视为上涨
                return priceFlag != DOWN && priceFlag != UN;

            }

            /**
             * The arguments are swapped to reverse the order: with this at 100 and o at 200, the
             * result is positive, so 100 sorts after 200.
             */
            @Override
            public int compareTo(GoodsUpDownContent o) {
                //按照降序排序
                return Long.compare(o.getPubilishDate(), this.pubilishDate);
            }
        }
    }
}
