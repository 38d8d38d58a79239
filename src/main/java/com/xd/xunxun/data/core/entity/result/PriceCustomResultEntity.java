package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格定制
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PriceCustomResultEntity extends ResultWrappedEntity {
}
