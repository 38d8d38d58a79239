/*
 * Connects InformationCustomFragment to its inflated layout with ButterKnife. The constructor
 * finds the list and the follow button, stores them in the fragment's fields and sends button
 * clicks to onViewClicked. unbind undoes all of this.
 */
package com.xd.xunxun.view.user.fragement;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class InformationCustomFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private InformationCustomFragment target;
  
  private View view7f0a00bd;
  
  @UiThread
  public InformationCustomFragment_ViewBinding(final InformationCustomFragment target, View view) {
    super(target, view);
    this.target = target;
    target.rvContent = (RecyclerView)Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // Throws if the layout lacks this id, naming the field and method in the message. The same
    // view is then cast to Button and kept so unbind can detach its listener.
    view = Utils.findRequiredView(view, R.id.btn_follow_information, "field 'btnFollowInformation' and method 'onViewClicked'");
    target.btnFollowInformation = (Button)Utils.castView(view, R.id.btn_follow_information, "field 'btnFollowInformation'", Button.class);
    this.view7f0a00bd = view;
    // The debouncing listener filters out clicks that arrive in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
  }
  
  public void unbind() {
    InformationCustomFragment informationCustomFragment = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound once. This
    // class's fields are cleared before the base class unbinds its own views.
    if (informationCustomFragment != null) {
      this.target = null;
      informationCustomFragment.rvContent = null;
      informationCustomFragment.btnFollowInformation = null;
      this.view7f0a00bd.setOnClickListener(null);
      this.view7f0a00bd = null;
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
