// Stand-in for the chat UI kit's BaseLightActivity (com.tencent.qcloud.tuicore.component.activities): the kit's
// base screen, an AppCompatActivity with a light status bar.
package com.tencent.qcloud.tuicore.component.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
