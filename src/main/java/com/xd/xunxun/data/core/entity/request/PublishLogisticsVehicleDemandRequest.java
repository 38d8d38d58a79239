/*
 * Holds the data of a request as a wrapper whose constructor installs an empty body, plus a static
 * nested body of eighteen string fields. The body fields cover a date, vehicle and freight values,
 * birthland and destination addresses each split into province, city, area and address, goods, and
 * an arrival contact. Callers get the body from the wrapper and fill it through setters. The
 * wrapper's equality and hash rest only on its superclass. The body compares and hashes seventeen
 * of its fields, all but id, after its superclass state.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

/**
 * The type argument is the static nested body class, which the constructor places in the inherited
 * body field.
 */
public class PublishLogisticsVehicleDemandRequest extends RequestWrappedModel<PublishLogisticsVehicleDemandRequest.PublishLogisticsVehicleDemandRequestBody> {
    /**
     * Accepts any instance of this wrapper type; equals invokes it on the other object, so a
     * subclass that narrows canEqual keeps equality symmetric.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof PublishLogisticsVehicleDemandRequest;
    }

    /**
     * Decides equality from the type checks and the superclass alone; nothing declared in this
     * wrapper is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PublishLogisticsVehicleDemandRequest)) return false;
        final PublishLogisticsVehicleDemandRequest other = (PublishLogisticsVehicleDemandRequest) o;
        if (!other.canEqual((Object) this)) return false;
        // Any difference the superclass finds in its own state makes the wrappers unequal.
        if (!super.equals(o)) return false;
        return true;
    }

    /**
     * Returns exactly the superclass hash, consistent with equals relying only on the superclass.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        return result;
    }

    /**
     * Every wrapper starts with an empty, non-null body whose eighteen fields are null until set.
     */
    public PublishLogisticsVehicleDemandRequest() {
        // The body class is static nested here, so creating it needs no enclosing wrapper
        // instance.
        body = new PublishLogisticsVehicleDemandRequestBody();
    }

    /**
     * Prints a fixed string without the body; call the body's toString to see field values.
     */
    @Override
    public String toString() {
        return "PublishLogisticsVehicleDemandRequest()";
    }

    /**
     * Every field is a plain String, including useDate, vehicleNum and freight, so no parsing or
     * validation happens here; values are stored and compared exactly as given.
     */
    public static class PublishLogisticsVehicleDemandRequestBody extends RequestBody {
        /**
         * Writable through setId but absent from equals, hashCode and toString, so two bodies that
         * differ only in id compare equal, hash alike and print identically.
         */
        private String id;
        private String publishUid;
        private String useDate;
        private String vehicleType;
        private String vehicleNum;
        private String freightType;
        private String freight;
        private String birthlandProvince;
        private String birthlandCity;
        private String birthlandArea;
        private String birthlandAddress;
        private String destinationProvince;
        private String destinationCity;
        private String destinationArea;
        private String destinationAddress;
        private String goods;
        private String arrivalContactUser;
        private String arrivalContactMobilenum;

        /**
         * Symmetry hook for equals; a subclass body that overrides it can refuse to equal a plain
         * body.
         */
        protected boolean canEqual(Object other) {
            return other instanceof PublishLogisticsVehicleDemandRequestBody;
        }

