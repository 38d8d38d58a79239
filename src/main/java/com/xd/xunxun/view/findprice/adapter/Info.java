/*
 * Holds one category level whose selection state is kept both as a three-valued flag (all, part or
 * none selected) and as a boolean. setChecked writes both fields, but isChecked and isCheckedAll
 * read only the flag, so a flag of "02" still reports checked. Equality and hashing use levelName
 * alone, so entries with the same level but different category names collapse into one in sets and
 * maps.
 */
package com.xd.xunxun.view.findprice.adapter;

import java.util.Objects;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@ToString
public class Info {
    /**
     * 企业产品等级名称
     */
    @Getter
    @Setter
    private String categoryName;
    /**
     * 品类等级名称
     */
    @Getter
    @Setter
    private String levelName;

    /**
     * 该品类是否全部选"定制或者编辑"
     * 01:全部选中，02:部分选中，03:全部不选中
     */
    public static final String ALL_Checked = "01";
    public static final String PART_CHECKED = "02";
    public static final String NO_CHECKED = "03";
    @Getter
    @Setter
    private String isCheckedFlag;

    /**
     * 是否选中
     */
    @Getter
    @Setter
    private boolean isChecked;

    Info(String categoryName, String levelName, String isCheckedFlag, boolean isChecked) {
        this.categoryName = categoryName;
        this.levelName = levelName;
        this.isCheckedFlag = isCheckedFlag;
        this.isChecked = isChecked;
    }

    public static InfoBuilder builder() {
        return new InfoBuilder();
    }

    /**
     * Reads the flag, not the boolean field. Any flag other than "03", including null or "02",
     * counts as checked.
     */
    public boolean isChecked() {
        return !NO_CHECKED.equals(isCheckedFlag);
    }

    /**
     * True only for "01". A null or "02" flag gives false.
     */
    public boolean isCheckedAll() {
        return ALL_Checked.equals(isCheckedFlag);
    }

    /**
     * 如果品类选中，则全选
     */
    public void setChecked(boolean checked) {
        this.isChecked = checked;
        // A boolean maps only to "01" or "03". The partial "02" state can come only from the
        // builder or from setting isCheckedFlag directly.
        this.isCheckedFlag = checked ? ALL_Checked : NO_CHECKED;
    }

    /**
     * 判断品类等级中相同的依据为品类等级
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Info info = (Info) o;

        // Objects.equals treats two null level names as equal.
        return Objects.equals(levelName, info.levelName);

    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal entries share a hash.
        return Objects.hash( levelName);
    }
}
