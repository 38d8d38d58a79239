/*
 * Exercises LoadDataPagePresenter's page counter through an anonymous subclass whose loadData
 * records the page it sees. Traced calls: refresh records 0. A load-more after a page not flagged
 * last records 1. A load-more after a page flagged last records 1 again rather than 2. A final
 * refresh records 0.
 */
package com.xd.xunxun.data.http;

import static org.junit.Assert.assertEquals;

import com.xd.xunxun.data.core.entity.result.PageWrappedEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPagePresenter;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Paging every list screen rests on: refresh starts at page 0, load-more moves on and stops at the last page. */
public class LoadDataPagePresenterTest {
    private final List<Integer> loadedPages = new ArrayList<>();

    private final LoadDataPagePresenter<LoadDataView> presenter = new LoadDataPagePresenter<LoadDataView>() {
        @Override
        public void loadData() {
            loadedPages.add(page);
        }
    };

    /**
     * Only totalPages and the last flag are set, the two fields this test varies.
     */
    private static PageWrappedEntity<String> page(int totalPages, boolean last) {
        PageWrappedEntity<String> entity = new PageWrappedEntity<>();
        entity.setTotalPages(totalPages);
        entity.setLast(last);
        return entity;
    }

    @Test
    public void loadMoreStopsAtTheLastPageAndRefreshStartsOver() {
        presenter.refreshData();
        presenter.setPageParameter(page(2, false));
        presenter.loadMore();
        presenter.setPageParameter(page(2, true));
        presenter.loadMore();
        presenter.refreshData();
        assertEquals(java.util.Arrays.asList(0, 1, 1, 0), loadedPages);
    }
}
