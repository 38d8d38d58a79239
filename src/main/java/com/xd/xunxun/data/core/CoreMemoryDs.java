/*
 * Keeps the latest three-level nested industry map in memory; the getter returns the same
 * reference the setter stored, or null before any set.
 */
package com.xd.xunxun.data.core;

import java.util.Map;

public class CoreMemoryDs {

    private Map<String, Map<String, Map<String, String>>> levels;//其他最新所属行业map

    public void setOtherIndustryLevels(Map<String, Map<String, Map<String, String>>> levels) {
        this.levels = levels;
    }

    public Map<String, Map<String, Map<String, String>>> getOtherLevelsFormMemory() {
        return this.levels;
    }
}
