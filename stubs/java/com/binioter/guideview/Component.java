// Stand-in for GuideView (com.binioter.guideview): a view placed beside the highlighted target of a Guide.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    /** getAnchor(): the component sits left of the target. */
    int ANCHOR_LEFT = 1;
    /** getAnchor(): the component sits above the target. Any other anchor puts it below. */
    int ANCHOR_TOP = 4;
    /** getFitPosition(): aligned with the target's start (top or left) edge. */
    int FIT_START = 16;
    /** getFitPosition(): aligned with the target's end (bottom or right) edge. Any other fit centres it. */
    int FIT_END = 32;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    /** Shift to the right, in dp. */
    int getXOffset();

    /** Shift downwards, in dp. */
    int getYOffset();
}
