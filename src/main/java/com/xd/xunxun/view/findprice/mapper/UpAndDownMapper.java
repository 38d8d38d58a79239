/*
 * Groups up-and-down price entries by factory id and turns each group into one
 * FactoryInfoWrapperModel. The fid list of the first entry decides which groups are built and in
 * what order. For each fid, the matching entries are selected and joined into one info string.
 * They are then sorted so that the first one supplies the header fields.
 */
package com.xd.xunxun.view.findprice.mapper;

import com.xd.xunxun.common.utils.tool.LogUtil;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownResultEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class UpAndDownMapper {

    public static List<FactoryInfoWrapperModel> transform(List<GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent> contents) {
        final List<FactoryInfoWrapperModel> models = new ArrayList<>();
        LogUtil.e("++++++" + contents);
        // The fid list is read only from the first element, so an empty contents list throws here.
        List<String> fids = contents.get(0).getFidSet();
        for (String fid : fids) {
            final List<GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent> subEntities = (List<GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent>)
                    CollectionUtils.select(contents, input -> fid.equals(input.getFid()));
            if (CollectionUtils.isEmpty(subEntities)) {
                return null;
            }

            String info = "";
            for (GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent subEntity : subEntities) {
                {
                    final String subL = subEntity.getGoodsLevel();
                    final double latestPrice = subEntity.getLatestPrice();
                    final boolean priceUp = subEntity.isPriceUp();
                    final int priceGap = subEntity.getPriceDif();
                    // Each entry appends one segment. For example, level A, price 2500.0, up and
                    // gap 30 give " A: 2500.0元 ↑30元". The string is built before sorting, so the
                    // segments keep input order.
                    info += " " + subL + ": " + latestPrice + "元 " +
                            getArrow(priceUp) + priceGap + "元";
                }

            }
            FactoryInfoWrapperModel model = new FactoryInfoWrapperModel();
            model.setInfo(info);
            // Sorting uses the natural order of the element type and reorders the selected list in
            // place.
            Collections.sort(subEntities);
            final GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent temp = subEntities.get(0);
            model.setFid(temp.getFid());
            model.setFname(temp.getFname());
            model.setIndustry(temp.getIndustry());
            model.setPubilishDate(temp.getPubilishDate());
            models.add(model);

        }
        return models;
    }

    public static String getArrow(boolean up) {
        return up ? "↑" : "↓";
    }
}
