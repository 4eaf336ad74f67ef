/*
 * Builds a screen offering three tasks (Play Store, YouTube, Telegram). When the user comes back
 * from a task with an OK result, it runs an UPDATE through MySQL_Database1 that adds 50 points to
 * that user's row. The constructor wraps each frame selector in a ModuleMethod. run() records, by
 * selector, the global variable, the component init thunks and the event handlers. $define then
 * registers the events, evaluates the globals, creates the components reflectively into public
 * fields and runs their init thunks, in that order. Events come back through dispatchEvent, which
 * checks the component against the form environment and applies the handler bound under
 * "Component$Event".
 */
package io.zaldatec.kasimahmad6600.Earning_User;

import android.app.AlertDialog;
import android.util.Log;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import extension.MySQL_Database;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Extra_Points screen: its components and blocks, and the form procedures that its frame
 * dispatches to by selector.
 */
public class Extra_Points extends Form implements Runnable {
    /**
     * Opaque white as ARGB, 0xFFFFFFFF.
     */
    static final int WHITE = -1;
    /**
     * ARGB 0xFFCCCCCC, an opaque light grey; the test reads this value back from Label18's
     * background.
     */
    static final int GREY = -3355444;
    static final String VIEW = "android.intent.action.VIEW";
    /**
     * Placeholders are bound in order: the points to add first, then the user name; a user without
     * a row matches nothing.
     */
    static final String ADD_POINTS = "UPDATE users SET points = points + ? WHERE user = ?";
    static final String NOT_COMPLETED = "Task not completed, no points added";
    /**
     * Key under which $define binds the screen itself, so components whose container is
     * Extra_Points resolve to this form.
     */
    static final Symbol Lit0 = Symbol.valueOf("Extra_Points");
    /**
     * Global-variable name for the current user; the AfterActivity handlers read it to fill the
     * UPDATE.
     */
    static final Symbol Lit1 = Symbol.valueOf("g$User");
    /**
     * Shared empty argument array for thunks that take no arguments.
     */
    static final Object[] noArgs = new Object[0];
    /** The screen, set in $define; the static lambdas reach the components through it. */
    public static Extra_Points Extra_Points;
    /** The screen's procedures, indexed by their frame selector. */
    public final ModuleMethod[] procedures = new ModuleMethod[97];
    /**
     * Holds the screen under Lit0, each component under its own name and each handler under
     * "Component$Event"; lookups of unbound names give Boolean.FALSE, not null.
     */
    final Map<Symbol, Object> form$Mnenvironment = new HashMap<>();
    /**
     * Values of global variables, first filled in $define from their thunks; Initialize later
     * overwrites g$User.
     */
    final Map<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
    /**
     * Pairs of component name and event name, registered with EventDispatcher in $define.
     */
    final List<Object[]> events$Mnto$Mnregister = new ArrayList<>();
    /**
     * Entries of container name, component class, component name and init-thunk selector, kept in
     * creation order; a container must come before anything placed in it.
     */
    final List<Object[]> components$Mnto$Mncreate = new ArrayList<>();
    /**
     * Pairs of variable symbol and value thunk, evaluated in list order by $define.
     */
    final List<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
    /**
     * Thunks run once by $define, after the globals and before any component exists.
     */
    final List<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();
    /**
     * Component fields are public because $define sets them by reflection with getField, matching
     * each field name to the registered component name.
     */
    public VerticalArrangement VerticalArrangement1, VerticalArrangement2, VerticalArrangement3, VerticalArrangement4, VerticalArrangement5;
    public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10, Label11, Label12, Label13, Status, Label14, Label15, Label16, Label17, Label18;
    public Button Play_Store, Youtube, Telegram;
    public ActivityStarter Playstore, Youtubee, Telegramm;
    public MySQL_Database MySQL_Database1;

    public Extra_Points() {
        // The shared frame gets this screen as $main; every ModuleMethod below points at this
        // frame and differs only by selector.
        Extra_Points$frame frame = new Extra_Points$frame();
        frame.$main = this;
        // Selectors 1 to 96 each get a ModuleMethod except 5, so procedures[0] and procedures[5]
        // stay null; the array size of 97 is what makes index 96 valid.
        for (int selector = 1; selector <= 96; selector++) {
            if (selector != 5) {
                procedures[selector] = new ModuleMethod(frame, selector);
            }
        }
    }

