package com.xd.xunxun.view.findprice.activity;

/**
 * 更多价格：与 PriceDetailsActivity 相同的工厂价格界面（全部 / 我的关注），不带筛选条件
 */
public class MorePricesActivity extends PriceDetailsActivity {
}