        /**
         * Checks the superclass first, then seventeen fields in declaration order, and returns
         * false at the first mismatch; a null field matches only another null.
         */
        public boolean equals(Object o) {
            if (o == this) return true;
            // A null argument fails this instanceof test, so equals(null) returns false without
            // touching any getter.
            if (!(o instanceof PublishLogisticsVehicleDemandRequestBody)) return false;
            final PublishLogisticsVehicleDemandRequestBody other = (PublishLogisticsVehicleDemandRequestBody) o;
            if (!other.canEqual((Object) this)) return false;
            // Inherited RequestBody state must match before any field declared here is examined.
            if (!super.equals(o)) return false;
            // The field checks begin with publishUid; id, although declared first, is never
            // compared.
            final Object this$publishUid = this.getPublishUid();
            final Object other$publishUid = other.getPublishUid();
            if (this$publishUid == null ? other$publishUid != null : !this$publishUid.equals(other$publishUid))
                return false;
            final Object this$useDate = this.getUseDate();
            final Object other$useDate = other.getUseDate();
            if (this$useDate == null ? other$useDate != null : !this$useDate.equals(other$useDate)) return false;
            final Object this$vehicleType = this.getVehicleType();
            final Object other$vehicleType = other.getVehicleType();
            if (this$vehicleType == null ? other$vehicleType != null : !this$vehicleType.equals(other$vehicleType))
                return false;
            final Object this$vehicleNum = this.getVehicleNum();
            final Object other$vehicleNum = other.getVehicleNum();
            if (this$vehicleNum == null ? other$vehicleNum != null : !this$vehicleNum.equals(other$vehicleNum))
                return false;
            final Object this$freightType = this.getFreightType();
            final Object other$freightType = other.getFreightType();
            if (this$freightType == null ? other$freightType != null : !this$freightType.equals(other$freightType))
                return false;
            final Object this$freight = this.getFreight();
            final Object other$freight = other.getFreight();
            if (this$freight == null ? other$freight != null : !this$freight.equals(other$freight)) return false;
            final Object this$birthlandProvince = this.getBirthlandProvince();
            final Object other$birthlandProvince = other.getBirthlandProvince();
            // Birthland and destination fields are compared position by position, so moving an
            // address value from one group to the other makes two bodies unequal even though the
            // same strings appear.
            if (this$birthlandProvince == null ? other$birthlandProvince != null : !this$birthlandProvince.equals(other$birthlandProvince))
                return false;
            final Object this$birthlandCity = this.getBirthlandCity();
            final Object other$birthlandCity = other.getBirthlandCity();
            if (this$birthlandCity == null ? other$birthlandCity != null : !this$birthlandCity.equals(other$birthlandCity))
                return false;
            final Object this$birthlandArea = this.getBirthlandArea();
            final Object other$birthlandArea = other.getBirthlandArea();
            if (this$birthlandArea == null ? other$birthlandArea != null : !this$birthlandArea.equals(other$birthlandArea))
                return false;
            final Object this$birthlandAddress = this.getBirthlandAddress();
            final Object other$birthlandAddress = other.getBirthlandAddress();
            if (this$birthlandAddress == null ? other$birthlandAddress != null : !this$birthlandAddress.equals(other$birthlandAddress))
                return false;
            final Object this$destinationProvince = this.getDestinationProvince();
            final Object other$destinationProvince = other.getDestinationProvince();
            if (this$destinationProvince == null ? other$destinationProvince != null : !this$destinationProvince.equals(other$destinationProvince))
                return false;
            final Object this$destinationCity = this.getDestinationCity();
            final Object other$destinationCity = other.getDestinationCity();
            if (this$destinationCity == null ? other$destinationCity != null : !this$destinationCity.equals(other$destinationCity))
                return false;
            final Object this$destinationArea = this.getDestinationArea();
            final Object other$destinationArea = other.getDestinationArea();
            if (this$destinationArea == null ? other$destinationArea != null : !this$destinationArea.equals(other$destinationArea))
                return false;
            final Object this$destinationAddress = this.getDestinationAddress();
            final Object other$destinationAddress = other.getDestinationAddress();
            if (this$destinationAddress == null ? other$destinationAddress != null : !this$destinationAddress.equals(other$destinationAddress))
                return false;
            final Object this$goods = this.getGoods();
            final Object other$goods = other.getGoods();
            if (this$goods == null ? other$goods != null : !this$goods.equals(other$goods)) return false;
            final Object this$arrivalContactUser = this.getArrivalContactUser();
            final Object other$arrivalContactUser = other.getArrivalContactUser();
            if (this$arrivalContactUser == null ? other$arrivalContactUser != null : !this$arrivalContactUser.equals(other$arrivalContactUser))
                return false;
            final Object this$arrivalContactMobilenum = this.getArrivalContactMobilenum();
            final Object other$arrivalContactMobilenum = other.getArrivalContactMobilenum();
            // This is the last check, so reaching the return below means every compared field
            // matched.
            if (this$arrivalContactMobilenum == null ? other$arrivalContactMobilenum != null : !this$arrivalContactMobilenum.equals(other$arrivalContactMobilenum))
                return false;
            return true;
        }

