// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): one tab, a text in its selected or normal colour.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class TabView extends TextView implements ITabView {
    private TabTitle title = new TabTitle.Builder().build();
    private boolean checked;

    public TabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setChecked(false);
    }

    public void setTitle(TabTitle title) {
        this.title = title;
        setText(title.getContent());
        setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        setTextColor(checked ? title.getColorSelected() : title.getColorNormal());
        setBackgroundColor(checked ? Color.WHITE : Color.TRANSPARENT);
    }
}
