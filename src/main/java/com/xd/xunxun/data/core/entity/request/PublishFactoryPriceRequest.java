/*
 * Holds the data for a price request as three nested types: an outer wrapper whose constructor
 * installs a fresh body, a body of identifying strings plus a list of goods rows, and a goods row
 * with four strings, two doubles and an int flag. Callers read the body from the wrapper and fill
 * it through setters. Each type gets value-style equals and hashCode built on the canEqual
 * pattern. The wrapper itself defers entirely to its superclass for equality and hashing.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import java.util.List;

/**
 * The type argument is the inner body class below, and the constructor stores an instance of it in
 * the inherited body field.
 */
public class PublishFactoryPriceRequest extends RequestWrappedModel<PublishFactoryPriceRequest.PublishFactoryPriceRequestBody> {
    /**
     * Accepts any PublishFactoryPriceRequest, subclasses included; equals calls it on the other
     * object, so a subclass that narrows canEqual can refuse equality in both directions.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof PublishFactoryPriceRequest;
    }

    /**
     * Two wrappers are equal only when each accepts the other through canEqual and the superclass
     * reports them equal; no field declared in this class is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(o instanceof PublishFactoryPriceRequest)) return false;
        final PublishFactoryPriceRequest other = (PublishFactoryPriceRequest) o;
        if (!other.canEqual((Object) this)) return false;
        // Passing the original argument lets the superclass compare its own inherited state; if it
        // returns false, the wrappers differ.
        if (!super.equals(o)) return false;
        return true;
    }

    /**
     * Returns the superclass hash unchanged, which keeps hashCode consistent with equals, since
     * equality also rests only on the superclass.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        return result;
    }

    /**
     * Every new wrapper starts with a non-null, empty body, so callers can fetch it and call
     * setters straight away.
     */
    public PublishFactoryPriceRequest() {
        // The body class is a non-static inner class, so this expression ties the new body to this
        // wrapper as its enclosing instance; code outside needs an existing wrapper to create a
        // body.
        body = new PublishFactoryPriceRequestBody();
    }

    /**
     * Prints only the class name with empty parentheses and no body contents, so log the body
     * itself to see its fields.
     */
    @Override
    public String toString() {
        return "PublishFactoryPriceRequest()";
    }

    /**
     * One row of the goods list, declared static so rows can be built without a wrapper; each
     * field stays null or zero until its setter runs.
     */
    public static class FactoryGood {
        private String gid;
        private String goodsLevel;
        private String goodsName;
        private String goodsCode;
        private double latestPrice;
        private int priceFlag;
        private double priceDif;

        /**
         * The same symmetry hook as the wrapper's: equals asks the other row whether it accepts
         * this one.
         */
        protected boolean canEqual(Object other) {
            return other instanceof FactoryGood;
        }

