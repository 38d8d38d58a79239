/*
 * Models a real-time quote response for one factory brand: the body holds the brand's follow state
 * and dates plus a list of per-goods quotes. Each quote carries a price flag from the DOWN, UP,
 * CLOSE and STOP constants and decides for itself whether its price difference is shown. Quotes
 * sort by price difference, largest first.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 厂牌实时行情数据.
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class FactoryGoodsInfoEntity extends ResultWrappedEntity {

    public static final String NO_FOLLOW = "0";
    public static final String FOLLOWED = "1";

    private FactoryGoodsInfoEntityBody body;

    @Data
    public class FactoryGoodsInfoEntityBody {

        private String fname;
        private String effectDate;
        private long effectTime;
        private String isFocus;
        private long pubilishDate;
        private String adjustRemark;
        private List<FactoryGoodsInfo> infoList;

        /**
         * 即是否关注这个厂商.
         */
        public boolean isFollow() {
            // Only the exact string "1" counts as followed; a null isFocus throws
            // NullPointerException.
            return isFocus.equals(FOLLOWED);
        }
    }

    @Data
    public static class FactoryGoodsInfo implements Comparable<FactoryGoodsInfo> {
        /**
         * 下跌.
         */
        public static final int DOWN = 0;

        /**
         * 上涨.
         */
        public static final int UP = 1;
        /**
         * 收盘.
         */
        public static final int CLOSE = 2;
        /**
         * 停牌.
         */
        public static final int STOP = 3;

        private String fid;
        private String fname;
        private String gid;
        private String goodsName;
        private String goodsLevel;
        private String goodsCode;
        private double latestPrice;
        private int priceFlag = CLOSE;
        private double priceDif;
        private String isShow;

        /**
         * 厂牌是否需要显示报价.
         */
        public boolean isShowDiff() {
            boolean isShow = this.isShow.equals("1");
            // Example: isShow "1", flag UP and priceDif 0.5 gives true; the same with priceDif 0,
            // or with flag STOP, gives false.
            if (isShow && priceFlag != CLOSE && priceFlag != STOP && priceDif > 0) {
                return true;
            }
            return false;
        }

        @Override
        public int compareTo(FactoryGoodsInfo o) {
            // The arguments are swapped so the order is descending: a quote with priceDif 2.0
            // sorts before one with 1.5.
            return Double.compare(o.getPriceDif(), getPriceDif());
        }
    }
}
