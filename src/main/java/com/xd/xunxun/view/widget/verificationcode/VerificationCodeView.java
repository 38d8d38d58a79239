/*
 * Shows a six-digit code as six boxes, while a transparent, full-size EditText on top takes the
 * keyboard input. Each text change runs showCode, which fills the boxes from the current text.
 * showCode then tells the listener either that all six digits are present or that the code is
 * incomplete. setTexts and clearInputContent write to the same EditText, so they go through the
 * same path.
 */
package com.xd.xunxun.view.widget.verificationcode;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xd.xunxun.R;

/**
 * 短信验证码输入框：一排数字格，上面盖一个透明的输入框，输满后回调
 */
public class VerificationCodeView extends RelativeLayout {
    private static final int CODE_LENGTH = 6;

    private final TextView[] codeViews = new TextView[CODE_LENGTH];
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView codeView = new TextView(context);
            codeView.setGravity(Gravity.CENTER);
            codeView.setTextSize(22);
            codeView.setTextColor(Color.BLACK);
            codeView.setBackgroundResource(R.drawable.shape_code_box);
            // Zero width with weight 1 gives the six boxes equal shares of the row.
            boxes.addView(codeView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            codeViews[i] = codeView;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background, plus a hidden cursor, leave the boxes as the only place
        // the digits show; the field still receives taps because it is added above them.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at six characters, so the completeness check in showCode can be a plain
        // equality.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Boxes past the end of the text are blanked: "123" fills three boxes and clears
            // three.
            codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (inputCompleteListener == null) {
            return;
        }
        if (code.length() == CODE_LENGTH) {
            inputCompleteListener.inputComplete(code);
        } else {
            inputCompleteListener.deleteContent();
        }
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * 填入验证码(如从短信中读到的)，多出的位数由长度过滤舍去
     */
    public void setTexts(String content) {
        editText.setText(content);
    }

    public void clearInputContent() {
        editText.setText("");
    }

    public interface InputCompleteListener {
        void inputComplete(String content);

        void deleteContent();
    }
}
