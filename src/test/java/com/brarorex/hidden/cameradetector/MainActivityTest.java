/*
 * Walks the real navigation from the launcher intent: settings and menu from main, then tips from
 * menu, each reached by a tap and the intent it started. It then checks that a view exists on each
 * end screen, which shows its layout inflated.
 */
package com.brarorex.hidden.cameradetector;

import static org.junit.Assert.assertNotNull;

import com.brarorex.hidden.cameradetector.Setting.ActivitySetting;
import com.brarorex.hidden.cameradetector.TipandTricks.ActivityTip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainFromWhichEveryScreenIsReached() {
        MainActivity main = Screens.launch();
        ActivitySetting setting = Screens.tap(main, R.id.settings);
        MenuActivity menu = Screens.tap(main, R.id.menu);
        ActivityTip tip = Screens.tap(menu, R.id.tips);
        assertNotNull(setting.findViewById(R.id.rate));
        assertNotNull(tip.findViewById(R.id.tiptextview));
    }
}