        /**
         * Combines the superclass hash with seventeen field hashes in the same order that equals
         * uses, so equal bodies always hash alike; int overflow wraps silently.
         */
        public int hashCode() {
            final int PRIME = 59;
            // With a superclass hash s and a null publishUid, the next step leaves s * 59 + 43.
            int result = super.hashCode();
            final Object $publishUid = this.getPublishUid();
            result = result * PRIME + ($publishUid == null ? 43 : $publishUid.hashCode());
            final Object $useDate = this.getUseDate();
            result = result * PRIME + ($useDate == null ? 43 : $useDate.hashCode());
            final Object $vehicleType = this.getVehicleType();
            result = result * PRIME + ($vehicleType == null ? 43 : $vehicleType.hashCode());
            final Object $vehicleNum = this.getVehicleNum();
            result = result * PRIME + ($vehicleNum == null ? 43 : $vehicleNum.hashCode());
            final Object $freightType = this.getFreightType();
            result = result * PRIME + ($freightType == null ? 43 : $freightType.hashCode());
            final Object $freight = this.getFreight();
            result = result * PRIME + ($freight == null ? 43 : $freight.hashCode());
            final Object $birthlandProvince = this.getBirthlandProvince();
            // Each field ends up weighted by a different power of 59: for two fields with hashes a
            // and b, (s*59+a)*59+b differs from the swapped (s*59+b)*59+a whenever a != b.
            result = result * PRIME + ($birthlandProvince == null ? 43 : $birthlandProvince.hashCode());
            final Object $birthlandCity = this.getBirthlandCity();
            result = result * PRIME + ($birthlandCity == null ? 43 : $birthlandCity.hashCode());
            final Object $birthlandArea = this.getBirthlandArea();
            result = result * PRIME + ($birthlandArea == null ? 43 : $birthlandArea.hashCode());
            final Object $birthlandAddress = this.getBirthlandAddress();
            result = result * PRIME + ($birthlandAddress == null ? 43 : $birthlandAddress.hashCode());
            final Object $destinationProvince = this.getDestinationProvince();
            result = result * PRIME + ($destinationProvince == null ? 43 : $destinationProvince.hashCode());
            final Object $destinationCity = this.getDestinationCity();
            result = result * PRIME + ($destinationCity == null ? 43 : $destinationCity.hashCode());
            final Object $destinationArea = this.getDestinationArea();
            result = result * PRIME + ($destinationArea == null ? 43 : $destinationArea.hashCode());
            final Object $destinationAddress = this.getDestinationAddress();
            result = result * PRIME + ($destinationAddress == null ? 43 : $destinationAddress.hashCode());
            final Object $goods = this.getGoods();
            result = result * PRIME + ($goods == null ? 43 : $goods.hashCode());
            final Object $arrivalContactUser = this.getArrivalContactUser();
            result = result * PRIME + ($arrivalContactUser == null ? 43 : $arrivalContactUser.hashCode());
            final Object $arrivalContactMobilenum = this.getArrivalContactMobilenum();
            // Last term, matching the last field that equals checks; any field later added to
            // equals needs a term here too, or equal bodies could hash differently.
            result = result * PRIME + ($arrivalContactMobilenum == null ? 43 : $arrivalContactMobilenum.hashCode());
            return result;
        }

        /**
         * Setters store values without any check; null is accepted, and equals and hashCode handle
         * it.
         */
        public void setArrivalContactMobilenum(String arrivalContactMobilenum) {
            this.arrivalContactMobilenum = arrivalContactMobilenum;
        }

