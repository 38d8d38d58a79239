/*
 * Holds a response whose body maps string keys to lists of level entries, each describing a goods
 * item together with its category and industry names and codes.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OtherLevelsResultEntity extends ResultWrappedEntity {
	private Map<String, List<OhhterLevelEntity>> body;

	@Data
	public class OhhterLevelEntity {
		private String fid;
		private String fname;
		private String goodsLevel;
		private String categoryCode;
		private String goodsCode;
		private String categoryName;
		private String goodsName;
		private String industry;
		private String industryCode;
	}
}
