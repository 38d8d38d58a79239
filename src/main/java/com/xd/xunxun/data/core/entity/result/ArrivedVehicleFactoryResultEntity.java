/*
 * Maps a paged response of per-factory vehicle arrival records. The body extends
 * PageWrappedEntity, and its items are factory records with arrivedNum and vehicleNum counts,
 * region and province codes and names, and a business date and time. isToday turns the string flag
 * into a boolean.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ArrivedVehicleFactoryResultEntity extends ResultWrappedEntity {

    private ArrivedVehicleFactoryResultEntityBody body;

    @Data
    @EqualsAndHashCode(callSuper = true)
    public class ArrivedVehicleFactoryResultEntityBody extends PageWrappedEntity<ArrivedVehicleFactoryResultEntityBody.FArrivedVehicleFactoryContent> {

        @Data
        public class FArrivedVehicleFactoryContent {

            private String fid;
            private String fname;
            private int arrivedNum;
            private String bizDate;
            private String regionCode;
            private String provinceCode;
            private String regionName;
            private String isToday;
            private int vehicleNum;
            private String provinceName;
            private String bizTime;

            /**
             * Only the exact string "1" counts as today, so null, "0" or any other value gives
             * false.
             */
            public boolean isToday() {
                return "1".equals(isToday);
            }
        }

    }
}
