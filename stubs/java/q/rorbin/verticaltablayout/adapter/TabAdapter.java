// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): how many tabs there are and the title of each.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {
    int getCount();

    ITabView.TabTitle getTitle(int position);
}
