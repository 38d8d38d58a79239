/*
 * Binds the price screen's views to fields of a PriceFragment and sends their clicks, touches and
 * text changes to the fragment's handlers, then undoes all of it on unbind. The constructor looks
 * up each view in the source layout. It stores the view on the fragment or keeps it here, then
 * attaches listeners that call onClick, onRvTouch, searchOnTouch or searchTextChange. Views that
 * carry a listener are also held in this object's own fields, so unbind can detach exactly those
 * listeners. Each bind pairs with one unbind: unbind clears target, so a second call fails.
 */
package com.xd.xunxun.view.findprice;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;
import com.xd.xunxun.view.widget.AutoScrollRecyclerView;
import com.youth.banner.Banner;

public class PriceFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  /**
   * Fragment that receives the views; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private PriceFragment target;

  /**
   * Each View field below holds a view that got a listener, kept only so unbind can remove that
   * listener.
   */
  private View rvUpDownView;

  private View clUpDownView;

  private View tvCategoryView;

  private View tvIndexCategoryView;

  private View searchLayoutView;

  private View etSearchView;

  /**
   * The same watcher instance must be passed to removeTextChangedListener in unbind, so it is kept
   * rather than recreated.
   */
  private TextWatcher etSearchTextWatcher;

  private View ivAccountView;

  private View ivGoToDetailView;

  private View tvMorePriceView;

  private View addPublishView;

  public PriceFragment_ViewBinding(final PriceFragment target, View source) {
    // The base binding binds its own views first, before this class fills the fragment's fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail when the id is absent from source; the
    // quoted text names the field and methods in that failure message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rv_up_down, "field 'rvUpDown', method 'onClick', and method 'onRvTouch'");
    target.rvUpDown = Utils.castView(view, R.id.rv_up_down, "field 'rvUpDown'", AutoScrollRecyclerView.class);
    rvUpDownView = view;
    // Clicks pass through the debouncing listener to the shared onClick, which must tell views
    // apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Whatever onRvTouch returns goes back to the framework, so returning true consumes the touch
    // on this list.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onRvTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_up_down, "field 'clUpDown' and method 'onClick'");
    target.clUpDown = Utils.castView(view, R.id.cl_up_down, "field 'clUpDown'", ConstraintLayout.class);
    clUpDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_all_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabIndex = Utils.findRequiredViewAsType(source, R.id.tab_index, "field 'tabIndex'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_index_category, "field 'tvIndexCategory' and method 'onClick'");
    target.tvIndexCategory = Utils.castView(view, R.id.tv_index_category, "field 'tvIndexCategory'", TextView.class);
    tvIndexCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_search, "field 'searchView' and method 'searchOnTouch'");
    target.searchView = Utils.castView(view, R.id.view_search, "field 'searchView'", ConstraintLayout.class);
    searchLayoutView = view;
    // The search container gets only a touch listener, no click listener, and its result likewise
    // decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.searchOnTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'searchTextChange'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", AutoCompleteTextView.class);
    etSearchView = view;
    // Only onTextChanged forwards, passing the current text; the before and after callbacks do
    // nothing.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.emptyUpdownView = Utils.findRequiredViewAsType(source, R.id.view_up_down_empty, "field 'emptyUpdownView'", TextView.class);
    // The four views from here on have no field on the fragment; they are looked up only to
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_account, "method 'onClick'");
    ivAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_to_detail, "method 'onClick'");
    ivGoToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_price, "method 'onClick'");
    tvMorePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_publish, "method 'onClick'");
    addPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceFragment target = this.target;
    // A second unbind throws here instead of failing on null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the bound views.
    target.banner = null;
    target.rvUpDown = null;
    target.clUpDown = null;
    target.rvPrice = null;
    target.tvCategory = null;
    target.tabIndex = null;
    target.vpDetail = null;
    target.tvIndexCategory = null;
    target.searchView = null;
    target.etSearch = null;
    target.emptyUpdownView = null;

    // Listeners are removed so the views stop calling into the fragment after unbinding.
    rvUpDownView.setOnClickListener(null);
    rvUpDownView.setOnTouchListener(null);
    rvUpDownView = null;
    clUpDownView.setOnClickListener(null);
    clUpDownView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvIndexCategoryView.setOnClickListener(null);
    tvIndexCategoryView = null;
    searchLayoutView.setOnTouchListener(null);
    searchLayoutView = null;
    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    ivAccountView.setOnClickListener(null);
    ivAccountView = null;
    ivGoToDetailView.setOnClickListener(null);
    ivGoToDetailView = null;
    tvMorePriceView.setOnClickListener(null);
    tvMorePriceView = null;
    addPublishView.setOnClickListener(null);
    addPublishView = null;

    // Base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
