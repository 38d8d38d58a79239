/*
 * Response entity listing industries, each with a code, a name and a checked marker.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 行业列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IndustrysResultEntity extends ResultWrappedEntity {
    private List<IndustrysResult> body;

    @Data
    public static class IndustrysResult {
        private String code;
        private String cname;
        /** "1" 已选 */
        private String isChecked;

        public boolean isChecked() {
            // Only the exact string "1" counts as checked; null, "0" or any other value reads as
            // unchecked.
            return "1".equals(isChecked);
        }

        public void setIsCheck(boolean checked) {
            // Writes "1" or "0", so isChecked() reads back the value that was set.
            isChecked = checked ? "1" : "0";
        }
    }
}
