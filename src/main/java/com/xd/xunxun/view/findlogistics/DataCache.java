/*
 * Static holder shared across the app: a fixed list of freight pricing types, and a types list
 * that stays null until it is assigned through setTypes or directly.
 */
package com.xd.xunxun.view.findlogistics;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;

import java.util.Arrays;
import java.util.List;

/**
 * 用途：搜索的时候如果要查询货运类型数据，先来这里找一找，这里可能会有缓存
 */
public class DataCache {

    public static List<String> freightTypes = Arrays.asList("元/吨","包车");

    public static void setTypes(List<AllCategoryResultEntity.AllCategoryResultEntityBody> types) {
        DataCache.types = types;
    }

    public static List<AllCategoryResultEntity.AllCategoryResultEntityBody> types;

}
