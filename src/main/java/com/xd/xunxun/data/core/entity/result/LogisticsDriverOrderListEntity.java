/*
 * Models a paged list of driver order records: an outer result wrapper holds one body, the body is
 * a page type parameterised with Content, and each Content is a flat record of strings plus one
 * long timestamp. Content defines its own field-by-field equals and hashCode, and both methods
 * visit the same fields in the same order. Lombok annotations supply accessors and toString; no
 * behaviour beyond value storage and comparison is defined here.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, Lombok's equals and hashCode for this wrapper also call
 * ResultWrappedEntity's versions, so two wrappers match only when the inherited state and the body
 * both match.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LogisticsDriverOrderListEntity extends ResultWrappedEntity {

	/**
	 * Stays null until a setter or some other code assigns it, so callers reading getBody() must
	 * allow for null before reaching the page content.
	 */
	private LogisticsDriverOrderListEntityBody body;

	/**
	 * Binding the page type's parameter to Content means any items the page type exposes are typed
	 * as Content records. With callSuper set, equality of two bodies also depends on
	 * PageWrappedEntity's own equals.
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class LogisticsDriverOrderListEntityBody extends PageWrappedEntity<LogisticsDriverOrderListEntityBody.Content> {
		@Data
		public static class Content {

			/**
			 * Any field added to Content must also be added here and in hashCode; leaving it out
			 * of one of them can make two equal records hash differently and break HashMap or
			 * HashSet lookups.
			 */
			@Override
            public boolean equals(Object o) {
                // Same-reference check returns early so an object always equals itself without
                // walking every field.
                if (o == this) return true;
                if (!(o instanceof Content)) return false;
                final Content other = (Content) o;
                // Asking the other object whether it accepts this one keeps equals symmetric when
                // a subclass overrides canEqual to reject plain Content instances.
                if (!other.canEqual((Object) this)) return false;
                final Object this$destinationProvince = this.getDestinationProvince();
                final Object other$destinationProvince = other.getDestinationProvince();
                // Each string comparison follows one null-safe pattern: two nulls count as equal,
                // one null against a value is unequal, otherwise String.equals decides. The first
                // mismatch returns false and skips the remaining fields.
                if (this$destinationProvince == null ? other$destinationProvince != null : !this$destinationProvince.equals(other$destinationProvince))
                    return false;
                final Object this$licenseno = this.getLicenseno();
                final Object other$licenseno = other.getLicenseno();
                if (this$licenseno == null ? other$licenseno != null : !this$licenseno.equals(other$licenseno))
                    return false;
                final Object this$destinationAddress = this.getDestinationAddress();
                final Object other$destinationAddress = other.getDestinationAddress();
                if (this$destinationAddress == null ? other$destinationAddress != null : !this$destinationAddress.equals(other$destinationAddress))
                    return false;
                final Object this$dispatchDate = this.getDispatchDate();
                final Object other$dispatchDate = other.getDispatchDate();
                if (this$dispatchDate == null ? other$dispatchDate != null : !this$dispatchDate.equals(other$dispatchDate))
                    return false;
                final Object this$birthlandAddress = this.getBirthlandAddress();
                final Object other$birthlandAddress = other.getBirthlandAddress();
                if (this$birthlandAddress == null ? other$birthlandAddress != null : !this$birthlandAddress.equals(other$birthlandAddress))
                    return false;
                final Object this$updateTime = this.getUpdateTime();
                final Object other$updateTime = other.getUpdateTime();
                if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
                    return false;
                final Object this$poid = this.getPoid();
                final Object other$poid = other.getPoid();
                if (this$poid == null ? other$poid != null : !this$poid.equals(other$poid)) return false;
                final Object this$destinationCity = this.getDestinationCity();
                final Object other$destinationCity = other.getDestinationCity();
                if (this$destinationCity == null ? other$destinationCity != null : !this$destinationCity.equals(other$destinationCity))
                    return false;
                final Object this$vdoid = this.getVdoid();
                final Object other$vdoid = other.getVdoid();
                if (this$vdoid == null ? other$vdoid != null : !this$vdoid.equals(other$vdoid)) return false;
                final Object this$destinationArea = this.getDestinationArea();
                final Object other$destinationArea = other.getDestinationArea();
                if (this$destinationArea == null ? other$destinationArea != null : !this$destinationArea.equals(other$destinationArea))
                    return false;
                // createTime is a primitive long, so it is compared with != directly; it cannot be
                // null and defaults to 0 when never set.
                if (this.getCreateTime() != other.getCreateTime()) return false;
                final Object this$birthlandProvince = this.getBirthlandProvince();
                final Object other$birthlandProvince = other.getBirthlandProvince();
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
                final Object this$statusNames = this.getStatusNames();
                final Object other$statusNames = other.getStatusNames();
                if (this$statusNames == null ? other$statusNames != null : !this$statusNames.equals(other$statusNames))
                    return false;
                final Object this$auditStatus = this.getAuditStatus();
                final Object other$auditStatus = other.getAuditStatus();
                if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
                    return false;
                final Object this$driverMobile = this.getDriverMobile();
                final Object other$driverMobile = other.getDriverMobile();
                if (this$driverMobile == null ? other$driverMobile != null : !this$driverMobile.equals(other$driverMobile))
                    return false;
                final Object this$driverName = this.getDriverName();
                final Object other$driverName = other.getDriverName();
                if (this$driverName == null ? other$driverName != null : !this$driverName.equals(other$driverName))
                    return false;
                final Object this$id = this.getId();
                final Object other$id = other.getId();
                if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
                final Object this$auditStatusName = this.getAuditStatusName();
                final Object other$auditStatusName = other.getAuditStatusName();
                if (this$auditStatusName == null ? other$auditStatusName != null : !this$auditStatusName.equals(other$auditStatusName))
                    return false;
                final Object this$birthlandAddrFull = this.getBirthlandAddrFull();
                final Object other$birthlandAddrFull = other.getBirthlandAddrFull();
                if (this$birthlandAddrFull == null ? other$birthlandAddrFull != null : !this$birthlandAddrFull.equals(other$birthlandAddrFull))
                    return false;
                final Object this$destinationAddrFull = this.getDestinationAddrFull();
                final Object other$destinationAddrFull = other.getDestinationAddrFull();
                if (this$destinationAddrFull == null ? other$destinationAddrFull != null : !this$destinationAddrFull.equals(other$destinationAddrFull))
                    return false;
                final Object this$status = this.getStatus();
                final Object other$status = other.getStatus();
                if (this$status == null ? other$status != null : !this$status.equals(other$status))
                    return false;
                final Object this$arrivalContactUser = this.getArrivalContactUser();
                final Object other$arrivalContactUser = other.getArrivalContactUser();
                if (this$arrivalContactUser == null ? other$arrivalContactUser != null : !this$arrivalContactUser.equals(other$arrivalContactUser))
                    return false;
                final Object this$arrivalContactMobilenum = this.getArrivalContactMobilenum();
                final Object other$arrivalContactMobilenum = other.getArrivalContactMobilenum();
                if (this$arrivalContactMobilenum == null ? other$arrivalContactMobilenum != null : !this$arrivalContactMobilenum.equals(other$arrivalContactMobilenum))
                    return false;
                final Object this$goods = this.getGoods();
                final Object other$goods = other.getGoods();
                if (this$goods == null ? other$goods != null : !this$goods.equals(other$goods))
                    return false;
                // Reached only when every one of the compared fields matched.
                return true;
            }

            /**
             * Subclasses can override this to narrow what they accept; equals calls it on the
             * other object, not on this one.
             */
            protected boolean canEqual(Object other) {
                return other instanceof Content;
            }

            @Override
            public int hashCode() {
                // Each step multiplies the running result by 59 and adds the field's hash, with 43
                // for a null field. With two leading nulls, for example, 1*59+43 = 102, and then
                // 102*59+43 = 6061. Integer overflow wraps silently, which is harmless for a hash.
                final int PRIME = 59;
                int result = 1;
                final Object $destinationProvince = this.getDestinationProvince();
                result = result * PRIME + ($destinationProvince == null ? 43 : $destinationProvince.hashCode());
                final Object $licenseno = this.getLicenseno();
                result = result * PRIME + ($licenseno == null ? 43 : $licenseno.hashCode());
                final Object $destinationAddress = this.getDestinationAddress();
                result = result * PRIME + ($destinationAddress == null ? 43 : $destinationAddress.hashCode());
                final Object $dispatchDate = this.getDispatchDate();
                result = result * PRIME + ($dispatchDate == null ? 43 : $dispatchDate.hashCode());
                final Object $birthlandAddress = this.getBirthlandAddress();
                result = result * PRIME + ($birthlandAddress == null ? 43 : $birthlandAddress.hashCode());
                final Object $updateTime = this.getUpdateTime();
                result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
                final Object $poid = this.getPoid();
                result = result * PRIME + ($poid == null ? 43 : $poid.hashCode());
                final Object $destinationCity = this.getDestinationCity();
                result = result * PRIME + ($destinationCity == null ? 43 : $destinationCity.hashCode());
                final Object $vdoid = this.getVdoid();
                result = result * PRIME + ($vdoid == null ? 43 : $vdoid.hashCode());
                final Object $destinationArea = this.getDestinationArea();
                result = result * PRIME + ($destinationArea == null ? 43 : $destinationArea.hashCode());
                final long $createTime = this.getCreateTime();
                // Folds the 64-bit value into an int by XOR-ing its high half into its low half.
                // For example, createTime 0x1_00000002 gives a high half of 1, and 1 ^
                // 0x1_00000002 = 0x1_00000003, which casts to 3.
                result = result * PRIME + (int) ($createTime >>> 32 ^ $createTime);
                final Object $birthlandProvince = this.getBirthlandProvince();
                result = result * PRIME + ($birthlandProvince == null ? 43 : $birthlandProvince.hashCode());
                final Object $birthlandCity = this.getBirthlandCity();
                result = result * PRIME + ($birthlandCity == null ? 43 : $birthlandCity.hashCode());
                final Object $birthlandArea = this.getBirthlandArea();
                result = result * PRIME + ($birthlandArea == null ? 43 : $birthlandArea.hashCode());
                final Object $statusNames = this.getStatusNames();
                result = result * PRIME + ($statusNames == null ? 43 : $statusNames.hashCode());
                final Object $auditStatus = this.getAuditStatus();
                result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
                final Object $driverMobile = this.getDriverMobile();
                result = result * PRIME + ($driverMobile == null ? 43 : $driverMobile.hashCode());
                final Object $driverName = this.getDriverName();
                result = result * PRIME + ($driverName == null ? 43 : $driverName.hashCode());
                final Object $id = this.getId();
                result = result * PRIME + ($id == null ? 43 : $id.hashCode());
                final Object $auditStatusName = this.getAuditStatusName();
                result = result * PRIME + ($auditStatusName == null ? 43 : $auditStatusName.hashCode());
                final Object $birthlandAddrFull = this.getBirthlandAddrFull();
                result = result * PRIME + ($birthlandAddrFull == null ? 43 : $birthlandAddrFull.hashCode());
                final Object $destinationAddrFull = this.getDestinationAddrFull();
                result = result * PRIME + ($destinationAddrFull == null ? 43 : $destinationAddrFull.hashCode());
                final Object $status = this.getStatus();
                result = result * PRIME + ($status == null ? 43 : $status.hashCode());
                final Object $arrivalContactUser = this.getArrivalContactUser();
                result = result * PRIME + ($arrivalContactUser == null ? 43 : $arrivalContactUser.hashCode());
                final Object $arrivalContactMobilenum = this.getArrivalContactMobilenum();
                result = result * PRIME + ($arrivalContactMobilenum == null ? 43 : $arrivalContactMobilenum.hashCode());
                final Object $goods = this.getGoods();
                result = result * PRIME + ($goods == null ? 43 : $goods.hashCode());
                // Uses exactly the fields equals compares, so records that are equal always
                // produce the same hash.
                return result;
            }

			/**
			 * The destination fields split the address into province, city, area and a
			 * street-level part, while destinationAddrFull holds a separate combined string. No
			 * code here builds the full string from the parts or checks that they agree.
			 */
			private String destinationProvince;

			/**
			 * licenseno, poid and vdoid are stored and compared as plain strings; nothing in this
			 * class validates their format.
			 */
			private String licenseno;
			private String destinationAddress;
			/**
			 * dispatchDate and updateTime are held as strings while createTime is a long, so
			 * sorting or comparing these times needs different handling for each.
			 */
			private String dispatchDate;
			private String birthlandAddress;
			private String updateTime;
			private String poid;
			private String destinationCity;
			private String vdoid;
			private String destinationArea;
			/**
			 * The only primitive field: a missing value reads as 0 rather than null, so 0 cannot
			 * be told apart from an absent value.
			 */
			private long createTime;
			/**
			 * The birthland fields mirror the destination fields, with the same province, city,
			 * area and address parts plus birthlandAddrFull as a separate combined string.
			 */
			private String birthlandProvince;
			private String birthlandCity;
			private String birthlandArea;
			/**
			 * statusNames, status, auditStatus and auditStatusName are independent strings; no
			 * code here keeps a name in step with its matching status value.
			 */
			private String statusNames;
			private String auditStatus;
			/**
			 * driverName and driverMobile describe the driver on the record, while
			 * arrivalContactUser and arrivalContactMobilenum hold a separate contact pair.
			 */
			private String driverMobile;
			private String driverName;
			/**
			 * id is a string and is compared like every other field, so two records with the same
			 * id but any other differing field are not equal.
			 */
			private String id;
			private String auditStatusName;
			private String birthlandAddrFull;
			private String destinationAddrFull;
			private String status;
			private String arrivalContactUser;
			private String arrivalContactMobilenum;
			/**
			 * goods is a single string, so it is compared and hashed as a whole value.
			 */
			private String goods;
		}
	}
}
