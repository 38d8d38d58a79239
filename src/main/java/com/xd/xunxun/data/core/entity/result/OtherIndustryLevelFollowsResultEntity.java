/*
 * Holds a response whose body is a list of goods entries, each able to carry child entries of the
 * same type, so the body forms a tree. Each entry stores its selection as a string code and
 * exposes it as a boolean: any code but the none code reads as checked, and setting the boolean
 * writes only the full or none code.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OtherIndustryLevelFollowsResultEntity extends ResultWrappedEntity {
	public static final String ALL_Checked = "01";
	public static final String PART_CHECKED = "02";
	public static final String NO_CHECKED = "03";
	private List<OtherIndustryLevelFollowsResultEntityBody> body;

	@Data
	public class OtherIndustryLevelFollowsResultEntityBody {

		private String fid;
		private String fname;
		private String goodsLevel;
		private String categoryCode;
		private String goodsCode;
		private String categoryName;
		private String goodsName;
		private String gid;
		private String isCheckedFlag;
		private List<OtherIndustryLevelFollowsResultEntityBody> factoryGoodsVOList;

		public boolean isChecked() {
			// A null flag reads as checked, and so does the partial code.
			return !NO_CHECKED.equals(isCheckedFlag);
		}

		public void setChecked(boolean checked) {
			this.isCheckedFlag = checked?ALL_Checked:NO_CHECKED;
		}
	}

	/**
	 * Flat entry with the same checked rules but no child list.
	 */
	@Data
	public class OtherLevelChildEntity {

		private String fid;
		private String fname;
		private String goodsLevel;
		private String categoryCode;
		private String goodsCode;
		private String categoryName;
		private String goodsName;
		private String gid;
		private String isCheckedFlag;

		public boolean isChecked() {
			return !NO_CHECKED.equals(isCheckedFlag);
		}

		public void setChecked(boolean checked) {
			this.isCheckedFlag = checked?ALL_Checked:NO_CHECKED;
		}
	}
}
