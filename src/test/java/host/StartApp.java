/*
 * A runner, written as a single Robolectric test, that launches one app component as a device
 * would and records what happens. It starts the content providers and picks the launcher activity
 * or the class named by -Dstart. It runs that class, then performs the -Dactions steps in order.
 * After each screen or step it advances the main looper, saves a numbered PNG, and follows started
 * intents, running the app's own services, activities and any live wallpaper preselected in the
 * chooser. A stack of shown activities decides which screen the next action applies to.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The host: starts the app (or the activity, wallpaper service, service, receiver or fragment named by -Dstart) under
 * Robolectric as a device would, runs the main looper, starts the services and follows the activities it starts, and
 * saves each screen as a PNG under target/screens/. Not a test: run it by name, see README.md.
 * -Dstart=class  -Dextras=key=text,key:int=3  -Daction=intent action  -Dseconds=5 (looper time per screen)
 * -Dactions=click:viewId,item:listId:position,touch:viewId:x:y (fractions of the view),nav:menuItemId,
 *   broadcast:intent action (to the receivers the app registered),back,wait:seconds
 *   (done in order on the current screen; ids of the app, else of android)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Host for a fragment named on the command line. */
    public static class FragmentHostActivity extends AppCompatActivity {
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Looper time in seconds given to each new screen; parsed when the instance is made, so a
     * non-number fails before start runs.
     */
    private final long seconds = Long.parseLong(System.getProperty("seconds", "5"));
    /**
     * File counter, incremented before each save, so the first file is numbered 01.
     */
    private int shot;
    /**
     * Stack of shown activities, newest at the head; current is normally the head.
     */
    private final Deque<Activity> shown = new ArrayDeque<>();
    private Activity current;
    /**
     * The last toast printed, compared by reference, so each new toast is printed once even when
     * its text repeats.
     */
    private CharSequence lastToast;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        // The app's content providers, which Android starts with the process (Robolectric only on first use).
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            // create(info) passes the manifest entry, so the provider gets its declared authority
            // and attributes.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        Intent intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN));
        String name = System.getProperty("start", "");
        if (name.isEmpty()) {
            // With no -Dstart, the first activity of this package that answers the action (MAIN
            // unless -Daction is set) with CATEGORY_LAUNCHER is used.
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            name = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        }
        Class<?> cls = Class.forName(name);
        intent.setComponent(new ComponentName(app, cls));
        putExtras(intent, System.getProperty("extras", ""));
        if (Activity.class.isAssignableFrom(cls)) {
            show(Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get());
        } else if (Fragment.class.isAssignableFrom(cls)) {
            // Fragments are added to a bare AppCompatActivity subclass and must have an accessible
            // no-argument constructor.
            FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, (Fragment) cls.getDeclaredConstructor().newInstance()).commitNow();
            show(host);
        } else if (WallpaperService.class.isAssignableFrom(cls)) {
            // WallpaperService is tested before Service because it is a subclass; in the other
            // order a wallpaper would only be created and started, never drawn.
            wallpaper(cls, intent);
        } else if (Service.class.isAssignableFrom(cls)) {
            // create() then startCommand with flags 0 and start id 1, as for a first start.
            Robolectric.buildService(cls.asSubclass(Service.class), intent).create().startCommand(0, 1);
            idle(seconds);
            follow();
        } else if (BroadcastReceiver.class.isAssignableFrom(cls)) {
            ((BroadcastReceiver) cls.getDeclaredConstructor().newInstance()).onReceive(app, intent);
            idle(seconds);
            follow();
        } else {
            throw new IllegalArgumentException(name + " is no activity, fragment, service or receiver");
        }
        // Empty entries are skipped, so an unset -Dactions does nothing; commas separate steps, so
        // no step can contain one.
        for (String action : System.getProperty("actions", "").split(",")) {
            if (!action.isEmpty()) {
                act(action.trim());
            }
        }
    }

    private void act(String action) throws Exception {
        String[] part = action.split(":");
        System.out.println("action: " + action);
        switch (part[0]) {
            case "click":
                find(part[1]).performClick();
                break;
            case "item":
                View list = find(part[1]);
                int position = Integer.parseInt(part[2]);
                if (list instanceof RecyclerView) {
                    RecyclerView recycler = (RecyclerView) list;
                    // Scrolling alone only requests a layout; measuring and laying out at the
                    // current bounds binds a holder for the position, which the lookup then finds.
                    recycler.scrollToPosition(position);
                    recycler.measure(recycler.getWidth(), recycler.getHeight());
                    recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
                    recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
                } else {
                    AdapterView<?> adapterView = (AdapterView<?>) list;
                    adapterView.performItemClick(adapterView.getChildAt(position), position, adapterView.getItemIdAtPosition(position));
                }
                break;
            case "touch":
                View touched = find(part[1]);
                // Coordinates are fractions of the view: touch:viewId:0.5:0.25 hits the horizontal
                // middle, a quarter of the way down.
                float x = Float.parseFloat(part[2]) * touched.getWidth();
                float y = Float.parseFloat(part[3]) * touched.getHeight();
                // Down, move and up at one point with zero times make a tap that stays inside the
                // view.
                for (int motion : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                    touched.dispatchTouchEvent(MotionEvent.obtain(0, 0, motion, x, y, 0));
                }
                break;
            case "nav":
                // The first NavigationView in the current window's view tree, searched depth
                // first.
                NavigationView nav = findOfType(current.getWindow().getDecorView(), NavigationView.class);
                nav.getMenu().performIdentifierAction(id(part[1]), 0);
                break;
            case "broadcast":
                // Everything after the first colon is the broadcast action, so action names
                // containing colons survive, unlike with the split above.
                app.sendBroadcast(new Intent(action.substring(action.indexOf(':') + 1)));
                break;
            case "back":
                current.onBackPressed();
                break;
            case "wait":
                // One second less, because every step ends with idle(1): wait:3 gives 2 + 1 = 3
                // seconds.
                idle(Long.parseLong(part[1]) - 1);
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
        idle(1);
        // The file is named after the step with colons turned into dashes, so click:fab as the
        // seventh shot becomes 07-click-fab.png.
        save(current, action.replace(':', '-'));
        follow();
        // Finished screens are popped until a live one is on top; the bottom one is kept even when
        // finishing, so current is never left null.
        while (current.isFinishing() && shown.size() > 1) {
            // Back to the screen below the one that finished.
            shown.pop();
            current = shown.peek();
        }
    }

    /** Shows an activity: runs the looper as a device would, saves the screen, then follows what it started. */
    private void show(Activity activity) throws Exception {
        current = activity;
        shown.push(activity);
        System.out.println("screen: " + activity.getClass().getName());
        idle(seconds);
        save(activity, activity.getClass().getSimpleName());
        // follow may show further activities, each calling follow in turn, so a chain of launches
        // is walked depth first before this returns.
        follow();
    }

    /** Runs a live wallpaper as the system would: a screen-sized surface, visible; saves its last frame. */
    private void wallpaper(Class<?> cls, Intent intent) throws Exception {
        WallpaperService service = (WallpaperService) Robolectric.buildService(cls.asSubclass(Service.class), intent)
                .create().get();
        // The surface takes the display's size in pixels, since a wallpaper covers the whole
        // screen.
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        BitmapSurfaceHolder holder = BitmapSurfaceHolder.attach(service.onCreateEngine(), width, height);
        idle(seconds);
        System.out.println("frames drawn: " + holder.frames);
        // lastFrame stays null if the engine never posted, and then only the frame count is
        // printed.
        if (holder.lastFrame != null) {
            save(holder.lastFrame, cls.getSimpleName());
        }
        follow();
    }

    private void follow() throws Exception {
        Intent next;
        // Services are drained first, each call removing one; only those of this package are
        // created and started, and the others are just printed.
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            // The system starts the services the app asks for.
            System.out.println("service started: " + next);
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                Robolectric.buildService(Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next)
                        .create().startCommand(0, 1);
            }
        }
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName wallpaper = next.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
            // The chooser is recognised by its preselected component, not by its action; only a
            // wallpaper from this package is run.
            if (wallpaper != null && wallpaper.getPackageName().equals(app.getPackageName())) {
                // The live-wallpaper chooser: the user picks the preselected wallpaper, which the system then runs.
                System.out.println("live wallpaper chosen: " + wallpaper.getClassName());
                wallpaper(Class.forName(wallpaper.getClassName()), new Intent());
                continue;
            }
            ComponentName component = next.getComponent();
            Class<?> target = null;
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                target = Class.forName(component.getClassName());
            }
            // Only components of this package that are activities are shown; anything else, such
            // as another app's screen or an intent without a component, is printed with its
            // extras.
            if (target != null && Activity.class.isAssignableFrom(target)) {
                show(Robolectric.buildActivity(target.asSubclass(Activity.class), next).setup().get());
            } else {
                System.out.println("started (outside the app): " + next + " extras " + next.getExtras());
            }
        }
    }

    private void idle(long time) {
        // Advances the looper clock by the given seconds, running every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(time));
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("toast: " + toast);
            lastToast = toast;
        }
    }

    private View find(String idName) {
        int id = id(idName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, then the current activity; when neither has the id
        // the result is null, and the caller's call on it throws.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return view != null ? view : current.findViewById(id);
    }

    private int id(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        // getIdentifier returns 0 for an unknown name, so app ids win and android ids such as
        // content are the fallback; 0 comes back when neither matches.
        return id != 0 ? id : app.getResources().getIdentifier(idName, "id", "android");
    }

    private static <T> T findOfType(View view, Class<T> type) {
        // Pre-order search: the view itself, then each child subtree in order; the first match
        // wins, and null means none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findOfType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void save(Activity activity, String name) throws Exception {
        // A finishing activity is still saved, with a note, so its last state is kept.
        if (activity.isFinishing()) {
            System.out.println("finished: " + activity.getClass().getName());
        }
        save(draw(activity.getWindow().getDecorView()), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            save(draw(dialog.getWindow().getDecorView()), name + "-dialog");
        }
    }

    private static Bitmap draw(View view) {
        // createBitmap rejects zero sizes, so a view not yet laid out is drawn into a 1 x 1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void save(Bitmap bitmap, String name) throws Exception {
        // Two-digit numbers keep files sorted in the order they were taken, for example
        // 03-MainActivity.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private static void putExtras(Intent intent, String extras) {
        for (String extra : extras.split(",")) {
            if (extra.isEmpty()) {
                continue;
            }
            // Text before the first '=' is the key and the rest the value, so values may contain
            // '='; an entry without '=' makes substring throw.
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1);
            if (key.endsWith(":int")) {
                // The suffix picks the type: count:int=3 puts the int 3 under count, on:bool=true
                // puts a boolean under on, and anything else is stored as a string.
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }
}
