/*
 * Response entity whose body lists the codes of the information types the user has chosen, one
 * code per element.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户定制的资讯类型
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InformationCustomResultEntity extends ResultWrappedEntity {
    private List<InformationCustomResultEntityBody> body;

    @Data
    public static class InformationCustomResultEntityBody {
        private String code;
    }
}
