/*
 * Adds page-based loading to LoadDataPresenter: subclasses implement loadData to fetch the current
 * page and call setPageParameter after each response, so totalPages bounds later loadMore calls.
 * refreshData restarts from page 0, while loadMore advances one page but stays on the last page.
 */
package com.xd.xunxun.data.http.subscriber;

import com.xd.xunxun.data.core.entity.result.PageWrappedEntity;

public abstract class LoadDataPagePresenter<T extends LoadDataView> extends LoadDataPresenter<T> {
    public static final int INITIAL_PAGE = 0;
    protected int page=INITIAL_PAGE;
    private static final int INITIAL_SIZE = 20;
    protected int size=INITIAL_SIZE;
    protected int totalPages;
    protected boolean isLast;
    protected boolean isEmpty;
    protected boolean isMore;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }



    public void refreshData() {
        super.refreshData();
        this.page=INITIAL_PAGE;
        loadData();
    }

    public void loadMore(){
        this.page=this.page+1;
        // Clamps to the last page: with totalPages 3, page moving to 3 becomes 2; with totalPages
        // 0, max keeps it at 0 instead of -1.
        if(this.page>totalPages-1){
            this.page=Math.max(totalPages-1, INITIAL_PAGE);
        }
        loadData();
    }

    /**
     * A failed load steps back from the page loadMore moved to, so the next load-more asks for
     * that page again.
     */
    protected void stepBackFailedPage() {
        if (this.page > INITIAL_PAGE) {
            this.page--;
        }
    }

    public abstract void loadData();

    public void setPageParameter(PageWrappedEntity pageWrappedEntity){
        this.totalPages=pageWrappedEntity.getTotalPages();
        this.isLast=pageWrappedEntity.isLast();
        this.isEmpty=pageWrappedEntity.isEmpty();
        // True whenever the response belongs to a page past the first.
        this.isMore=this.page!=INITIAL_PAGE;
    }
}
