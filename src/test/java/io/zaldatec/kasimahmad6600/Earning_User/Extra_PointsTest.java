/*
 * Robolectric tests that open Extra_Points against a MariaDB database on localhost and check the
 * screen's setup, the 50-point updates, cancellations, the back paths and the error dialog. open()
 * first creates or resets the user's row at 0 points, then starts the screen with that name as the
 * APP_INVENTOR_START extra. returnFrom() clicks a button and feeds the started intent back with a
 * chosen result code. Points are read straight from the table, and each test uses its own user
 * name so that the counts stay independent.
 */
package io.zaldatec.kasimahmad6600.Earning_User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Extra_PointsTest {
    private static Extra_Points open(String user) throws Exception {
        // When the user already has a row under a unique key, ON DUPLICATE KEY resets it to 0
        // instead of failing, so reruns start from zero.
        sql("INSERT INTO users (user, points) VALUES (?, 0) ON DUPLICATE KEY UPDATE points = 0", user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Extra_Points.class).putExtra("APP_INVENTOR_START", user);
        // setup() drives the activity through creation and resume, so the test gets a screen that
        // has finished starting.
        return Robolectric.buildActivity(Extra_Points.class, intent).setup().get();
    }

    private static int sql(String statement, String user) throws Exception {
        // Uses the same server, database and credentials that lambda54 sets on MySQL_Database1, so
        // the test and the screen see the same table.
        try (Connection connection = DriverManager.getConnection("jdbc:mariadb://localhost/extra_points", "extra_points", "extra_points");
             PreparedStatement prepared = connection.prepareStatement(statement)) {
            prepared.setString(1, user);
            // execute() returns false for an update, which gives its row count; for a query the
            // first column of the first row is returned, and if there is no row, getInt throws.
            if (!prepared.execute()) {
                return prepared.getUpdateCount();
            }
            ResultSet result = prepared.getResultSet();
            result.next();
            return result.getInt(1);
        }
    }

    private static int points(String user) throws Exception {
        return sql("SELECT points FROM users WHERE user = ?", user);
    }

    private static String text(AndroidViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    /**
     * The click starts the activity through the screen, Robolectric records the intent, and
     * receiveResult hands a result back as if the user had returned.
     */
    private static Intent returnFrom(Extra_Points screen, AndroidViewComponent button, int resultCode) {
        button.getView().performClick();
        ShadowActivity shadow = shadowOf(screen);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, resultCode, new Intent());
        return started;
    }

    @Test
    public void opensTheScreenWithItsComponentsEventsAndUser() throws Exception {
        Extra_Points screen = open("bob");
        assertEquals("Extra Points", screen.getTitle());
        // 31 is the number of component() calls in run(); each component must be the same object
        // in its public field and in the form environment.
        assertEquals(31, screen.components$Mnto$Mncreate.size());
        for (Object[] entry : screen.components$Mnto$Mncreate) {
            Object component = Extra_Points.class.getField(entry[2].toString()).get(screen);
            assertSame(component, screen.lookupInFormEnvironment((Symbol) entry[2]));
        }
        assertEquals("Open Play Store", text(screen.Play_Store));
        assertEquals("Choose a task", text(screen.Status));
        assertSame(screen.VerticalArrangement4.getView(), screen.Status.getView().getParent());
        assertEquals(-3355444, ((ColorDrawable) screen.Label18.getView().getBackground()).getColor());
        assertEquals("bob", screen.global$Mnvar$Mnenvironment.get(Symbol.valueOf("g$User")));
        // 14 is the number of handler() calls in run().
        assertEquals(14, screen.events$Mnto$Mnregister.size());
        // Dispatching On_Success directly, with no database call, shows that the handler is wired
        // by name.
        assertTrue(EventDispatcher.dispatchEvent(screen.MySQL_Database1, "On_Success", 1));
        assertEquals("Extra points added", text(screen.Status));
    }

    @Test
    public void eachTaskAddsFiftyPointsWhenTheUserComesBack() throws Exception {
        Extra_Points screen = open("carol");
        AndroidViewComponent[] buttons = {screen.Play_Store, screen.Youtube, screen.Telegram};
        String[] pages = {"https://play.google.com/store", "https://www.youtube.com", "https://t.me"};
        for (int i = 0; i < 3; i++) {
            // Points build up across the loop, so after the task at index i the total is 50 times
            // (i + 1): 50, 100, 150.
            Intent started = returnFrom(screen, buttons[i], Activity.RESULT_OK);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(pages[i], started.getDataString());
            assertEquals(50 * (i + 1), points("carol"));
            assertEquals("Extra points added", text(screen.Status));
        }
    }

    @Test
    public void aCancelledTaskAddsNoPoints() throws Exception {
        Extra_Points screen = open("dave");
        // A RESULT_CANCELED return must leave the row at 0.
        returnFrom(screen, screen.Telegram, Activity.RESULT_CANCELED);
        assertEquals("Task not completed, no points added", text(screen.Status));
        assertEquals(0, points("dave"));
    }

    @Test
    public void aRefusedStatementShowsItsErrorAndAddsNoPoints() throws Exception {
        Extra_Points screen = open("erin");
        // A wrong password makes the UPDATE fail, so On_Failed shows the error and the row stays
        // at 0.
        screen.MySQL_Database1.Password("wrong");
        returnFrom(screen, screen.Youtube, Activity.RESULT_OK);
        assertTrue(text(screen.Status), text(screen.Status).contains("Access denied"));
        assertEquals(0, points("erin"));
    }

    @Test
    public void theBackKeyAndTheTitlebarBackButtonCloseTheScreen() throws Exception {
        Extra_Points screen = open("frank");
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        // A fresh screen is opened because the first one is already finishing.
        screen = open("frank");
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theProceduresAnswerThroughTheirModuleMethods() throws Throwable {
        Extra_Points screen = open("grace");
        ModuleMethod[] procedures = screen.procedures;
        Symbol name = Symbol.valueOf("answer");
        // As these asserts show, selector 6 tests whether a name is bound, 4 looks it up with an
        // optional default and 3 binds it; a String name instead of a Symbol is rejected with
        // WrongType.
        assertEquals(Boolean.FALSE, procedures[6].applyN(new Object[] {name}));
        assertEquals("none", procedures[4].applyN(new Object[] {name, "none"}));
        procedures[3].applyN(new Object[] {name, 42});
        assertEquals(Boolean.TRUE, procedures[6].applyN(new Object[] {name}));
        assertEquals(42, procedures[4].applyN(new Object[] {name}));
        assertThrows(WrongType.class, () -> procedures[3].applyN(new Object[] {"answer", 1}));
        Object[] click = {screen.Youtube, "Play_Store", "Click", new Object[0]};
        // Selector 14 is dispatchEvent: the Youtube component offered under the name Play_Store is
        // refused, while the Play_Store component itself is handled and starts its activity.
        assertEquals(Boolean.FALSE, procedures[14].applyN(click));
        click[0] = screen.Play_Store;
        assertEquals(Boolean.TRUE, procedures[14].applyN(click));
        assertEquals("https://play.google.com/store", shadowOf(screen).getNextStartedActivityForResult().intent.getDataString());
        // Selector 13 reports an exception: the dialog shows its message, and its button finishes
        // the screen once the main looper has run.
        procedures[13].applyN(new Object[] {new IllegalStateException("boom")});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(dialog).getTitle());
        assertEquals("boom", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
