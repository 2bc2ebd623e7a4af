/*
 * Wires the launcher screen's two controls to explicit intents. Each tap starts another screen
 * without finishing this one.
 */
package com.brarorex.hidden.cameradetector;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.brarorex.hidden.cameradetector.Setting.ActivitySetting;

/**
 * The launcher: opens the settings screen and the menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // findViewById gives null if activity_main lacks this id, and the listener call would then
        // throw. setContentView must run first for the same reason.
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ActivitySetting.class));
            }
        });
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MenuActivity.class));
            }
        });
    }
}
