/*
 * Menu screen whose one wired control opens the tips screen through an explicit intent, without
 * finishing this activity.
 */
package com.brarorex.hidden.cameradetector;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.brarorex.hidden.cameradetector.TipandTricks.ActivityTip;

/**
 * The menu: opens the tips screen.
 */
public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // Needs R.id.tips in activity_menu; otherwise findViewById gives null and onCreate throws.
        findViewById(R.id.tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity.this, ActivityTip.class));
            }
        });
    }
}
