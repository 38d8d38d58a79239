/*
 * Reads incoming SMS messages and hands the first run of four to six digits it finds to the
 * listener, as a verification code.
 */
package com.xd.xunxun.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 收到短信时取出其中的验证码
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Matches four to six digits. In a longer run, find takes the first six: "12345678" gives
     * "123456".
     */
    private static final Pattern CODE = Pattern.compile("\\d{4,6}");
    private OnReceivedMessageListener listener;

    public void setOnReceivedMessageListener(OnReceivedMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            Matcher matcher = CODE.matcher(message.getMessageBody());
            // Only the first message with a match is reported, and only when a listener is set.
            if (matcher.find() && listener != null) {
                listener.onReceived(matcher.group());
                return;
            }
        }
    }

    public interface OnReceivedMessageListener {
        void onReceived(String message);
    }
}
