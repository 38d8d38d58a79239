/*
 * Edits one income or expense record by reusing the record-entry screen of JiYiBiActivity. The
 * record arrives as JSON in an extra. setupView fills in and locks the type and remark,
 * onCatalogsShown fills price and count into the catalog rows matching the record's lines, and
 * save posts the lines to JizhangEditApi. Both overrides read book, so they depend on setupView
 * having run first. On success the screen closes, and ShouZhiActivity reloads its list on resume.
 */
package com.xd.xunxun.view.yinji;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.xd.xunxun.R;
import com.xd.xunxun.view.yinji.model.HttpData;
import com.xd.xunxun.view.yinji.presenter.JiYiBiApi;
import com.xd.xunxun.view.yinji.presenter.JizhangEditApi;
import com.xd.xunxun.view.yinji.presenter.JizhanglistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改一条收支记录：日期与各品类的单价/数量/金额，保存到 recycleBook/edit
 */
public class ShouZhixiugaiActivity extends JiYiBiActivity {
    /**
     * The key under which getCallIntent stores the record's JSON.
     */
    private static final String EXTRA_BOOK = "extra_book";
    private JizhanglistBean book;

    public static Intent getCallIntent(Context context, JizhanglistBean book) {
        // Gson turns the bean into a string extra, so the bean needs no Parcelable support.
        // setupView requires this extra, so start the screen only through this method.
        return new Intent(context, ShouZhixiugaiActivity.class).putExtra(EXTRA_BOOK, new Gson().toJson(book));
    }

    @Override
    protected void setupView() {
        super.setupView();
        toolBarTitle.setText("修改记录");
        // The extra must be present: fromJson returns null for a null string, and the next line
        // would then throw.
        book = new Gson().fromJson(getIntent().getStringExtra(EXTRA_BOOK), JizhanglistBean.class);
        bizTime = book.getBizTime();
        tvBizTime.setText(bizTime);
        // Type "2" checks income and any other value checks expense. Both buttons are then
        // disabled, so an edit cannot change the type.
        rbShouru.setChecked("2".equals(book.getType()));
        rbZhichu.setChecked(!"2".equals(book.getType()));
        rbShouru.setEnabled(false);
        rbZhichu.setEnabled(false);
        etRemark.setText(book.getRemark());
        // The remark is shown read-only, and save does not send it.
        etRemark.setEnabled(false);
    }

    @Override
    protected void onCatalogsShown() {
        // A record without lines leaves every row empty.
        if (book.getBookSubList() == null) {
            return;
        }
        for (JiYiBiApi.bookSubList line : book.getBookSubList()) {
            // catalogRows is looked up by catalog id, and lines whose catalog has no row on screen
            // are skipped.
            View row = catalogRows.get(line.getCatalogId());
            if (row != null) {
                ((EditText) row.findViewById(R.id.et_price)).setText(line.getPrice());
                ((EditText) row.findViewById(R.id.et_count)).setText(line.getCount());
            }
        }
    }

    @Override
    protected void save(List<JiYiBiApi.bookSubList> lines) {
        List<JizhangEditApi.Body.BookSubListBean> subList = new ArrayList<>();
        for (JiYiBiApi.bookSubList line : lines) {
            // Each line is copied field for field into the edit request: catalog id, price, count,
            // amount.
            subList.add(new JizhangEditApi.Body.BookSubListBean(line.getCatalogId(), line.getPrice(), line.getCount(), line.getAmount()));
        }
        JizhangEditApi.Body body = new JizhangEditApi.Body();
        body.setBookId(book.getId());
        // bizTime starts as the record's own time, set in setupView.
        body.setBizTime(bizTime);
        body.setUserId(accountManager.getUserId());
        body.setBookSubList(subList);
        EasyHttp.post(this)
                .api(new JizhangEditApi()
                        .setbody(body)
                        .sethead(new JizhangEditApi.Head()))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        showToastMessage("修改成功");
                        // Closing returns to the list, whose onResume fetches page 0 again.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        showError(e.getMessage());
                    }
                });
    }
}
