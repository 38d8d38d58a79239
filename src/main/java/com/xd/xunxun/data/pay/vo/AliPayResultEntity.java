/*
 * Response entity that adds one string body to the fields inherited from ResultWrappedEntity;
 * equality also compares those inherited fields.
 */
package com.xd.xunxun.data.pay.vo;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class AliPayResultEntity extends ResultWrappedEntity {

    private String body;
}
