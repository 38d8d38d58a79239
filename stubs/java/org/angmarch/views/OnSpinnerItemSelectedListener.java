// Stand-in for NiceSpinner (org.angmarch.views): told which item the user picked from the drop-down.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