        public void setArrivalContactUser(String arrivalContactUser) {
            this.arrivalContactUser = arrivalContactUser;
        }

        public void setBirthlandAddress(String birthlandAddress) {
            this.birthlandAddress = birthlandAddress;
        }

        public void setBirthlandArea(String birthlandArea) {
            this.birthlandArea = birthlandArea;
        }

        public void setBirthlandCity(String birthlandCity) {
            this.birthlandCity = birthlandCity;
        }

        public void setBirthlandProvince(String birthlandProvince) {
            this.birthlandProvince = birthlandProvince;
        }

        public void setDestinationAddress(String destinationAddress) {
            this.destinationAddress = destinationAddress;
        }

        public void setDestinationArea(String destinationArea) {
            this.destinationArea = destinationArea;
        }

        public void setDestinationCity(String destinationCity) {
            this.destinationCity = destinationCity;
        }

        public void setDestinationProvince(String destinationProvince) {
            this.destinationProvince = destinationProvince;
        }

        /**
         * freight and freightType are set independently, and nothing here ties a freight value to
         * a particular freightType.
         */
        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setFreightType(String freightType) {
            this.freightType = freightType;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPublishUid(String publishUid) {
            this.publishUid = publishUid;
        }

        public void setUseDate(String useDate) {
            this.useDate = useDate;
        }

        /**
         * Takes a String, so any numeric value must be turned into text by the caller before it is
         * stored.
         */
        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        /**
         * Prints the seventeen compared fields in the order equals uses, with id left out; null
         * fields print as null.
         */
        public String toString() {
            return "PublishLogisticsVehicleDemandRequest.PublishLogisticsVehicleDemandRequestBody(publishUid=" + this.getPublishUid() + ", useDate=" + this.getUseDate() + ", vehicleType=" + this.getVehicleType() + ", vehicleNum=" + this.getVehicleNum() + ", freightType=" + this.getFreightType() + ", freight=" + this.getFreight() + ", birthlandProvince=" + this.getBirthlandProvince() + ", birthlandCity=" + this.getBirthlandCity() + ", birthlandArea=" + this.getBirthlandArea() + ", birthlandAddress=" + this.getBirthlandAddress() + ", destinationProvince=" + this.getDestinationProvince() + ", destinationCity=" + this.getDestinationCity() + ", destinationArea=" + this.getDestinationArea() + ", destinationAddress=" + this.getDestinationAddress() + ", goods=" + this.getGoods() + ", arrivalContactUser=" + this.getArrivalContactUser() + ", arrivalContactMobilenum=" + this.getArrivalContactMobilenum() + ")";
        }

        /**
         * Getters return the stored strings exactly as set, nulls included.
         */
        public String getPublishUid() {
            return this.publishUid;
        }

        public String getUseDate() {
            return this.useDate;
        }

        public String getVehicleType() {
            return this.vehicleType;
        }

        public String getVehicleNum() {
            return this.vehicleNum;
        }

        public String getFreightType() {
            return this.freightType;
        }

        public String getFreight() {
            return this.freight;
        }

        public String getBirthlandProvince() {
            return this.birthlandProvince;
        }

        public String getBirthlandCity() {
            return this.birthlandCity;
        }

        public String getBirthlandArea() {
            return this.birthlandArea;
        }

        public String getBirthlandAddress() {
            return this.birthlandAddress;
        }

        public String getDestinationProvince() {
            return this.destinationProvince;
        }

        public String getDestinationCity() {
            return this.destinationCity;
        }

        public String getDestinationArea() {
            return this.destinationArea;
        }

        public String getDestinationAddress() {
            return this.destinationAddress;
        }

        public String getGoods() {
            return this.goods;
        }

        public String getArrivalContactUser() {
            return this.arrivalContactUser;
        }

        public String getArrivalContactMobilenum() {
            return this.arrivalContactMobilenum;
        }
    }
}
