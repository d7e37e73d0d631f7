/*
 * Robolectric tests of the live screen that drive it the way the runtime does: a fresh activity is
 * built before each test, rows are tapped through the list's shadow, and started intents and
 * dialogs are read back from Robolectric's shadows. Several tests swap handlers in the screen's
 * form environment for recorder procedures, which log their arguments into calls so a test can
 * check what the screen's dispatch passed and how it treated a thrown error. The last two tests
 * call the screen's procedures directly, first for their effects and then to check that each one
 * refuses a wrong argument type with a WrongType that names the argument's position.
 */
package io.zaldatec.emsertaas.Desktop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.MakeroidListViewImageText;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import kawa.lib.lists;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * The list's component name as the screen uses it in its environment; the name of its event
     * handler is formed as LIST + "$Click".
     */
    private static final String LIST = "Resim_ve_Metin_Liste_Görünümü1";
    private live screen;
    /**
     * This is the screen's own field, so taps made through it go through the screen's event
     * dispatch.
     */
    private MakeroidListViewImageText list;
    /** The arguments of each call to a handler made by recorder. */
    private final ArrayList<Object[]> calls = new ArrayList<>();

    @Before
    public void open() {
        // setup() runs onCreate, so the components are built and the startup dialog is already the
        // latest dialog when each test begins.
        screen = Robolectric.buildActivity(live.class).setup().get();
        list = screen.Resim_ve_Metin_Liste_Görünümü1;
    }

    private static Symbol symbol(String name) {
        // Kawa interns symbols, so the same name always gives the same Symbol; the symbolAppend
        // check depends on this.
        return misc.string$To$Symbol(name);
    }

    /** A handler that records its arguments, then throws failure unless it is null. */
    private Procedure recorder(RuntimeException failure) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                calls.add(args);
                if (failure != null) {
                    throw failure;
                }
                // Values.empty is the result a void handler gives.
                return Values.empty;
            }
        };
    }

    private void bind(String name, Object handler) {
        // Binding a name replaces its earlier value, which lets a test swap in one handler and
        // later restore the screen's own, as the error test does.
        screen.addToFormEnvironment(symbol(name), handler);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void assertAlert(String title, String message) {
        // This alert has a neutral End Application button, unlike the Notifier's dialog, which has
        // a positive button; that button tells a runtime alert apart from the startup dialog.
        assertEquals(title, shadowOf(latestDialog()).getTitle().toString());
        assertEquals(message, shadowOf(latestDialog()).getMessage().toString());
        assertEquals("End Application", latestDialog().getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }

    private static int color(View view) {
        // The cast throws if the background is not a plain color.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private View row(int position) {
        // A null convertView makes the adapter build a new row from the current item, title color
        // and subtitle size.
        return list.getAdapter().getView(position, null, list);
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void opensTheScreenWithItsDialogAndRows() {
        assertEquals("live", screen.getTitle().toString());
        assertEquals(0xFF000000, color(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)));
        assertFalse(screen.getActionBar().isShowing());
        // Hiding the status bar shows up only as FLAG_FULLSCREEN in the window attributes.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        AlertDialog dialog = latestDialog();
        assertEquals("OK", shadowOf(dialog).getTitle().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("ATTENTION : Live wallpaper support will be provided temporarily via other servers.", message.getText().toString());
        // The color is read from the message TextView itself because the dialog's shadow records
        // only the title and message text.
        assertEquals(0xFFFE5722, message.getCurrentTextColor());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The dialog is not cancelable, so only its button can dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(0xFF616161, color(list));
        String[] names = {"Live Wallpaper Snowrain", "Live Text Exodus", "Live Station Fire", "Live Mask Blur", "Comining Soon..."};
        assertEquals(names.length, list.getCount());
        for (int i = 0; i < names.length; i++) {
            TextView title = text(row(i), android.R.id.text1);
            TextView subtitle = text(row(i), android.R.id.text2);
            assertEquals("DOWNLOAD", title.getText().toString());
            assertEquals(0xFF000000, title.getCurrentTextColor());
            assertEquals(names[i], subtitle.getText().toString());
            assertEquals(0xFFFFFFFF, subtitle.getCurrentTextColor());
            // setTextSize takes sp and getTextSize returns pixels; applyDimension turns 16 sp into
            // pixels with the test display's metrics, and 0.01 allows for float rounding.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, screen.getResources().getDisplayMetrics()), subtitle.getTextSize(), 0.01);
        }
        // With the starter's startup properties, and before any row is tapped, the intent has
        // action VIEW and no component.
        screen.Aktivite_başlatıcısı1.StartActivity();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertNull(started.getComponent());
    }

    private Intent tap(int row) {
        // Rows are counted from 1, like the Click event's index, while performItemClick takes a
        // position counted from 0.
        shadowOf(list).performItemClick(row - 1);
        // This removes the intent from Robolectric's queue and gives null when the tap started
        // nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void tappingARowOpensItsWallpaperInChrome() {
        // Row 1 starts the browser with no data, and rows 2 to 4 each carry their own address.
        String[] data = {null, "https://files.example/live/1", "https://files.example/live/2", "https://files.example/live/3"};
        for (int row = 1; row <= data.length; row++) {
            Intent started = tap(row);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("com.android.chrome/com.google.android.apps.chrome.Main", started.getComponent().flattenToString());
            assertEquals(data[row - 1], started.getDataString());
        }
        // The fifth row starts no activity.
        assertNull(tap(5));
    }

    @Test
    public void anErrorInAHandlerShowsTheRuntimeAlert() {
        // A YailRuntimeError thrown by the handler is shown with its error type as the title and
        // its message as the text.
        bind(LIST + "$Click", recorder(new YailRuntimeError("no such row", "Bad Row")));
        tap(1);
        assertAlert("Bad Row", "no such row");
        bind(LIST + "$Click", screen.Resim_ve_Metin_Liste_Görünümü1$Click);
        // From here Robolectric throws ActivityNotFoundException when no installed activity
        // resolves an intent; the browser isn't installed, so the screen's own handler fails and
        // the failure is shown under the title Runtime Error.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(2);
        assertEquals("Runtime Error", shadowOf(latestDialog()).getTitle().toString());
        // The generic handler runs for every list Click, including row 5, which starts nothing; a
        // plain exception from it is shown under Runtime Error with the exception's message.
        bind("any$MakeroidListViewImageText$Click", recorder(new IllegalStateException("generic")));
        tap(5);
        assertAlert("Runtime Error", "generic");
        assertTrue(latestDialog().isShowing());
        assertFalse(screen.isFinishing());
        latestDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The button's listener, which finishes the activity, runs only when the main looper
        // handles the click's message, so the looper has to be idled first.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMissingPermissionGoesToPermissionDeniedOrToTheAlert() {
        // Registering the name live for PermissionDenied lets the event the screen fires reach the
        // handler bound as live$PermissionDenied.
        EventDispatcher.registerEventForDelegation(screen, "live", "PermissionDenied");
        bind("live$PermissionDenied", recorder(null));
        bind(LIST + "$Click", recorder(new PermissionException("CAMERA")));
        tap(1);
        // calls.get(0) is the throwing Click handler; the PermissionException became a
        // PermissionDenied event carrying the list, the event name and the permission.
        assertArrayEquals(new Object[] {list, "Click", "CAMERA"}, calls.get(1));
        EventDispatcher.registerEventForDelegation(screen, "live", "PermissionNeeded");
        bind("live$PermissionNeeded", recorder(new PermissionException("CAMERA")));
        EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
        // Three calls means PermissionDenied was not called again: a PermissionException from the
        // screen's own PermissionNeeded handler goes to the runtime alert, with the exception's
        // message.
        assertEquals(3, calls.size());
        assertAlert("Runtime Error", "missing permission CAMERA");
    }

    @Test
    public void eventsReachOnlyTheBoundComponentUnderItsName() {
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        bind("Ghost$Click", recorder(null));
        tap(5);
        bind("Ghost", list);
        tap(5);
        // calls stays empty through both taps: the handler is skipped while Ghost is unbound, and,
        // as the assertion message says, binding Ghost afterwards doesn't bring it back, because
        // the name is no longer registered.
        assertTrue("an unbound name is unregistered", calls.isEmpty());
        bind("any$MakeroidListViewImageText$Click", recorder(null));
        MakeroidListViewImageText other = new MakeroidListViewImageText(screen);
        // This list is not bound to any name, so no named handler takes its Click and dispatch
        // returns false.
        assertFalse(EventDispatcher.dispatchEvent(other, "Click", 2, "DOWNLOAD", "Live Text Exodus", "image"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The generic handler gets the component, a notAlreadyHandled flag, then the event's own
        // arguments; the flag is true here because nothing handled the event.
        assertArrayEquals(new Object[] {other, true, 2, "DOWNLOAD", "Live Text Exodus", "image"}, calls.get(0));
        tap(5);
        // For the bound list the flag is false, because the screen's own Click handler handled the
        // tap, and the last argument is the fifth item's image name.
        assertArrayEquals(new Object[] {list, false, 5, "DOWNLOAD", "Comining Soon...", "https://images.example/live/4.png"}, calls.get(1));
    }

    @Test
    public void theScreenProceduresDoTheirWork() throws Throwable {
        Symbol a = symbol("a");
        Symbol b = symbol("b");
        assertEquals("MakeroidListViewImageText", screen.get$Mnsimple$Mnname.apply1(list));
        assertEquals(Values.empty, screen.android$Mnlog$Mnform.apply1("note"));
        screen.add$Mnto$Mnform$Mnenvironment.apply2(a, "A");
        assertEquals("A", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(a));
        // With two arguments, lookup gives the second argument when the symbol is unbound.
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(b, "none"));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(a));
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(b, "B");
        // Global variables live in their own environment, read here directly rather than through
        // the form lookup.
        assertEquals("B", screen.global$Mnvar$Mnenvironment.get(b));
        screen.add$Mnto$Mnevents.apply2(a, b);
        screen.add$Mnto$Mncomponents.apply4(a, b, a, Boolean.FALSE);
        screen.add$Mnto$Mnglobal$Mnvars.apply2(a, b);
        screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1(b);
        // Each add-to procedure puts its entry at the head of its list: events as the pair (a .
        // b), components as a four-element list, and global vars as a two-element list.
        assertTrue(IsEqual.apply(lists.car.apply1(screen.events$Mnto$Mnregister), lists.cons(a, b)));
        assertTrue(IsEqual.apply(lists.car.apply1(screen.components$Mnto$Mncreate), LList.list4(a, b, a, Boolean.FALSE)));
        assertTrue(IsEqual.apply(lists.car.apply1(screen.global$Mnvars$Mnto$Mncreate), LList.list2(a, b)));
        // form-do-after-creation keeps the added value itself rather than a list.
        assertSame(b, lists.car.apply1(screen.form$Mndo$Mnafter$Mncreation));
        screen.send$Mnerror.apply1("oops");
        // send-error ends in RetValManager, which logs under that tag; get(0) expects this to be
        // the only log under the tag in this test.
        assertEquals("oops", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
        screen.process$Mnexception.apply1(new YailRuntimeError("broken", "Broken"));
        assertAlert("Broken", "broken");
        Object[] exodus = {2, "DOWNLOAD", "Live Text Exodus", "image"};
        // Called directly with row 2's arguments, the Click handler returns TRUE and starts row
        // 2's intent, just as a tap on row 2 does.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(list, LIST, "Click", exodus));
        assertEquals("https://files.example/live/1", shadowOf(screen).getNextStartedActivity().getDataString());
        bind("any$MakeroidListViewImageText$Click", recorder(null));
        screen.dispatchGenericEvent.apply4(list, "Click", Boolean.TRUE, exodus);
        assertArrayEquals(new Object[] {list, true, 2, "DOWNLOAD", "Live Text Exodus", "image"}, calls.get(0));
        // lookup-handler finds the screen's own Click procedure from the component name and the
        // event name.
        assertSame(screen.Resim_ve_Metin_Liste_Görünümü1$Click, screen.lookup$Mnhandler.apply2(LIST, "Click"));
        assertNull(live.nullValueThunk.apply0());
        for (ModuleMethod thunk : new ModuleMethod[] {live.setFormPropertiesThunk, live.listViewInitThunkRepl, live.listViewInitThunkCompiled,
                live.notifierInitThunkRepl, live.notifierInitThunkCompiled, live.activityStarterInitThunkRepl, live.activityStarterInitThunkCompiled}) {
            // Each thunk is only applied here; the test checks that none of them throws.
            thunk.apply0();
        }
        screen.live$Initialize.apply0();
        // After the thunks and Initialize run again the list holds 10 rows, twice the 5 it had at
        // startup, so rerunning them adds the items again instead of replacing them.
        assertEquals(10, list.getCount());
        screen.$define.apply0();
        // $define builds new components and points the screen's fields at them, so this reads the
        // field: the old list held in the list variable would still report 10 rows.
        assertEquals(0, screen.Resim_ve_Metin_Liste_Görünümü1.getCount());
        // The two names are joined, a then b, into the interned symbol ab.
        assertSame(symbol("ab"), live.symbolAppend(new Object[] {a, b}));
    }

    private static void assertRefused(ThrowingRunnable call, int argument) {
        String message = assertThrows(WrongType.class, call).getMessage();
        // WrongType messages begin with the argument's position, so the prefix check shows which
        // argument was refused.
        assertTrue(message, message.startsWith("argument " + argument + " "));
    }

    @Test
    public void theScreenProceduresRefuseWrongArgumentTypes() {
        Object[] none = {};
        assertRefused(() -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("a"), 1);
        assertRefused(() -> screen.lookup$Mnin$Mnform$Mnenvironment.apply2("a", "none"), 1);
        assertRefused(() -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1("a"), 1);
        assertRefused(() -> screen.add$Mnto$Mnform$Mnenvironment.apply2("a", "A"), 1);
        assertRefused(() -> screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2("a", "A"), 1);
        // The first argument of dispatchEvent must be a component, not its name.
        assertRefused(() -> screen.dispatchEvent.apply4(LIST, LIST, "Click", none), 1);
        assertRefused(() -> screen.dispatchEvent.apply4(list, 1, "Click", none), 2);
        assertRefused(() -> screen.dispatchEvent.apply4(list, LIST, 1, none), 3);
        // The event arguments must come as an array; a string in that place is refused.
        assertRefused(() -> screen.dispatchEvent.apply4(list, LIST, "Click", "none"), 4);
        assertRefused(() -> screen.dispatchGenericEvent.apply4(LIST, "Click", Boolean.TRUE, none), 1);
        assertRefused(() -> screen.dispatchGenericEvent.apply4(list, 1, Boolean.TRUE, none), 2);
        assertRefused(() -> screen.dispatchGenericEvent.apply4(list, "Click", Boolean.TRUE, "none"), 4);
        assertRefused(() -> live.symbolAppend(new Object[] {symbol("a"), "b"}), 1);
    }
}
