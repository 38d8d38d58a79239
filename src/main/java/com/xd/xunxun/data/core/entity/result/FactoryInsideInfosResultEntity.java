/*
 * Models a wrapped server result that carries one page of factory price-adjustment notices for a
 * list that mixes two item layouts. The body extends PageWrappedEntity typed to the notice
 * content, and each notice picks its layout through getItemType from its industry code. Lombok
 * generates the accessors, and equals and hashCode also take in the fields of the wrapping
 * superclass.
 */
package com.xd.xunxun.data.core.entity.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FactoryInsideInfosResultEntity extends ResultWrappedEntity {
    /**
     * 纸类价格
     */
    public static final int PAPER_TYPE_PRICE = 2;
    /**
     * 其他价格
     */
    public static final int Other_TYPE_PRICE = 3;
    /**
     * 已关注
     */
    public static final String FOLLOW = "1";
    /**
     * 未关注
     */
    public static final String NO_FOLLOW = "0";
    /**
     * Page payload of the result; stays null until it is set.
     */
    private FactoryInsideInfosResultEntityBody body;

    @Data
    @EqualsAndHashCode(callSuper = true)
    public class FactoryInsideInfosResultEntityBody
            extends PageWrappedEntity<FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> {

        /**
         * One product line inside a notice, with its adjusted unit price kept as text.
         */
        @Data
        public class PriceInfo {
            /**
             * 调整单价
             */
            private String unitPrice;
            /**
             * 货品级别
             */
            private String goodsLevel;
            /**
             * 产品类型
             */
            private String categoryName;
            /**
             * 产品名称
             */
            private String goodsName;
        }

        /**
         * Implements MultiItemEntity so a multi-type list can lay out each notice by the value
         * that getItemType returns.
         */
        @Data
        public class FactoryInsideInfosContent implements MultiItemEntity{
            /**
             * 公告Id
             */
            private String fid;
            /**
             * 公告名称
             */
            private String fname;
            /**
             * 公告备注
             */
            private String adjustRemark;
            /**
             * 生效时间(时间戳)
             */
            private long effectTime;
            /**
             *
             * 生效时间（仅日期）
             */
            private String effectDate;

            /**
             *  发布时间
             */
            private long pubilishDate;
            /**
             * 是否关注(0未关注,1关注)
             */
            private String isFocus;
            /**
             * 是否全部关注
             */
            private boolean allFollow = false;
            /**
             * 价格处理类型（1-涨价,2-降价）
             */
            private int priceFlag;
            /**
             * 平均价格变动值
             */
            private double priceDif;
            /**
             * 产品类型关联价格变动类
             */
            private List<PriceInfo> goodsInfoMaps;
            /**
             * 行业id
             */
            private String industry;
            /**
             * 行业名称
             */
            private String industryName;

            /**
             * True only when isFocus equals FOLLOW ("1"). "0", null or any other text gives false,
             * and calling equals on the constant keeps a null isFocus from throwing.
             */
            public boolean isFollow() {
                return FOLLOW.equals(isFocus);
            }

            public boolean isShow() {
                // Example: priceFlag 1 with priceDif 0.5 gives true, while priceFlag 2 gives false
                // whatever priceDif holds, and a priceDif of 0 or below always gives false.
                return priceFlag != PAPER_TYPE_PRICE && priceDif > 0;
            }

            public boolean isUp() {
                // Only flag 1 counts as a rise, so 2, 0 or any other flag gives false.
                return priceFlag == 1;
            }

            @Override
            public int getItemType() {
                // Industry "00001" maps to PAPER_TYPE_PRICE (2), and any other code, null
                // included, maps to Other_TYPE_PRICE (3).
                return "00001".equals(industry) ? PAPER_TYPE_PRICE : Other_TYPE_PRICE;
            }
        }


    }
}
