package com.example.smartswitchfahadnew.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.contacts.HistoryFragment;

/**
 * History opened from the method screen: the same sent/received lists as the main menu's History
 * tab, shown by a HistoryFragment. The extras sendingType, methodType and userType are kept for the
 * screens started from here.
 */
public final class HistoryActivity extends AppCompatActivity {
    public String sendingType;
    public String methodType;
    public String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Each field stays null when its extra is absent.
        sendingType = getIntent().getStringExtra("sendingType");
        methodType = getIntent().getStringExtra("methodType");
        userType = getIntent().getStringExtra("userType");
        Log.e("TESTTAG", "history " + sendingType + " " + methodType + " " + userType);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // On recreation the fragment manager restores the fragment; replacing it again would swap
        // the restored one for a new instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.historyContainer, new HistoryFragment())
                    .commit();
        }
    }
}