        /**
         * Compares all seven fields in declaration order and stops at the first mismatch; two
         * strings match when both are null or String.equals holds.
         */
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof FactoryGood)) return false;
            final FactoryGood other = (FactoryGood) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$gid = this.getGid();
            final Object other$gid = other.getGid();
            if (this$gid == null ? other$gid != null : !this$gid.equals(other$gid)) return false;
            final Object this$goodsLevel = this.getGoodsLevel();
            final Object other$goodsLevel = other.getGoodsLevel();
            if (this$goodsLevel == null ? other$goodsLevel != null : !this$goodsLevel.equals(other$goodsLevel))
                return false;
            final Object this$goodsName = this.getGoodsName();
            final Object other$goodsName = other.getGoodsName();
            if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName))
                return false;
            final Object this$goodsCode = this.getGoodsCode();
            final Object other$goodsCode = other.getGoodsCode();
            if (this$goodsCode == null ? other$goodsCode != null : !this$goodsCode.equals(other$goodsCode))
                return false;
            // Double.compare rather than == makes NaN equal to NaN and treats 0.0 and -0.0 as
            // different, which matches the bit-based hash below.
            if (Double.compare(this.getLatestPrice(), other.getLatestPrice()) != 0) return false;
            if (this.getPriceFlag() != other.getPriceFlag()) return false;
            if (Double.compare(this.getPriceDif(), other.getPriceDif()) != 0) return false;
            return true;
        }

        /**
         * Folds the seven fields into one int with multiplier 59, so the same value in a different
         * field gives a different hash; the arithmetic wraps on overflow without error.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $gid = this.getGid();
            // A null string contributes 43, so with gid null the result after this step is 1 * 59
            // + 43 = 102.
            result = result * PRIME + ($gid == null ? 43 : $gid.hashCode());
            final Object $goodsLevel = this.getGoodsLevel();
            result = result * PRIME + ($goodsLevel == null ? 43 : $goodsLevel.hashCode());
            final Object $goodsName = this.getGoodsName();
            result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
            final Object $goodsCode = this.getGoodsCode();
            result = result * PRIME + ($goodsCode == null ? 43 : $goodsCode.hashCode());
            final long $latestPrice = Double.doubleToLongBits(this.getLatestPrice());
            // XORs the high and low 32 bits of the double's raw bits: for 1.0 the bits are
            // 0x3FF0000000000000, so the term is 0x3FF00000 (1072693248), while 0.0 adds 0.
            result = result * PRIME + (int) ($latestPrice >>> 32 ^ $latestPrice);
            // The int flag is added as it is, so a flag of 2 adds exactly 2 at this step.
            result = result * PRIME + this.getPriceFlag();
            final long $priceDif = Double.doubleToLongBits(this.getPriceDif());
            result = result * PRIME + (int) ($priceDif >>> 32 ^ $priceDif);
            return result;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsLevel(String goodsLevel) {
            this.goodsLevel = goodsLevel;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setLatestPrice(double latestPrice) {
            this.latestPrice = latestPrice;
        }

        public void setPriceDif(double priceDif) {
            this.priceDif = priceDif;
        }

        public void setPriceFlag(int priceFlag) {
            this.priceFlag = priceFlag;
        }

        /**
         * Lists every field through its getter, and null strings print as the word null.
         */
        public String toString() {
            return "PublishFactoryPriceRequest.FactoryGood(gid=" + this.getGid() + ", goodsLevel=" + this.getGoodsLevel() + ", goodsName=" + this.getGoodsName() + ", goodsCode=" + this.getGoodsCode() + ", latestPrice=" + this.getLatestPrice() + ", priceFlag=" + this.getPriceFlag() + ", priceDif=" + this.getPriceDif() + ")";
        }

        public String getGid() {
            return this.gid;
        }

        public String getGoodsLevel() {
            return this.goodsLevel;
        }

        public String getGoodsName() {
            return this.goodsName;
        }

        public String getGoodsCode() {
            return this.goodsCode;
        }

        public double getLatestPrice() {
            return this.latestPrice;
        }

        public int getPriceFlag() {
            return this.priceFlag;
        }

        public double getPriceDif() {
            return this.priceDif;
        }
    }


    /**
     * The request body; it is declared without static, so each instance holds a hidden reference
     * to the wrapper that created it.
     */
    public class PublishFactoryPriceRequestBody extends RequestBody {
        private String id;
        private String fname;
        private String effectDate;
        private String publishUid;
        private String adjustDetail;
        /**
         * Stays null until setFactoryGoods runs; the setter stores the list by reference, so later
         * changes to that list show through here.
         */
        private List<FactoryGood> factoryGoods;

        public void setAdjustDetail(String adjustDetail) {
            this.adjustDetail = adjustDetail;
        }

        public void setEffectDate(String effectDate) {
            this.effectDate = effectDate;
        }

        public void setFactoryGoods(List<FactoryGood> factoryGoods) {
            this.factoryGoods = factoryGoods;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPublishUid(String publishUid) {
            this.publishUid = publishUid;
        }

        /**
         * The list is appended through string concatenation, which for standard List types prints
         * each FactoryGood through its own toString.
         */
        public String toString() {
            return "PublishFactoryPriceRequest.PublishFactoryPriceRequestBody(id=" + this.getId() + ", fname=" + this.getFname() + ", effectDate=" + this.getEffectDate() + ", publishUid=" + this.getPublishUid() + ", adjustDetail=" + this.getAdjustDetail() + ", factoryGoods=" + this.getFactoryGoods() + ")";
        }

        public String getId() {
            return this.id;
        }

        public String getFname() {
            return this.fname;
        }

        public String getEffectDate() {
            return this.effectDate;
        }

        public String getPublishUid() {
            return this.publishUid;
        }

        public String getAdjustDetail() {
            return this.adjustDetail;
        }

        public List<FactoryGood> getFactoryGoods() {
            return this.factoryGoods;
        }

        /**
         * Lets equals confirm that the other body also accepts this one as a peer.
         */
        protected boolean canEqual(Object other) {
            return other instanceof PublishFactoryPriceRequestBody;
        }

        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof PublishFactoryPriceRequestBody)) return false;
            final PublishFactoryPriceRequestBody other = (PublishFactoryPriceRequestBody) o;
            if (!other.canEqual((Object) this)) return false;
            // State held by RequestBody must match before the six fields declared here are
            // checked.
            if (!super.equals(o)) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            final Object this$fname = this.getFname();
            final Object other$fname = other.getFname();
            if (this$fname == null ? other$fname != null : !this$fname.equals(other$fname)) return false;
            final Object this$effectDate = this.getEffectDate();
            final Object other$effectDate = other.getEffectDate();
            if (this$effectDate == null ? other$effectDate != null : !this$effectDate.equals(other$effectDate))
                return false;
            final Object this$publishUid = this.getPublishUid();
            final Object other$publishUid = other.getPublishUid();
            if (this$publishUid == null ? other$publishUid != null : !this$publishUid.equals(other$publishUid))
                return false;
            final Object this$adjustDetail = this.getAdjustDetail();
            final Object other$adjustDetail = other.getAdjustDetail();
            if (this$adjustDetail == null ? other$adjustDetail != null : !this$adjustDetail.equals(other$adjustDetail))
                return false;
            final Object this$factoryGoods = this.getFactoryGoods();
            final Object other$factoryGoods = other.getFactoryGoods();
            // List equality follows the List contract of the same size and pairwise-equal rows in
            // the same order, so reordering the rows makes two bodies unequal.
            if (this$factoryGoods == null ? other$factoryGoods != null : !this$factoryGoods.equals(other$factoryGoods))
                return false;
            return true;
        }

        public int hashCode() {
            final int PRIME = 59;
            // Seeds the hash with the RequestBody hash, mirroring equals, which also consults the
            // superclass first.
            int result = super.hashCode();
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            final Object $fname = this.getFname();
            result = result * PRIME + ($fname == null ? 43 : $fname.hashCode());
            final Object $effectDate = this.getEffectDate();
            result = result * PRIME + ($effectDate == null ? 43 : $effectDate.hashCode());
            final Object $publishUid = this.getPublishUid();
            result = result * PRIME + ($publishUid == null ? 43 : $publishUid.hashCode());
            final Object $adjustDetail = this.getAdjustDetail();
            result = result * PRIME + ($adjustDetail == null ? 43 : $adjustDetail.hashCode());
            final Object $factoryGoods = this.getFactoryGoods();
            // The list hash depends on each row's hashCode and its position, so editing a row in
            // place after putting the body in a hash-based set changes the body's hash.
            result = result * PRIME + ($factoryGoods == null ? 43 : $factoryGoods.hashCode());
            return result;
        }
    }
}