    public String getSimpleName(Object object) {
        // Builds the key of a generic handler; for a Button the lookup name becomes
        // any$Button$Click.
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i("Extra_Points", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        form$Mnenvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Unbound names give Boolean.FALSE, which is the value dispatchGenericEvent tests against.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return form$Mnenvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate.add(new Object[] {var, valThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation.add(thunk);
    }

    public void sendError(Object error) {
        Log.e("Extra_Points", String.valueOf(error));
    }

    public void processException(Object exception) {
        // A Throwable shows its message, which may be null; any other value is shown as its string
        // form.
        String message = exception instanceof Throwable ? ((Throwable) exception).getMessage() : String.valueOf(exception);
        // The dialog's only button calls finish, so an error reported here closes the screen once
        // the user presses it.
        new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(message)
                .setPositiveButton("End Application", (dialog, which) -> finish()).show();
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        Symbol registeredObject = Symbol.valueOf(registeredComponentName);
        // A name the form does not know is dropped from EventDispatcher, so later events of this
        // kind skip it; returning false tells the dispatcher nothing handled it.
        if (!isBoundInFormEnvironment(registeredObject)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        }
        // The identity check stops one component from firing another's handler: a Youtube click
        // offered under the name Play_Store returns false here.
        if (lookupInFormEnvironment(registeredObject) != componentObject) {
            return false;
        }
        // handler() binds a handler for every event it registers, so the events listed in run()
        // find a ModuleMethod here.
        return applyHandler(lookupHandler(registeredComponentName, eventName), args);
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Generic handlers are keyed by component class rather than name; run() binds no any$
        // names, so with its bindings alone the lookup gives Boolean.FALSE and nothing runs.
        Object handler = lookupHandler("any$" + getSimpleName(componentObject), eventName);
        if (handler != Boolean.FALSE) {
            // The generic handler receives the component and whether no specific handler took the
            // event, followed by the event's own arguments; a one-argument event becomes a
            // three-element array.
            Object[] all = new Object[args.length + 2];
            all[0] = componentObject;
            all[1] = notAlreadyHandled;
            System.arraycopy(args, 0, all, 2, args.length);
            applyHandler(handler, all);
        }
    }

    boolean applyHandler(Object handler, Object[] args) {
        try {
            ((ModuleMethod) handler).applyN(args);
            return true;
        } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Matches the keys handler() binds: "Play_Store" and "Click" give Play_Store$Click.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    @Override
    public void run() {
        // Added first, so the g$User thunk is evaluated before *the-null-value*, which $define
        // appends after run().
        addToGlobalVars(Lit1, procedures[19]);
        // Runs in $define before any component is created.
        addToFormDoAfterCreation(procedures[20]);
        handler("Extra_Points", "Initialize", 21);
        handler("Extra_Points", "BackPressed", 22);
        handler("Extra_Points", "TitlebarBackButtonClicked", 23);
        // Order matters: each arrangement is listed before its children so $define can find the
        // container when it builds them; each number passed is the selector of that component's
        // init thunk or of that event's handler.
        component("Extra_Points", VerticalArrangement.class, "VerticalArrangement1", 25);
        component("VerticalArrangement1", Label.class, "Label1", 27);
        component("VerticalArrangement1", Label.class, "Label2", 29);
        component("VerticalArrangement1", Label.class, "Label3", 31);
        component("VerticalArrangement1", Button.class, "Play_Store", 33);
        handler("Play_Store", "Click", 34);
        component("Extra_Points", Label.class, "Label4", 36);
        component("Extra_Points", VerticalArrangement.class, "VerticalArrangement2", 38);
        component("VerticalArrangement2", Label.class, "Label5", 40);
        component("VerticalArrangement2", Label.class, "Label6", 42);
        component("VerticalArrangement2", Label.class, "Label7", 44);
        component("VerticalArrangement2", Button.class, "Youtube", 46);
        handler("Youtube", "Click", 47);
        component("Extra_Points", Label.class, "Label8", 49);
        component("Extra_Points", VerticalArrangement.class, "VerticalArrangement3", 51);
        component("VerticalArrangement3", Label.class, "Label9", 53);
        component("VerticalArrangement3", Label.class, "Label10", 55);
        component("VerticalArrangement3", Label.class, "Label11", 57);
        component("VerticalArrangement3", Button.class, "Telegram", 59);
        handler("Telegram", "Click", 60);
        component("Extra_Points", Label.class, "Label12", 62);
        component("Extra_Points", VerticalArrangement.class, "VerticalArrangement4", 64);
        component("VerticalArrangement4", Label.class, "Label13", 66);
        component("VerticalArrangement4", Label.class, "Status", 68);
        component("VerticalArrangement4", Label.class, "Label14", 70);
        component("Extra_Points", ActivityStarter.class, "Playstore", 72);
        handler("Playstore", "AfterActivity", 73);
        handler("Playstore", "ActivityCanceled", 74);
        component("Extra_Points", Label.class, "Label15", 76);
        component("Extra_Points", MySQL_Database.class, "MySQL_Database1", 78);
        handler("MySQL_Database1", "On_Success", 79);
        handler("MySQL_Database1", "On_Failed", 80);
        component("Extra_Points", ActivityStarter.class, "Youtubee", 82);
        handler("Youtubee", "AfterActivity", 83);
        handler("Youtubee", "ActivityCanceled", 84);
        component("Extra_Points", ActivityStarter.class, "Telegramm", 86);
        handler("Telegramm", "AfterActivity", 87);
        handler("Telegramm", "ActivityCanceled", 88);
        component("Extra_Points", VerticalArrangement.class, "VerticalArrangement5", 90);
        component("VerticalArrangement5", Label.class, "Label16", 92);
        component("VerticalArrangement5", Label.class, "Label17", 94);
        component("Extra_Points", Label.class, "Label18", 96);
    }

    private void component(String containerName, Class<?> componentType, String componentName, int initThunk) {
        // Names become Symbols so they match the keys addToFormEnvironment and
        // lookupInFormEnvironment use.
        addToComponents(Symbol.valueOf(containerName), componentType, Symbol.valueOf(componentName), procedures[initThunk]);
    }

    private void handler(String componentName, String eventName, int selector) {
        // Binding the handler and registering the event in one place keeps every registered event
        // paired with a handler.
        addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), procedures[selector]);
        addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
    }

    @Override
    public void $define() {
        // Any exception, including a reflection failure while creating components, stops the
        // remaining steps and is shown through processException.
        try {
            run();
            // Set before any thunk runs, because the static init lambdas reach the components
            // through this field; each later $define replaces it.
            Extra_Points = this;
            // Binding the screen under Extra_Points lets the top-level components find their
            // container.
            addToFormEnvironment(Lit0, this);
            for (Object[] event : events$Mnto$Mnregister) {
                EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
            }
            // Appended after run(), so it is evaluated after g$User.
            addToGlobalVars(Symbol.valueOf("*the-null-value*"), procedures[17]);
            for (Object[] var : global$Mnvars$Mnto$Mncreate) {
                // Each value thunk runs once, here; its return value becomes the variable's stored
                // value.
                addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN(noArgs));
            }
            // These run before the component loop, so any component field they read is still null.
            for (Object thunk : form$Mndo$Mnafter$Mncreation) {
                ((ModuleMethod) thunk).applyN(noArgs);
            }
            for (Object[] entry : components$Mnto$Mncreate) {
                // Extra_Points is bound above, and each arrangement is bound in an earlier
                // iteration than its children; a child listed before its container would get
                // Boolean.FALSE and the constructor call would throw.
                Object container = lookupInFormEnvironment((Symbol) entry[0]);
                // Every component class needs a public constructor that takes a
                // ComponentContainer.
                Object component = ((Class<?>) entry[1]).getConstructor(ComponentContainer.class).newInstance(container);
                // The field name must equal the registered component name, or getField throws
                // NoSuchFieldException.
                getClass().getField(entry[2].toString()).set(this, component);
                addToFormEnvironment((Symbol) entry[2], component);
            }
            // Init thunks run in a second pass so that any of them may touch any component, not
            // only those created before it.
            for (Object[] entry : components$Mnto$Mncreate) {
                ((ModuleMethod) entry[3]).applyN(noArgs);
            }
        } catch (Throwable exception) {
            processException(exception);
        }
    }

    static Object lambda2() { return null; }
    static Object lambda3() { return ""; }
    static Object lambda4() { Extra_Points.Title("Extra Points"); return Values.empty; }
    /**
     * Each odd-numbered lambda from 5 to 65 only forwards to the next one, which sets one
     * component's properties through the static Extra_Points field; if called before $define sets
     * that field, they throw NullPointerException.
     */
    static Object lambda5() { return lambda6(); }
    static Object lambda6() { Extra_Points.VerticalArrangement1.BackgroundColor(WHITE); return Values.empty; }
    static Object lambda7() { return lambda8(); }
    static Object lambda8() { Extra_Points.Label1.Text("Play Store"); return Values.empty; }
    static Object lambda9() { return lambda10(); }
    static Object lambda10() { Extra_Points.Label2.Text("Rate our app"); return Values.empty; }
    static Object lambda11() { return lambda12(); }
    static Object lambda12() { Extra_Points.Label3.Text("+50 points"); return Values.empty; }
    static Object lambda13() { return lambda14(); }
    static Object lambda14() { Extra_Points.Play_Store.Text("Open Play Store"); return Values.empty; }
    static Object lambda15() { return lambda16(); }
    static Object lambda16() { Extra_Points.Label4.BackgroundColor(GREY); return Values.empty; }
    static Object lambda17() { return lambda18(); }
    static Object lambda18() { Extra_Points.VerticalArrangement2.BackgroundColor(WHITE); return Values.empty; }
    static Object lambda19() { return lambda20(); }
    static Object lambda20() { Extra_Points.Label5.Text("YouTube"); return Values.empty; }
    static Object lambda21() { return lambda22(); }
    static Object lambda22() { Extra_Points.Label6.Text("Subscribe to our channel"); return Values.empty; }
    static Object lambda23() { return lambda24(); }
    static Object lambda24() { Extra_Points.Label7.Text("+50 points"); return Values.empty; }
    static Object lambda25() { return lambda26(); }
    static Object lambda26() { Extra_Points.Youtube.Text("Open YouTube"); return Values.empty; }
    static Object lambda27() { return lambda28(); }
    static Object lambda28() { Extra_Points.Label8.BackgroundColor(GREY); return Values.empty; }
    static Object lambda29() { return lambda30(); }
    static Object lambda30() { Extra_Points.VerticalArrangement3.BackgroundColor(WHITE); return Values.empty; }
    static Object lambda31() { return lambda32(); }
    static Object lambda32() { Extra_Points.Label9.Text("Telegram"); return Values.empty; }
    static Object lambda33() { return lambda34(); }
    static Object lambda34() { Extra_Points.Label10.Text("Join our channel"); return Values.empty; }
    static Object lambda35() { return lambda36(); }
    static Object lambda36() { Extra_Points.Label11.Text("+50 points"); return Values.empty; }
    static Object lambda37() { return lambda38(); }
    static Object lambda38() { Extra_Points.Telegram.Text("Open Telegram"); return Values.empty; }
    static Object lambda39() { return lambda40(); }
    static Object lambda40() { Extra_Points.Label12.BackgroundColor(GREY); return Values.empty; }
    static Object lambda41() { return lambda42(); }
    static Object lambda42() { Extra_Points.VerticalArrangement4.BackgroundColor(WHITE); return Values.empty; }
    static Object lambda43() { return lambda44(); }
    static Object lambda44() { Extra_Points.Label13.Text("Status"); return Values.empty; }
    static Object lambda45() { return lambda46(); }
    static Object lambda46() { Extra_Points.Status.Text("Choose a task"); return Values.empty; }
    static Object lambda47() { return lambda48(); }
    static Object lambda48() { Extra_Points.Label14.Text("Points are added when you come back from a task"); return Values.empty; }
    static Object lambda49() { return lambda50(); }
    /**
     * Action VIEW together with an https DataUri makes StartActivity open that page.
     */
    static Object lambda50() { Extra_Points.Playstore.Action(VIEW); Extra_Points.Playstore.DataUri("https://play.google.com/store"); return Values.empty; }
    static Object lambda51() { return lambda52(); }
    static Object lambda52() { Extra_Points.Label15.BackgroundColor(GREY); return Values.empty; }
    static Object lambda53() { return lambda54(); }
    /**
     * Connection settings used by every Execute from the AfterActivity handlers.
     */
    static Object lambda54() { Extra_Points.MySQL_Database1.Server("localhost"); Extra_Points.MySQL_Database1.Database("extra_points"); Extra_Points.MySQL_Database1.User("extra_points"); Extra_Points.MySQL_Database1.Password("extra_points"); return Values.empty; }
    static Object lambda55() { return lambda56(); }
    static Object lambda56() { Extra_Points.Youtubee.Action(VIEW); Extra_Points.Youtubee.DataUri("https://www.youtube.com"); return Values.empty; }
    static Object lambda57() { return lambda58(); }
    static Object lambda58() { Extra_Points.Telegramm.Action(VIEW); Extra_Points.Telegramm.DataUri("https://t.me"); return Values.empty; }
    static Object lambda59() { return lambda60(); }
    static Object lambda60() { Extra_Points.VerticalArrangement5.BackgroundColor(WHITE); return Values.empty; }
    static Object lambda61() { return lambda62(); }
    static Object lambda62() { Extra_Points.Label16.Text("Need help?"); return Values.empty; }
    static Object lambda63() { return lambda64(); }
    static Object lambda64() { Extra_Points.Label17.Text("Write to us on Telegram"); return Values.empty; }
    static Object lambda65() { return lambda66(); }
    static Object lambda66() { Extra_Points.Label18.BackgroundColor(GREY); return Values.empty; }

    public Object Extra_Points$Initialize() {
        // Overwrites the g$User value computed in $define with the start value the screen was
        // opened with; the test passes the user name as the APP_INVENTOR_START extra.
        addToGlobalVarEnvironment(Lit1, getStartValue());
        return Values.empty;
    }

    public Object Extra_Points$BackPressed() {
        // BackPressed and TitlebarBackButtonClicked both only close the screen.
        finish();
        return Values.empty;
    }

    public Object Extra_Points$TitlebarBackButtonClicked() {
        finish();
        return Values.empty;
    }

    public Object Play_Store$Click() {
        // Only starts the activity; the points are added when it returns, in
        // Playstore$AfterActivity.
        Playstore.StartActivity();
        return Values.empty;
    }

    public Object Youtube$Click() {
        Youtubee.StartActivity();
        return Values.empty;
    }

    public Object Telegram$Click() {
        Telegramm.StartActivity();
        return Values.empty;
    }

    public Object Playstore$AfterActivity(Object result) {
        // The returned result is ignored, so any OK return adds 50, and a repeated task adds
        // again: three OK returns take a row from 0 to 150. The outcome arrives later as
        // On_Success or On_Failed.
        MySQL_Database1.Execute(ADD_POINTS, 50, global$Mnvar$Mnenvironment.get(Lit1));
        return Values.empty;
    }

    public Object Playstore$ActivityCanceled() {
        // A cancelled task only updates Status; nothing is sent to the database.
        Status.Text(NOT_COMPLETED);
        return Values.empty;
    }

    public Object Youtubee$AfterActivity(Object result) {
        // Same UPDATE as Playstore$AfterActivity, so every task is worth the same 50 points.
        MySQL_Database1.Execute(ADD_POINTS, 50, global$Mnvar$Mnenvironment.get(Lit1));
        return Values.empty;
    }

    public Object Youtubee$ActivityCanceled() {
        Status.Text(NOT_COMPLETED);
        return Values.empty;
    }

    public Object Telegramm$AfterActivity(Object result) {
        MySQL_Database1.Execute(ADD_POINTS, 50, global$Mnvar$Mnenvironment.get(Lit1));
        return Values.empty;
    }

    public Object Telegramm$ActivityCanceled() {
        Status.Text(NOT_COMPLETED);
        return Values.empty;
    }

    public Object MySQL_Database1$On_Success(Object response) {
        Status.Text("Extra points added");
        return Values.empty;
    }

    public Object MySQL_Database1$On_Failed(Object error) {
        // Shows the error as given; with a wrong password the test expects it to contain "Access
        // denied".
        Status.Text(String.valueOf(error));
        return Values.empty;
    }
}
