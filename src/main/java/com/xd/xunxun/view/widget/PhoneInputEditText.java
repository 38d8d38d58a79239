/*
 * Phone number field that inserts a space after the 3rd and 7th digits while typing, for example
 * 13812345678 becomes "138 1234 5678". The field also blocks long-press and text selection so that
 * copy and paste menus cannot open. Its own setText calls re-enter the watcher, but they replace
 * the whole text, so count is neither 0 nor 1 and no second rewrite happens.
 */
package com.xd.xunxun.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.xd.xunxun.common.utils.tool.Util;

public class PhoneInputEditText extends AppCompatEditText {
    public PhoneInputEditText(Context context) {
        super(context);
        init();
    }

    public PhoneInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Focus is taken as soon as the view is built.
        requestFocus();
        setMaxLines( 13);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so 0 means a deletion and 1
                // means a single typed character.
                int len = s.toString().length();
                //删除
                if (count == 0) {
                    // When a deletion leaves "138 " at length 4, the trailing space is dropped to
                    // give "138". Length 9 does the same for the second space.
                    if (len == 4) {
                        setText(s.subSequence(0, 3));
                    }
                    if (len == 9) {
                        setText(s.subSequence(0, 8));
                    }
                }
                //添加
                if (count == 1) {
                    // Typing the 4th character turns "1381" into "138 1". At length 9, "138 12345"
                    // becomes "138 1234 5".
                    if (len == 4) {
                        String str1 = s.subSequence(0, 3).toString();
                        String str2 = s.subSequence(3, len).toString();
                        setText(str1 + " " + str2);
                    }
                    if (len == 9) {
                        String str1 = s.subSequence(0, 8).toString();
                        String str2 = s.subSequence(8, len).toString();
                        setText(str1 + " " + str2);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText puts the cursor at the start, so it is moved back to the end after every
                // change.
                setSelection (getText().toString().length());
            }
        });
        disableCopyAndPaste(this);
    }
    /**
     * The number is split at offsets 3 and 7 only when Util.ismobileNO accepts it. Any other
     * string is set unchanged, and the watcher does not reformat it because setText inserts more
     * than one character.
     */
    public void setPhoneText(String phone) {
        //是手机号码时先分段设置
        if(Util.ismobileNO(phone)){
            setText(phone.subSequence(0, 3).toString() + " " + phone.subSequence(3, 7).toString() + " " + phone.subSequence(7, phone.length()).toString());
        } else {
            setText(phone);
        }
    }
    @SuppressWarnings("deprecation")
    public void disableCopyAndPaste(EditText editText) {
        if (editText == null)
            return;

        try {
            editText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, so no selection handles or context
                    // menu appear.
                    return true;
                }
            });
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false stops the selection action mode from starting, so the copy,
                    // cut and paste bar never shows.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        } catch (Exception e) {
            // Any failure is only printed, and the field stays usable with whatever restrictions
            // were already applied.
            e.printStackTrace();
        }
    }

}
