/*
 * Models a wrapped result of price history: a header with follow state, a list of timestamps,
 * price snapshots each holding per-goods price records, and a flat list of goods. Lombok generates
 * accessors, and equals and hashCode that include the wrapper's fields. Follow state and price
 * direction become booleans by comparing string and int flags with the constants.
 */
package com.xd.xunxun.data.core.entity.result;

import android.text.TextUtils;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HistoryPriceResultEntity extends ResultWrappedEntity {

    /**
     * Values of the header's isFocus string; anything other than FOLLOWED, including null or
     * empty, reads as not followed.
     */
    public final static String FOLLOWED = "1";
    public final static String NO_FOLLOW = "0";

    private final static int PRICE_DOWN = 0;
    private final static int PRICE_UP = 1;

    private HistoryPriceResultEntityBody body;

    @Data
    public static class HistoryPriceResultEntityBody {
        private InfoEntity head;
        private List<Long> date;
        private List<PriceEntity> price;
        private List<GoodsEntity> goods;

        /**
         * A null head throws NullPointerException; a null or empty isFocus returns false before
         * equals is reached.
         */
        public boolean isFollow() {
            if (TextUtils.isEmpty(head.getIsFocus())) {
                return false;
            }
            return head.getIsFocus().equals(FOLLOWED);
        }
    }

    @Data
    public static class InfoEntity {
        private String fname;
        private String isFocus;
        private String fid;
    }

    @Data
    public static class PriceEntity {
        private List<PriceRecordEntity> priceRecordList;
        private long effectTime;
    }

    @Data
    public static class PriceRecordEntity {
        private double priceDif;
        private int priceFlag;
        private String adjustRemark;
        private String gid;
        private long bizDate;
        private double price;
        private String pubilishDateStr;
        private String goodsLevel;
        private String goodsUnit;
        private String goodsName;
        private long pubilishDate;

        /**
         * Only flag 1 counts as up; 0 or any other value reads as not up.
         */
        public boolean isUp()  {
            return priceFlag == PRICE_UP;
        }
    }

    @Data
    public class GoodsEntity {
        private String fid;
        private double priceDif;
        private int priceFlag;
        private String adjustRemark;
        private String gid;
        private long bizDate;
        private double price;
        private String pubilishDateStr;
        private String goodsLevel;
        private String goodsUnit;
        private String goodsName;
        private long pubilishDate;

        public boolean isUp()  {
            return priceFlag == PRICE_UP;
        }
    }
}
