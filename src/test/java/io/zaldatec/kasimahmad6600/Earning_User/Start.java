/*
 * Opens Extra_Points under Robolectric and prints its title, then the text of every TextView in
 * its content view, indented two more spaces for each level of nesting. The user name comes from
 * the system property user and is empty when that is unset.
 */
package io.zaldatec.kasimahmad6600.Earning_User;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: opens the screen under Robolectric, the Android host here, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Extra_Points.class)
                .putExtra("APP_INVENTOR_START", System.getProperty("user", ""));
        Extra_Points screen = Robolectric.buildActivity(Extra_Points.class, intent).setup().get();
        System.out.println(screen.getTitle());
        print(screen.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Buttons are TextViews on Android, so their captions print too; views that are neither
        // TextViews nor ViewGroups print nothing.
        if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
