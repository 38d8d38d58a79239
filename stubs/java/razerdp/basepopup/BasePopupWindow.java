// Stand-in for BasePopup 2.x (razerdp.basepopup): a PopupWindow base; the subclass gives onCreateContentView(), shown full width below an anchor.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private PopupWindow popupWindow;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    /** The popup's content; asked once, when first needed (so a subclass constructor has run by then). */
    public abstract View onCreateContentView();

    protected View createPopupById(int layoutResId) {
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }

    public Context getContext() {
        return context;
    }

    public <T extends View> T findViewById(int id) {
        return popup().getContentView().findViewById(id);
    }

    public void showPopupWindow(View anchor) {
        popup().showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private PopupWindow popup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(onCreateContentView(),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The background here is transparent. By default, BasePopup's popup dims the screen
            // behind it with a half-transparent dark colour.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(() -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            });
        }
        return popupWindow;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
