/*
 * Base for Robolectric tests that run the app's screens against a local replacement back end and
 * check what they show and what the server stores. Before each test a fresh server starts and the
 * JVM's HTTP proxy properties point at it; Fresco is initialized for image loading. Tests open
 * activities with start or next, which record each activity's controller so comeBack can later run
 * its lifecycle. They then act through type, tap, answer and drawer, and wait with await or
 * awaitText. await advances the main looper's virtual time and also gives other threads real time
 * to run. rows and row read the server's state as JSON.
 */
package br.com.fenriren.mylocalsestabelecimento;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.ReplacementServer;

import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoGerenciamentoActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.LoginActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the replacement back end for each test, points the app's hosts at it, and drives the
 * screens as a user does: typing, tapping, answering dialogs, following the activities started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public abstract class AppTest {

    /**
     * Maps each activity opened by start to its controller so comeBack can drive the lifecycle;
     * the map is static and is emptied after every test so activities do not leak between tests.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();
    protected ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test, so state written by one test is not seen by the next.
        server = new ReplacementServer(0);
        // Plain HTTP connections that honour these standard JVM proxy properties are routed to the
        // local server whatever host the app names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // SoLoader test mode must be set before Fresco initializes, since native libraries cannot
        // be loaded under the JVM.
        SoLoader.setInTestMode();
        Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // Cleared before the server stops so no controller outlives its test.
        CONTROLLERS.clear();
        server.stop();
    }

    /** Runs the main loop, letting virtual time pass, until the condition holds. */
    protected static void await(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, 15 seconds, while each round advances virtual time by
        // 50 ms; at most about 15000 / 55 ≈ 270 rounds run.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                // The short real sleep lets background threads, such as the server or network
                // callbacks, make progress between checks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Throws AssertionError, which awaitText catches to add the screen's contents.
        fail("Timed out waiting for " + what);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out
     * before it is returned.
     */
    protected static <A extends Activity> A start(Class<A> clazz, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(clazz, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** The user comes back to the activity from the screen it started. */
    protected static void comeBack(Activity activity) {
        // Replays the lifecycle of an activity returning to the foreground, so code in onRestart,
        // onStart or onResume runs again; the activity must have been opened through start.
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        idle();
    }

    /** The activity the given one started, created as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from) {
        // Takes the intent off the queue, so each started activity is followed once; signIn peeks
        // first so waiting does not consume it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started from " + from.getClass().getSimpleName(), intent != null);
        try {
            // The activity class is loaded from the intent's component name, and the intent is
            // passed so the new activity reads the same extras.
            return (A) start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Every visible text of the activity's window and of the dialog on top, joined by newlines. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while showing, so one already dismissed adds nothing.
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        // Non-breaking spaces become ordinary spaces so tests can match formatted text with plain
        // strings.
        return out.toString().replace('\u00a0', ' ');
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews, so labels and typed input appear as well, in
        // depth-first order.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static void awaitText(Activity activity, String text) {
        try {
            await("\"" + text + "\"", () -> texts(activity).contains(text));
        } catch (AssertionError e) {
            // Rethrown with the activity's name and its visible texts so a failure shows what was
            // on screen instead.
            throw new AssertionError(e.getMessage() + " on " + activity.getClass().getSimpleName() + ", showing:\n" + texts(activity));
        }
    }

    /**
     * Collects every visible TextView containing the text, in depth-first order, skipping hidden
     * subtrees like collect.
     */
    protected static List<View> find(View root, String text) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root instanceof TextView && ((TextView) root).getText().toString().replace('\u00a0', ' ').contains(text)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(find(((ViewGroup) root).getChildAt(i), text));
        }
        return found;
    }

    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString().replace('\u00a0', ' ');
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view showing the text: a button, or the list row holding it. */
    protected static void tap(View root, String text) {
        // The first match in tree order is taken when the text appears more than once.
        List<View> found = find(root, text);
        assertTrue("\"" + text + "\" is not on screen:\n" + texts(root), !found.isEmpty());
        View view = found.get(0);
        // Climbs from the matched text to the nearest ancestor that handles clicks, stopping at a
        // row of a RecyclerView or ListView or at the window's root.
        while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof ListView)
                && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // A ListView row has no click listener of its own, so the list's item click is fired with
        // the row's position and id, as a touch would.
        if (view.getParent() instanceof ListView) {
            ListView list = (ListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            // RecyclerView rows and buttons receive an ordinary click.
            view.performClick();
        }
        // Runs the work posted by the click before the test continues.
        idle();
    }

    /**
     * The id must name an EditText; setText fires the field's text watchers as typing would.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Presses a button of the dialog on top: DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    protected static void answer(int which) {
        // Both the support and platform AlertDialog are handled; the dialog on top must be one of
        // the two.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        idle();
    }

    /** Signs in on the launcher and returns the establishment list it opens. */
    protected <A extends Activity> A signIn(String celular, String senha) {
        // The login screen is started with an empty intent, as a launcher opens it.
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.edt_login_celular, celular);
        type(login, R.id.edt_login_senha, senha);
        tap(login, "Entrar");
        // Peeks rather than takes, so next can still consume the intent when sign-in has finished.
        await("sign-in", () -> shadowOf(login).peekNextStartedActivity() != null);
        A list = next(login);
        return list;
    }

    /** Signs in, chooses the establishment and returns its management screen, drawer closed. */
    protected EstabelecimentoGerenciamentoActivity manage(String celular, String senha, String estabelecimento) {
        Activity list = signIn(celular, senha);
        // Waits for the list to load from the server before tapping the establishment's row.
        awaitText(list, estabelecimento);
        tap(list, estabelecimento);
        EstabelecimentoGerenciamentoActivity manager = next(list);
        // The drawer opens at launch; the user slides it shut (Robolectric does not run its animation).
        ((DrawerLayout) manager.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        idle();
        return manager;
    }

    protected EstabelecimentoGerenciamentoActivity manageAsOwner() {
        // Signs in with an owner's phone and password and opens that owner's establishment by the
        // name shown in the list.
        return manage("11990000001", "dono123", "Bar do Porto");
    }

    /** Taps a drawer item. */
    protected static void drawer(EstabelecimentoGerenciamentoActivity manager, int itemId) {
        NavigationView nav = manager.findViewById(R.id.nav_view);
        // Flags 0 runs the item's action as a user's selection would, reaching the navigation
        // listener.
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /**
     * The device's media store: asked for the camera's output file, it keeps the file's path, where
     * the test then puts the photo, and answers with a content URI.
     */
    protected static AtomicReference<String> mediaStore() {
        // Holds null until the app calls the provider; call stores its argument, the path where
        // the photo is expected.
        AtomicReference<String> path = new AtomicReference<>();
        ContentProvider provider = new ContentProvider() {
            @Override
            public Bundle call(String method, String arg, Bundle extras) {
                path.set(arg);
                Bundle out = new Bundle();
                // Every call answers with the same content URI under EXTRA_STREAM, whatever method
                // or argument is passed.
                out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
                return out;
            }

            // The rest of the provider is not used by these tests and returns empty results.
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // The provider is attached to the application with the media store's authority before it
        // is registered for that authority.
        provider.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
        return path;
    }

    /** The rows of a table of the server's state whose field has the value. */
    protected List<JsonObject> rows(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.state().getAsJsonArray(table)) {
            JsonObject row = e.getAsJsonObject();
            // Values are compared as strings, so rows(t, "id", 7) matches both {"id": 7} and
            // {"id": "7"}; fields that are missing or JSON null never match.
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) rows.add(row);
        }
        return rows;
    }

    protected JsonObject row(String table, String field, Object value) {
        List<JsonObject> rows = rows(table, field, value);
        // Returns the first matching row, or null when none matches, so callers can assert
        // absence.
        return rows.isEmpty() ? null : rows.get(0);
    }
}
