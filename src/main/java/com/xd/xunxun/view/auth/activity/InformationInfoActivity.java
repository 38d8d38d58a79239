/*
 * Displays the static activity_information_info layout; onCreate only inflates it and adds no
 * behaviour.
 */
package com.xd.xunxun.view.auth.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xd.xunxun.R;

public class InformationInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_info);
    }
}
