/*
 * Holds a paged price-list response whose body carries content rows. Each row reports a list item
 * type from its industry code and exposes flags for being new, rising and showing a price change.
 * PriceInfo describes the individual goods lines inside a row.
 */
package com.xd.xunxun.data.core.entity.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetPricesResultEntity extends ResultWrappedEntity {
    /**
     * These two values are the item types that getItemType returns to a multi-type list adapter.
     */
    public static final int PAPER_TYPE_PRICE = 1;
    public static final int Other_TYPE_PRICE = 2;
    
    private GetPricesResultEntityBody body;
    
    @Data
    @EqualsAndHashCode(callSuper = true)
    public class GetPricesResultEntityBody extends PageWrappedEntity<GetPricesResultEntityBody.PricesResultContent> {
        
        @Data
        public class PricesResultContent implements MultiItemEntity {
            private String fid;
            private String fname;
            private List<PriceInfo> goodsInfoMaps;
            private long effectTime;
            private String effectDate;
            private String nameShort;
            private String goodsInfo;
            private String isNew;//1 表示新增
            private int priceFlag;//1 表示上涨
            private double priceDif;//价格变化量
            private String industry;
            private String industryName;
    
            @Override
            public int getItemType() {
                // Calling equals on the literal means a null industry also yields
                // Other_TYPE_PRICE; only exactly "00001" yields PAPER_TYPE_PRICE.
                return "00001".equals(this.industry)?PAPER_TYPE_PRICE:Other_TYPE_PRICE;
            }
    
    
            public boolean isNew(){
                // Only the exact string "1" counts as new, so "01" or "true" give false.
                return this.isNew.equals("1");
            }
            
            public boolean isUp(){
                return this.priceFlag==1;
            }
            
            public boolean isShow(){
                // A change is shown only when the flag isn't 2 and the difference is strictly
                // positive; for example, flag 0 with priceDif 3.5 gives true, while flag 2 gives
                // false whatever the difference.
                return this.priceFlag!=2&&this.priceDif>0;
            }
    
        }
        
        @Data
        public class PriceInfo {
            private String unitPrice;//单价
            private String goodsLevel;//等级
            private String categoryName;//分类
            private String goodsName;//名字
        }
    }
}
