/*
 * Static helpers that build and show the app's dialogs in one call. They cover MaterialDialog
 * message, input, list and custom-view dialogs, date and time pickers shown through a
 * FragmentManager, and DialogFragment subclasses created by their factory methods. Most message
 * helpers pass fixed Chinese button labels into showBasicDialog, so changing its defaults or
 * callback wiring affects all of them. Builder-based helpers display at once, except
 * showHintInfoConfirmNoCancelMessageDialog, which only builds. Fragment helpers show with the
 * fragment's own tag, and the class holds no state.
 */
package com.xd.xunxun.navigation;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.xd.xunxun.R;
import com.xd.xunxun.view.enter.TipUpgradeDialogFragment;
import com.xd.xunxun.view.widget.CueInfoDialogFragment;
import com.xd.xunxun.view.widget.OneMessageFragment;
import com.xd.xunxun.view.widget.verificationcode.InputDialogFragment;
import com.xd.xunxun.view.widget.verificationcode.TwoMessageFragment;

import java.util.Calendar;

public class ShowDialogManager {

    /**
     * 基本对话框
     *
     * @param context            context
     * @param title              title
     * @param content            content
     * @param positiveText       确定文字描述
     * @param negativeText       取消文字描述
     * @param negativeCallback   取消监听
     * @param positiveCallback   确定监听
     * @param cancelabel 点击周边是否自动消失
     */
    public static MaterialDialog showBasicDialog(Context context, String title, String content, String positiveText
            , String negativeText, MaterialDialog.SingleButtonCallback negativeCallback
            , MaterialDialog.SingleButtonCallback positiveCallback, boolean cancelabel) {
        // Only null falls back to the string resources. Callers that pass an empty string, such as
        // showInfoMessageDialog, skip this substitution and hand the empty label straight to the
        // builder.
        if (positiveText == null)
            positiveText = context.getString(R.string.confirm);
        if (negativeText == null)
            negativeText = context.getString(R.string.cancle);

        // show() builds and displays the dialog in one step and returns it, so a caller can keep
        // the reference and dismiss it later.
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onNegative(negativeCallback)
                .onPositive(positiveCallback)
                .cancelable(cancelabel)
                .show();
    }

    /**
     * Text input dialog whose typed text is delivered only through the InputCallback; no
     * positive-button callback is set. The parameters take the negative label before the positive
     * one, the reverse of showBasicDialog.
     */
    public static void showInputBasicDialog(Context context, String title, String negativeText
            , String positiveText, String hint, MaterialDialog.SingleButtonCallback negativeCallback
            , MaterialDialog.InputCallback callback, boolean cancelabel) {
        new MaterialDialog.Builder(context)
                .title(title)
                .negativeText(negativeText)
                .positiveText(positiveText)
                .onNegative(negativeCallback)
                .input(hint, null, callback)
                .cancelable(cancelabel)
                .show();
    }

    public static void showInputDialog(Context context, String title, String hint
            , MaterialDialog.InputCallback callback, boolean cancelabel) {
        // Fixed 取消/确定 labels and no cancel listener, passed in the negative-then-positive order
        // that showInputBasicDialog expects.
        showInputBasicDialog(context, title, "取消", "确定", hint, null, callback, cancelabel);
    }

    /**
     * Single-choice list with only a cancel button. selectItem is the index checked when the
     * dialog opens, content supplies the rows in order, and the callback's boolean result is
     * returned to MaterialDialogs for each selection.
     */
    public static void showSingleChooseDialog(Context context, String title, int selectItem
            , MaterialDialog.ListCallbackSingleChoice callback, String... content) {
        new MaterialDialog.Builder(context)
                .title(title)
                .negativeText("取消")
                .items(content)
                .itemsCallbackSingleChoice(selectItem, callback)
                .cancelable(true)
                .show();
    }

