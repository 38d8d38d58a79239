/*
 * Models a result that carries a list of bodies on top of the fields of ResultWrappedEntity, with
 * Lombok generating accessors, equals, hashCode and toString. Each body reports a list item type
 * from whether its company is blank, so one list can show both order kinds. Bodies hold driver
 * orders, driver orders hold nodes, and nodes hold attachments.
 */
package com.xd.xunxun.data.core.entity.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@ToString
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class ViewLogisticsDemandOrderInfoEntity extends ResultWrappedEntity {
    //物流单
    public static final int TYPE_LOGISTIC_ORDER = 1;
    //车辆单
    public static final int TYPE_DRIVER_ORDER = 2;

    private List<ViewLogisticsDemandOrderInfoBody> body;


    @Data
    @EqualsAndHashCode(callSuper = false)
    public class ViewLogisticsDemandOrderInfoBody implements MultiItemEntity {

        private int grabVehicleNum;
        private int reportVehicleNum;
        private String vdoid;
        private int alsoNeedReportVehicleNum;
        private long grabTime;
        private String id;
        private String partnerId;
        private String status;
        private String contactUser;
        private String contactMobilenum;
        //公司
        private String company;
        private List<DriverOrderEntity> driverOrderVOList;
        private String goods;

        @Override
        public int getItemType() {
            // StringUtils.isBlank is true for null, empty or whitespace-only text, so company "  "
            // gives 2 (driver order) and company "A" gives 1 (logistics order).
            return StringUtils.isBlank(company) ? TYPE_DRIVER_ORDER : TYPE_LOGISTIC_ORDER;
        }
    }

    /**
     * Being a non-static inner class, each instance needs an enclosing
     * ViewLogisticsDemandOrderInfoEntity to be created.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public class DriverOrderEntity {
        private String vdoid;
        private String licenseno;
        private long createTime;
        private String dispatchDate;
        private String auditStatus;
        private String driverMobile;
        private String driverName;
        private long updateTime;
        private String id;
        private String poid;
        private String status;
        private List<Node> nodeVOList;
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Node {
        /**
         * These constants are the values the status field below takes.
         */
        public static final int STATUS_NO_PROCESS = 0;
        public static final int STATUS_ALREADY_PROGRESS = 1;
        public static final int STATUS_WILL_PROCESS = 2;

        private String nodeName;
        private String node;
        private List<Attachment> attachments;
        private String doid;
        private String id;
        private long bizTime;
        //0,1,2
        private int status;
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Attachment {
        private String businessId;
        private String name;
        private String id;
        private String fileUrl;
    }
}
