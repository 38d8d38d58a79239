// Stand-in for NiceSpinner (org.angmarch.views): turns an item into the text the spinner shows for it.
package org.angmarch.views;

import android.text.Spannable;

public interface SpinnerTextFormatter<T> {
    Spannable format(T item);
}