    /**
     * Overload for callers that act only on confirm. The list callback does nothing, and
     * onPositive receives the dialog when 确定 is pressed.
     */
    public static void showSingleChooseDialog(Context context, String title, int selectItem
            , MaterialDialog.SingleButtonCallback onPositive, String... content) {
        new MaterialDialog.Builder(context)
                .title(title)
                .negativeText("取消")
                .positiveText("确定")
                .items(content)
                .itemsCallbackSingleChoice(selectItem, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Always returns false, so this callback reports nothing about the chosen
                        // row by itself.
                        return false;
                    }
                })
                .onPositive(onPositive)
                .cancelable(true)
                .show();
    }


    public static void showInfoMessageDialog(Context context, String title, String content) {
        // Passes an empty negative label rather than null, so the default cancel text is not
        // substituted; no callbacks are set and the dialog is cancelable.
        showBasicDialog(context, title, content, "确定", "", null, null, true);
    }

    public static void showCustomViewDialog(Context context, View view, String title, MaterialDialog.SingleButtonCallback onPositive) {
        // customView(view, true) wraps the supplied view in a scroll view, and the title is
        // centred above it. Only the confirm press has a listener.
        new MaterialDialog.Builder(context)
                .title(title)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(onPositive)
                .titleGravity(GravityEnum.CENTER)
                .customView(view, true)
                .cancelable(true)
                .show();
    }

    /**
     * With autoDismiss(false), a button press leaves the dialog open. The negative button is wired
     * to cancel it explicitly, so onPositive must dismiss the dialog itself, for example after
     * checking the custom view's input.
     */
    public static void showCustomViewDialogNoAutoDismiss(Context context, View view, String title, MaterialDialog.SingleButtonCallback onPositive) {
        new MaterialDialog.Builder(context)
                .title(title)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(onPositive)
                .onNegative((dialog, which) -> {dialog.cancel();})
                .titleGravity(GravityEnum.CENTER)
                .customView(view, true)
                .cancelable(true)
                .autoDismiss(false)
                .show();
    }

    /**
     * Opens with today's date preselected and no range limits. The "date_picker" tag is shared by
     * all three date helpers.
     */
    public static void showDatePickerDialog(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener listener) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                listener,
                now
        );
        dpd.show(fragmentManager, "date_picker");
    }

    public static void showDatePickerNowDialog(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener listener) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                listener,
                now
        );
        // setMaxDate(now) stops the user from picking any day after today.
        dpd.setMaxDate(now);
        dpd.show(fragmentManager, "date_picker");
    }

    /**
     * Preselects the first day of the current month. Calendar.MONTH is zero-based, as this picker
     * also expects, so no +1 is applied.
     */
    public static void showDatePickerDialog2(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener listener) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                listener,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                1
        );
        dpd.show(fragmentManager, "date_picker");
    }

    /**
     * Starts at the current hour and minute; the final false selects 12-hour mode.
     */
    public static void showTimePickerDialog(FragmentManager fragmentManager, TimePickerDialog.OnTimeSetListener listener) {
        Calendar now = Calendar.getInstance();
        TimePickerDialog dpd = TimePickerDialog.newInstance(
                listener,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                false
        );
        dpd.show(fragmentManager, "time_picker");
    }


    public static void showHintInfoMessageDialog(Context context, String content, MaterialDialog.SingleButtonCallback onPositive) {
        // Fixed 提示 title with confirm and cancel labels; only the confirm press has a listener.
        showBasicDialog(context, "提示", content, "确定", "取消", null, onPositive, true);
    }

    public static void showHintInfoTitleMessageDialog(Context context, String title, String content, MaterialDialog.SingleButtonCallback onPositive) {
        showBasicDialog(context, title, content, "确定", "取消", null, onPositive, true);
    }

    public static void showHintInfoConfirmMessageDialog(Context context, String title, String content, MaterialDialog.SingleButtonCallback onPositive) {
        // Non-cancelable, so back press and outside taps do not close it. The empty negative label
        // also skips the default cancel text.
        showBasicDialog(context, title, content, "确定", "", null, onPositive, false);
    }

    public static void showMemberAuthorityDialog(Context context, String title, String content,
                                                 MaterialDialog.SingleButtonCallback negativeCallback, MaterialDialog.SingleButtonCallback onPositive) {
        // Same shape as the hint dialog, but the confirm label reads 去开通 and the cancel press gets
        // its own listener.
        showBasicDialog(context, title, content, "去开通", "取消", negativeCallback, onPositive, true);
    }

    public static MaterialDialog showHintInfoConfirmNoCancelMessageDialog(Context context, String title, String content, MaterialDialog.SingleButtonCallback onPositive) {
        // Uses build() instead of show(), so the returned dialog is not yet visible and the caller
        // must call show() on it. It is also non-cancelable.
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText("确定")
                .negativeText("")
                .onNegative(null)
                .onPositive(onPositive)
                .cancelable(false)
                .build();
    }


    /******************************************************** 调用 Dialog ***************************************************************/

    /**
     * 显示App更新dialog
     */
    public void showTipUpgradeDialogFragment(FragmentManager fragmentManager) {
        // Unlike the other helpers this method is not static, so it needs a ShowDialogManager
        // instance. The fragment comes from its factory and is shown only when isShowUpgradeInfo()
        // is true; otherwise the call does nothing.
        TipUpgradeDialogFragment dfragment = TipUpgradeDialogFragment.getFragmentInstance();
        if (dfragment.isShowUpgradeInfo()) {
            dfragment.show(fragmentManager, dfragment.getTag());
        }
    }


    /**
     * 简单的dialog（无标题 内容+两个按钮）
     *
     * @param messageInfo         对话框内容信息
     * @param positiveBtnListener 确定按钮的监听接口
     */
    public static void showSimpleCueInfoDialog(FragmentManager fragmentManager, String messageInfo, CueInfoDialogFragment.SingleButtonCallback positiveBtnListener) {
        // Fixed 提示 title, 取消/确定 labels and no negative listener. The positive listener goes in the
        // sixth slot, with the flag pair true, false used by every two-button fragment helper
        // here.
        DialogFragment dlgFragment = CueInfoDialogFragment.getBaseCueInfoDialogInstance("提示", messageInfo, "取消", "确定", null, positiveBtnListener, true, false);
        dlgFragment.show(fragmentManager, dlgFragment.getTag());
    }

    public static void showInmputInfoDialog(FragmentManager fragmentManager, String messageInfo, InputDialogFragment.SingleButtonCallback positiveBtnListener) {
        // Same argument layout as the cue-info call above, but the factory builds an
        // InputDialogFragment.
        DialogFragment dlgFragment = InputDialogFragment.getBaseCueInfoDialogInstance("提示", messageInfo, "取消", "确定", null, positiveBtnListener, true, false);
        dlgFragment.show(fragmentManager, dlgFragment.getTag());
    }

    public static void OneMessageDialog(FragmentManager fragmentManager, String title, String messageInfo, String result, OneMessageFragment.SingleButtonCallback positiveBtnListener, OneMessageFragment.SingleButtonCallback negativeButtonListener) {
        // The negative label is fixed to 拒绝 and result supplies the positive label. The listeners
        // are passed positive first, then negative.
        DialogFragment dlgFragment = OneMessageFragment.getBaseCueInfoDialogInstance(title, messageInfo, "拒绝", result, positiveBtnListener, negativeButtonListener, true, false);
        dlgFragment.show(fragmentManager, dlgFragment.getTag());
    }

    public static void TwoMessageDialog(FragmentManager fragmentManager, String title, String messageInfo, String result, TwoMessageFragment.SingleButtonCallback positiveBtnListener, TwoMessageFragment.SingleButtonCallback negativeButtonListener) {
        // Same layout as OneMessageDialog, built by TwoMessageFragment, with 退出应用 as the negative
        // label.
        DialogFragment dlgFragment = TwoMessageFragment.getBaseCueInfoDialogInstance(title, messageInfo, "退出应用", result, positiveBtnListener, negativeButtonListener, true, false);
        dlgFragment.show(fragmentManager, dlgFragment.getTag());
    }


    /**
     * 简单的dialog（有标题+内容+两个按钮）
     */
    public static void showSimpleCueInfoDialog(FragmentManager fragmentManager, String title, String messageInfo, CueInfoDialogFragment.SingleButtonCallback positiveBtnListener) {
        DialogFragment dlgFragment = CueInfoDialogFragment.getBaseCueInfoDialogInstance(title, messageInfo, "取消", "确定", null, positiveBtnListener, true, false);
        dlgFragment.show(fragmentManager, dlgFragment.getTag());
    }

    /**
     * 简单的dialog（有标题+内容+两个按钮）
     */
    public static void showSimpleCueInfoDialog(FragmentManager fragmentManager, String title, String messageInfo
            , String result, CueInfoDialogFragment.SingleButtonCallback positiveBtnListener, CueInfoDialogFragment.SingleButtonCallback negativeButtonListener) {
        // The negative listener goes in the fifth slot and the positive one in the sixth, matching
        // the null-then-positive layout of the other CueInfoDialogFragment calls; result supplies
        // the positive label.
        DialogFragment dlgFragment = CueInfoDialogFragment.getBaseCueInfoDialogInstance(title, messageInfo, "取消", result, negativeButtonListener, positiveBtnListener, true, false);
        dlgFragment.show(fragmentManager, dlgFragment.getTag());
    }

    /**
     * 简单的dialog（有标题+内容+一个按钮）
     */
    public static void showOnlyConfirmCueInfoDialog(FragmentManager fragmentManager, String title, String messageInfo, CueInfoDialogFragment.SingleButtonCallback positiveBtnListener) {
        // Empty negative label, and the flag pair flips to false, true for the single-button form.
        DialogFragment dlgFragment = CueInfoDialogFragment.getBaseCueInfoDialogInstance(title, messageInfo, "", "确定", null, positiveBtnListener, false, true);
        dlgFragment.show(fragmentManager, dlgFragment.getTag());
    }


    /**
     * 特殊---提示框-------只有确定按钮
     */
    public static void getShowHintInfoConfirmMessageDialog(FragmentManager fragmentManager, String content, CueInfoDialogFragment.SingleButtonCallback callback, CueInfoDialogFragment.SingleButtonCallback onPositive) {
        // Like showOnlyConfirmCueInfoDialog with a fixed 提示 title, but it also forwards callback
        // in the negative-listener slot.
        DialogFragment dlgFragment = CueInfoDialogFragment.getBaseCueInfoDialogInstance("提示", content, "", "确定", callback, onPositive, false, true);
        dlgFragment.show(fragmentManager, dlgFragment.getTag());
    }
}
