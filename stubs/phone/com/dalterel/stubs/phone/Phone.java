package com.dalterel.stubs.phone;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalterel.stubs.server.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone stand-in: runs the app under Robolectric against the backend stand-in and does a finger's and a
 * screen's part, from commands typed one a line on standard input:
 * {@code screen}, {@code tap ID-or-TEXT}, {@code type ID TEXT}, {@code back}, {@code wait [MS]}, {@code shot FILE.png},
 * {@code js NAME METHOD ARGS}, {@code deliver ACTIVITY KEY=VALUE…} (KEY:int=, KEY:long=, KEY:bool= for typed extras,
 * action=… for the intent's action; a WeChat message, one with _mmessage_content, is signed as the WeChat app signs it),
 * {@code camera [FILE.png]} (a picture held before the cameras, or none), {@code answer FILE} (the outside activity the
 * app waits on answers with that picture), {@code media FILE} (a picture, video or song put on the phone),
 * {@code hold ID-or-TEXT} (a long press), {@code swipe ID-or-TEXT up|down|left|right} (a finger drawn from the view:
 * what is under it scrolls), {@code action} (the keyboard's action key on the focused field),
 * {@code install PACKAGE [KEY=VALUE…]} (an outside app's package, with its manifest's meta-data), {@code quit}.
 * {@code tap} and {@code hold} press only what a finger could: a view shown on the screen with a size. It holds no
 * job logic: the app's own code computes what each job shows.
 *
 * <p>The phone has a back and a front camera (Robolectric's, see {@link Lens}), a media store ({@link Store}) and
 * media players that know the files put on the phone.
 *
 * <p>{@code java … Phone} starts the manifest's launcher activity; {@code Phone video} starts
 * {@code com.dalterel.video.MainActivity} under {@code com.dalterel.video.MyApplication}.
 */
@RunWith(Phone.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Phone.Lens.class)
public class Phone {
    static final String VIDEO_APP = "com.dalterel.video.MyApplication";
    static final String VIDEO_ACTIVITY = "com.dalterel.video.MainActivity";

    public static void main(String[] args) {
        if (args.length > 0 && args[0].equals("video")) {
            System.setProperty("phone.application", VIDEO_APP);
            System.setProperty("phone.activity", VIDEO_ACTIVITY);
        }
        Result result = new JUnitCore().run(Request.method(Phone.class, "run"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric's runner with the application of the chosen app (system property phone.application). */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> c) throws InitializationError {
            super(c, defaultInjector().bind(GlobalConfigProvider.class, Runner::appConfig).build());
        }

        /** The backend stand-in is one object inside and outside the sandbox (it uses no Android class). */
        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("com.dalterel.stubs.server").build();
        }

        /** The backend is up before the application is made: the application may call it at once. */
        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrapped) throws Throwable {
            StubServer.start();
            super.beforeTest(sandbox, method, bootstrapped);
        }

        @SuppressWarnings("unchecked")
        private static Config appConfig() {
            Config.Builder b = new Config.Builder();
            String app = System.getProperty("phone.application");
            if (app == null) return b.build();
            try {
                return b.setApplication((Class<? extends Application>) Class.forName(app)).build();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no application class " + app, e);
            }
        }
    }

    /** One started activity and how it was started. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private StubServer server;
    private int toastsSeen;
    /** The outside activity (gallery, camera, crop) the app waits on for a result, and the screen that asked. */
    private Intent outside;
    private int outsideCode;
    private Screen outsideFor;
    /** The picture held before the cameras. */
    private Bitmap seen;
    /** The surface callbacks told that their surface was created. */
    private final java.util.Set<SurfaceHolder.Callback> surfaced = new java.util.HashSet<>();

    @Test
    public void run() throws Exception {
        server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // the phone's owner has granted what the manifest asks for
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        // a back and a front camera, and the media store
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        // shared storage is mounted, as a phone has it (Robolectric's is removed), and its root holds the app's
        // external files (Robolectric's root is another folder)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        String launcher = System.getProperty("phone.activity");
        Intent start;
        if (launcher != null) {
            start = new Intent(Intent.ACTION_MAIN).setClassName(app, launcher);
        } else {
            start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (start == null) throw new IllegalStateException("the manifest names no launcher activity");
        }
        open(start, -1);
        waitForQuiet(1500);
        print(describe());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit") || line.equals("exit")) break;
            try {
                // what arrived while the phone waited for the next command is shown first
                settle();
                command(line);
            } catch (Exception e) {
                print("error: " + e);
                e.printStackTrace();
            }
            settle();
            reportToasts();
            System.out.flush();
        }
        server.stop();
    }

    private void command(String line) throws Exception {
        String[] w = line.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "screen":
                print(describe());
                break;
            case "tap":
                tap(arg);
                break;
            case "type": {
                String[] a = arg.split("\\s+", 2);
                View v = find(a[0], true);
                if (!(v instanceof TextView)) throw new IllegalArgumentException("no text field " + a[0]);
                v.requestFocus();
                ((TextView) v).setText(a.length > 1 ? a[1] : "");
                break;
            }
            case "back":
                back();
                break;
            case "wait":
                waitForQuiet(arg.isEmpty() ? 1000 : Long.parseLong(arg));
                break;
            case "shot":
                shot(arg.isEmpty() ? "screen.png" : arg);
                break;
            case "js":
                js(arg);
                break;
            case "deliver":
                deliver(arg);
                break;
            case "camera":
                seen = arg.isEmpty() ? null : BitmapFactory.decodeFile(arg);
                if (!arg.isEmpty() && seen == null) throw new IllegalArgumentException("no picture " + arg);
                break;
            case "answer":
                answer(arg);
                break;
            case "media":
                print("on the phone: " + store(new File(arg)));
                break;
            case "hold":
                hold(arg);
                break;
            case "swipe":
                swipe(arg);
                break;
            case "action":
                editorAction();
                break;
            case "install":
                install(arg);
                break;
            default:
                print("commands: screen | tap ID-or-TEXT | type ID TEXT | back | wait [MS] | shot FILE.png | js NAME METHOD ARGS | deliver ACTIVITY KEY=VALUE… | camera [FILE.png] | answer FILE | media FILE | hold ID-or-TEXT | swipe ID-or-TEXT up|down|left|right | action | install PACKAGE [KEY=VALUE…] | quit");
        }
    }

    // ---- activities ----

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    private void open(Intent intent, int requestCode) {
        open(intent, requestCode, false);
    }

    /** fromOutside: an outside app starts it (deliver), so the app's screen was behind that app, already stopped. */
    private void open(Intent intent, int requestCode, boolean fromOutside) {
        ComponentName c = intent.getComponent();
        Application app = RuntimeEnvironment.getApplication();
        if (c == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null || ri.activityInfo == null || !ri.activityInfo.packageName.equals(app.getPackageName())) {
                print("started outside the app: " + intent);
                if (requestCode >= 0 && !stack.isEmpty()) {
                    outside = intent;
                    outsideCode = requestCode;
                    outsideFor = stack.get(stack.size() - 1);
                }
                return;
            }
            intent.setClassName(app, ri.activityInfo.name);
            c = intent.getComponent();
        } else if (!c.getPackageName().equals(app.getPackageName())) {
            // an activity of another app on the phone (the WeChat app's entry)
            print("started outside the app: " + intent);
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            print("no activity class " + c.getClassName());
            return;
        }
        Activity prev = top();
        if (prev != null && !prev.isFinishing()) stack.get(stack.size() - 1).controller.pause();
        if (prev != null && !prev.isFinishing() && fromOutside) stack.get(stack.size() - 1).controller.stop();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        try {
            controller.setup();
        } catch (RuntimeException e) {
            // what a phone shows as "the app has stopped": the screen does not open
            Throwable cause = e;
            while (cause.getCause() != null) cause = cause.getCause();
            print(c.getClassName() + " stopped: " + cause);
            e.printStackTrace();
            if (prev != null && !prev.isFinishing() && fromOutside) stack.get(stack.size() - 1).controller.restart();
            if (prev != null && !prev.isFinishing()) stack.get(stack.size() - 1).controller.resume();
            return;
        }
        stack.add(new Screen(controller, requestCode));
        if (prev != null && !prev.isFinishing() && !fromOutside) stack.get(stack.size() - 2).controller.stop();
    }

    /** Follows what the app did: activities it started, activities that finished (their results go back). */
    private boolean follow() {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric hands the started activities back last first: they open in the order the app started them
        List<Intent> started = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            int requestCode = -1;
            Activity cur = top();
            if (cur != null) {
                ShadowActivity.IntentForResult r = shadowOf(cur).getNextStartedActivityForResult();
                if (r != null) requestCode = r.requestCode;
            }
            started.add(0, next);
            codes.add(0, requestCode);
        }
        for (int i = 0; i < started.size(); i++) {
            open(started.get(i), codes.get(i));
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            if (!s.activity().isFinishing() && !s.activity().isDestroyed()) continue;
            boolean wasTop = i == stack.size() - 1;
            ShadowActivity shadow = shadowOf(s.activity());
            int code = shadow.getResultCode();
            Intent data = shadow.getResultIntent();
            stack.remove(i);
            if (!s.activity().isDestroyed()) {
                try {
                    if (wasTop) s.controller.pause();
                    s.controller.stop().destroy();
                } catch (RuntimeException e) {
                    print("closing " + s.activity().getClass().getSimpleName() + ": " + e);
                }
            }
            if (wasTop && !stack.isEmpty()) {
                Screen under = stack.get(stack.size() - 1);
                if (s.requestCode >= 0) shadowOf(under.activity()).callOnActivityResult(s.requestCode, code, data);
                under.controller.restart().resume().topActivityResumed(true);
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Runs what is due on the main thread up to the display's next frame and follows the activities, until nothing
     * changes and the window is laid out.
     */
    private void settle() {
        for (int i = 0; i < 50; i++) {
            showSurfaces();
            if (seen != null) {
                for (Lens lens : new ArrayList<>(Lens.previewing)) lens.frame(seen);
            }
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            boolean changed = follow();
            if (!changed && (window() == null || !window().isLayoutRequested())) break;
        }
    }

    /** The surface views of the top screen get their surface, as the display gives it: their new callbacks are told. */
    private void showSurfaces() {
        Activity a = top();
        List<View> all = new ArrayList<>();
        if (a != null) collect(a.getWindow().getDecorView(), all);
        java.util.Set<SurfaceHolder.Callback> now = new java.util.HashSet<>();
        for (View v : all) {
            if (!(v instanceof SurfaceView) || !v.isAttachedToWindow()) continue;
            org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) v).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback cb : new ArrayList<>(holder.getCallbacks())) {
                now.add(cb);
                if (surfaced.add(cb)) {
                    cb.surfaceCreated(holder);
                    cb.surfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
                }
            }
        }
        surfaced.retainAll(now);
    }

    /** Lets the app and the backend work: time passes (main-thread clock too) until the backend is quiet. */
    private void waitForQuiet(long atLeast) throws InterruptedException {
        long start = System.currentTimeMillis();
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
            Thread.sleep(100);
            long spent = System.currentTimeMillis() - start;
            if (spent >= atLeast && server.idleMillis() > 400) break;
            if (spent > 15000) break;
        }
        settle();
    }

    private void back() {
        Dialog d = dialog();
        List<View> over = overWindows();
        if (d != null && d.getWindow() != null && !over.isEmpty() && over.get(over.size() - 1) == d.getWindow().getDecorView()) {
            d.onBackPressed();
            return;
        }
        if (!over.isEmpty()) {
            // a popup: the back key goes to its window
            View w = over.get(over.size() - 1);
            w.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            w.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            return;
        }
        Activity a = top();
        if (a != null) {
            // the back key, as a screen's onKeyDown sees it, then its back handling
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        if (stack.size() == 1 && a != null && a.isFinishing()) print("the app is closed");
    }

    /** Hands an activity, a receiver or a service an intent as an outside app (sign-in, payment, push) would. */
    private void deliver(String arg) {
        String[] a = arg.split("\\s+");
        Application app = RuntimeEnvironment.getApplication();
        String name = a[0];
        if (!name.contains(".")) {
            // a simple name: the manifest's activity, receiver or service of that name
            for (String c : components(app)) if (c.endsWith("." + name)) name = c;
        }
        Intent intent = new Intent().setClassName(app, name);
        for (int i = 1; i < a.length; i++) {
            int eq = a[i].indexOf('=');
            if (eq < 0) continue;
            String key = a[i].substring(0, eq);
            String value = a[i].substring(eq + 1);
            if (key.equals("action")) intent.setAction(value);
            else intent.putExtras(typed(new Bundle(), key, value));
        }
        if (intent.hasExtra("_mmessage_content")) signAsWeChat(intent);
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            print("no class " + name);
            return;
        }
        if (android.content.BroadcastReceiver.class.isAssignableFrom(cls)) {
            // a push message or another app's broadcast
            app.sendBroadcast(intent);
        } else if (android.app.Service.class.isAssignableFrom(cls)) {
            Robolectric.buildService(cls.asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
        } else {
            open(intent, -1, true);
        }
    }

    /** A value of KEY=VALUE put into a bundle: KEY:int, KEY:long, KEY:bool for typed ones. */
    private static Bundle typed(Bundle b, String key, String value) {
        if (key.endsWith(":int")) b.putInt(key.substring(0, key.length() - 4), Integer.parseInt(value));
        else if (key.endsWith(":long")) b.putLong(key.substring(0, key.length() - 5), Long.parseLong(value));
        else if (key.endsWith(":bool")) b.putBoolean(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
        else b.putString(key, value);
        return b;
    }

    /**
     * Puts an outside app's package on the phone, KEY=VALUE… being the meta-data of its manifest: apps that look for it
     * find it, and what they start in it is printed as started outside the app. The WeChat app's package carries the
     * signing certificate that the WeChat SDK checks before it sends a request to it.
     */
    private void install(String arg) {
        String[] a = arg.split("\\s+");
        if (a[0].isEmpty()) throw new IllegalArgumentException("install PACKAGE [KEY=VALUE…]");
        android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
        p.packageName = a[0];
        p.applicationInfo = new android.content.pm.ApplicationInfo();
        p.applicationInfo.packageName = a[0];
        p.applicationInfo.metaData = new Bundle();
        for (int i = 1; i < a.length; i++) {
            int eq = a[i].indexOf('=');
            if (eq > 0) typed(p.applicationInfo.metaData, a[i].substring(0, eq), a[i].substring(eq + 1));
        }
        if (a[0].equals("com.tencent.mm")) {
            try {
                java.lang.reflect.Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
                f.setAccessible(true);
                p.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) f.get(null))};
            } catch (ReflectiveOperationException e) {
                print("no WeChat SDK to know the WeChat app's certificate: " + e);
            }
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
        print("on the phone: " + a[0]);
    }

    /**
     * A message of the WeChat app (a sign-in or share answer) carries the app's token and a checksum of its content,
     * which the WeChat SDK checks: the phone adds them as the WeChat app does, with the SDK's own checksum routine.
     */
    private static void signAsWeChat(Intent intent) {
        if (!intent.hasExtra("wx_token_key")) intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        if (!intent.hasExtra("_mmessage_appPackage")) intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        if (!intent.hasExtra("_mmessage_sdkVersion")) intent.putExtra("_mmessage_sdkVersion", 638058496);
        try {
            Object sum = Class.forName("com.tencent.mm.opensdk.channel.a.a").getMethod("a", String.class, int.class, String.class)
                    .invoke(null, intent.getStringExtra("_mmessage_content"), intent.getIntExtra("_mmessage_sdkVersion", 0),
                            intent.getStringExtra("_mmessage_appPackage"));
            intent.putExtra("_mmessage_checksum", (byte[]) sum);
        } catch (ReflectiveOperationException e) {
            print("no WeChat SDK to sign the message: " + e);
        }
    }

    // ---- the device's parts ----

    /**
     * Answers the outside activity the app waits on with a picture file, as that app would: the camera or the crop
     * screen writes it where the app asked (EXTRA_OUTPUT), the gallery hands back its media store entry.
     */
    private void answer(String file) throws IOException {
        if (outside == null) throw new IllegalStateException("no outside activity waits for an answer");
        File picture = new File(file);
        if (!picture.isFile()) throw new FileNotFoundException(file);
        Uri output = outside.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = new Intent();
        if (output != null) {
            try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                Files.copy(picture.toPath(), out);
            }
            data.setData(output);
        } else {
            data.setData(store(picture));
        }
        Screen asker = outsideFor;
        outside = null;
        if (stack.contains(asker)) shadowOf(asker.activity()).callOnActivityResult(outsideCode, Activity.RESULT_OK, data);
    }

    /**
     * Puts a picture, a video or a song into the phone's media store (its file in shared storage); the players, the
     * metadata retriever and the extractor get what its header says (duration, size, tracks).
     */
    private static Uri store(File file) throws IOException {
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        if (!file.isFile() || mime == null || !mime.matches("(image|video|audio)/.*")) {
            throw new IllegalArgumentException("no picture, video or song: " + file);
        }
        String kind = mime.substring(0, mime.indexOf('/'));
        String title = file.getName().replaceFirst("\\.[^.]*$", "");
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        v.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        v.put(MediaStore.MediaColumns.TITLE, title);
        v.put(MediaStore.MediaColumns.SIZE, file.length());
        Probe probe = kind.equals("image") ? null : Probe.of(file);
        if (probe != null) {
            v.put(MediaStore.MediaColumns.DURATION, probe.duration);
            v.put(MediaStore.MediaColumns.WIDTH, probe.width);
            v.put(MediaStore.MediaColumns.HEIGHT, probe.height);
        }
        if (kind.equals("audio")) {
            // a file without tags: its name is the title, the artist unknown
            v.put(MediaStore.Audio.AudioColumns.TITLE_KEY, title.toLowerCase(Locale.ROOT));
            v.put(MediaStore.Audio.AudioColumns.ARTIST, MediaStore.UNKNOWN_STRING);
        }
        Uri table = kind.equals("image") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : kind.equals("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(table, v);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        }
        if (probe != null) {
            String path;
            try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                c.moveToFirst();
                path = c.getString(0);
            }
            for (String source : new String[]{path, Uri.fromFile(new File(path)).toString(), uri.toString()}) probe.register(DataSource.toDataSource(source), mime);
        }
        return uri;
    }

    /**
     * What a decoder reads in a media file's header: an MP4 container's (.mp4, .m4a) boxes, or a WAV/AIFF/AU header;
     * null for other files.
     */
    static final class Probe {
        long duration;
        int width;
        int height;
        String videoMime;
        String audioMime;
        int sampleRate;
        int channels;
        private String handler;

        static Probe of(File file) throws IOException {
            Probe p = new Probe();
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                for (long at = 0; at + 8 <= in.length(); ) {
                    in.seek(at);
                    long size = in.readInt() & 0xffffffffL;
                    byte[] type = new byte[4];
                    in.readFully(type);
                    int header = 8;
                    if (size == 1) {
                        size = in.readLong();
                        header = 16;
                    } else if (size == 0) {
                        size = in.length() - at;
                    }
                    if (size < header) break;
                    if (new String(type, StandardCharsets.ISO_8859_1).equals("moov")) {
                        byte[] moov = new byte[(int) (size - header)];
                        in.readFully(moov);
                        p.walk(ByteBuffer.wrap(moov));
                        return p;
                    }
                    at += size;
                }
            }
            try {
                javax.sound.sampled.AudioFileFormat f = javax.sound.sampled.AudioSystem.getAudioFileFormat(file);
                p.audioMime = "audio/raw";
                p.sampleRate = (int) f.getFormat().getSampleRate();
                p.channels = f.getFormat().getChannels();
                p.duration = (long) (f.getFrameLength() * 1000L / f.getFormat().getFrameRate());
                return p;
            } catch (javax.sound.sampled.UnsupportedAudioFileException e) {
                print("the phone reads no media header of " + file.getName() + " (it reads MP4, M4A, WAV, AIFF, AU): it won't play");
                return null;
            }
        }

        /** The boxes of moov: mvhd (duration), and of each trak its hdlr (kind) and first stsd entry (codec, size, rate). */
        private void walk(ByteBuffer b) {
            while (b.remaining() >= 8) {
                int start = b.position();
                int size = b.getInt();
                byte[] t = new byte[4];
                b.get(t);
                String type = new String(t, StandardCharsets.ISO_8859_1);
                if (size < 8 || start + size > b.limit()) return;
                int end = start + size;
                ByteBuffer box = (ByteBuffer) b.duplicate().limit(end);
                if (type.equals("trak") || type.equals("mdia") || type.equals("minf") || type.equals("stbl")) {
                    walk(box.slice());
                } else if (type.equals("mvhd")) {
                    int version = box.get();
                    box.position(box.position() + 3 + (version == 1 ? 16 : 8));
                    long timescale = box.getInt() & 0xffffffffL;
                    long length = version == 1 ? box.getLong() : box.getInt() & 0xffffffffL;
                    if (timescale > 0) duration = length * 1000 / timescale;
                } else if (type.equals("hdlr")) {
                    box.position(box.position() + 8);
                    byte[] h = new byte[4];
                    box.get(h);
                    handler = new String(h, StandardCharsets.ISO_8859_1);
                } else if (type.equals("stsd") && box.remaining() >= 16) {
                    box.position(box.position() + 12);
                    byte[] f = new byte[4];
                    box.get(f);
                    String format = new String(f, StandardCharsets.ISO_8859_1);
                    box.position(box.position() + 8);
                    if ("vide".equals(handler) && box.remaining() >= 20) {
                        box.position(box.position() + 16);
                        width = box.getShort() & 0xffff;
                        height = box.getShort() & 0xffff;
                        videoMime = format.equals("avc1") ? MediaFormat.MIMETYPE_VIDEO_AVC : format.startsWith("h") ? MediaFormat.MIMETYPE_VIDEO_HEVC : "video/" + format;
                    } else if ("soun".equals(handler) && box.remaining() >= 20) {
                        box.position(box.position() + 8);
                        channels = box.getShort();
                        box.position(box.position() + 6);
                        sampleRate = box.getInt() >>> 16;
                        audioMime = format.equals("mp4a") ? MediaFormat.MIMETYPE_AUDIO_AAC : "audio/" + format;
                    }
                }
                b.position(end);
            }
        }

        /** The media player, metadata retriever and extractor of the phone know the file under this source. */
        void register(DataSource source, String mime) {
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) duration, 0));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, mime);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS,
                    String.valueOf((videoMime != null ? 1 : 0) + (audioMime != null ? 1 : 0)));
            if (videoMime != null) {
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
                MediaFormat f = MediaFormat.createVideoFormat(videoMime, width, height);
                f.setLong(MediaFormat.KEY_DURATION, duration * 1000);
                ShadowMediaExtractor.addTrack(source, f, new byte[0]);
            }
            if (audioMime != null) {
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
                MediaFormat f = MediaFormat.createAudioFormat(audioMime, sampleRate, channels);
                f.setLong(MediaFormat.KEY_DURATION, duration * 1000);
                ShadowMediaExtractor.addTrack(source, f, new byte[0]);
            }
        }
    }

    /**
     * The phone's cameras: Robolectric's, whose preview frames (NV21, at the preview size) show the picture held before
     * them; a one-shot preview callback gets one frame, as a camera gives it.
     */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        static final List<Lens> previewing = new ArrayList<>();
        @RealObject
        private Camera camera;
        private Camera.PreviewCallback callback;
        private boolean oneShot;

        @Override
        @Implementation
        protected void startPreview() {
            super.startPreview();
            if (!previewing.contains(this)) previewing.add(this);
        }

        @Override
        @Implementation
        protected void stopPreview() {
            super.stopPreview();
            previewing.remove(this);
        }

        @Override
        @Implementation
        protected void release() {
            super.release();
            previewing.remove(this);
        }

        @Override
        @Implementation
        protected void setPreviewCallback(Camera.PreviewCallback cb) {
            super.setPreviewCallback(cb);
            callback = cb;
            oneShot = false;
        }

        @Override
        @Implementation
        protected void setOneShotPreviewCallback(Camera.PreviewCallback cb) {
            super.setOneShotPreviewCallback(cb);
            callback = cb;
            oneShot = true;
        }

        @Override
        @Implementation
        protected void setPreviewCallbackWithBuffer(Camera.PreviewCallback cb) {
            super.setPreviewCallbackWithBuffer(cb);
            callback = cb;
            oneShot = false;
        }

        /** One preview frame of the picture, fitted into the preview on white, to the app's preview callback. */
        void frame(Bitmap picture) {
            Camera.PreviewCallback cb = callback;
            if (cb == null) return;
            if (oneShot) callback = null;
            Camera.Size size = camera.getParameters().getPreviewSize();
            int w = size.width, h = size.height;
            Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            canvas.drawColor(Color.WHITE);
            float scale = Math.min((float) w / picture.getWidth(), (float) h / picture.getHeight());
            float pw = picture.getWidth() * scale, ph = picture.getHeight() * scale;
            canvas.drawBitmap(picture, null, new RectF((w - pw) / 2, (h - ph) / 2, (w + pw) / 2, (h + ph) / 2), new Paint(Paint.FILTER_BITMAP_FLAG));
            int[] pixels = new int[w * h];
            frame.getPixels(pixels, 0, w, 0, 0, w, h);
            byte[] nv21 = new byte[w * h * 3 / 2];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                nv21[i] = (byte) ((299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000);
            }
            Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
            cb.onPreviewFrame(nv21, camera);
        }
    }

    /**
     * The phone's media store ({@code content://media/external/images|video|audio/media[/ID]}): the pictures, videos
     * and songs on the phone, each table its own kind, with the columns apps read and write; a row's file opens
     * through it. (Robolectric's FakeMediaProvider answers every table with all files.)
     */
    public static class Store extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _data TEXT, _display_name TEXT, mime_type TEXT,"
                    + " title TEXT, title_key TEXT, artist TEXT, duration INTEGER, width INTEGER, height INTEGER, _size INTEGER,"
                    + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, description TEXT, is_pending INTEGER)");
            return true;
        }

        /** The rows of the uri's table (images, video, audio), or its one row, that match the selection. */
        private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
            List<String> path = uri.getPathSegments();
            args.add(path.size() > 1 ? path.get(1) : "");
            String where = "kind=?";
            if (path.size() > 3) {
                where += " AND _id=?";
                args.add(path.get(3));
            }
            if (selection != null && !selection.isEmpty()) {
                where += " AND (" + selection + ")";
                if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
            }
            return where;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            List<String> args = new ArrayList<>();
            String where = where(uri, selection, selectionArgs, args);
            return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues v = new ContentValues(values);
            String kind = uri.getPathSegments().get(1);
            v.put("kind", kind);
            if (!v.containsKey(MediaStore.MediaColumns.DATA)) {
                String dir = kind.equals("video") ? Environment.DIRECTORY_MOVIES : kind.equals("audio") ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_PICTURES;
                String name = v.containsKey(MediaStore.MediaColumns.DISPLAY_NAME) ? v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : kind + System.currentTimeMillis();
                v.put(MediaStore.MediaColumns.DATA, new File(Environment.getExternalStoragePublicDirectory(dir), name).getPath());
            }
            if (!v.containsKey(MediaStore.MediaColumns.DATE_ADDED)) v.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            long id = db.insert("files", null, v);
            return id < 0 ? null : android.content.ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            List<String> args = new ArrayList<>();
            String where = where(uri, selection, selectionArgs, args);
            return db.update("files", values, where, args.toArray(new String[0]));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            List<String> args = new ArrayList<>();
            String where = where(uri, selection, selectionArgs, args);
            return db.delete("files", where, args.toArray(new String[0]));
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
                File file = new File(c.getString(0));
                file.getParentFile().mkdirs();
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            }
        }
    }

    private static List<String> components(Application app) {
        List<String> out = new ArrayList<>();
        try {
            android.content.pm.PackageInfo p = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_ACTIVITIES | android.content.pm.PackageManager.GET_RECEIVERS
                            | android.content.pm.PackageManager.GET_SERVICES);
            for (android.content.pm.ComponentInfo[] group : new android.content.pm.ComponentInfo[][]{p.activities, p.receivers, p.services}) {
                if (group != null) for (android.content.pm.ComponentInfo c : group) out.add(c.name);
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        return out;
    }

    // ---- the screen ----

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The windows shown over the top activity's own (dialogs, popups), oldest first. */
    private List<View> overWindows() {
        List<View> out = new ArrayList<>();
        Activity a = top();
        if (a == null) return out;
        View own = a.getWindow().getDecorView();
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            List<?> roots = new ArrayList<>((List<?>) f.get(global));
            int at = roots.indexOf(own);
            for (int i = at + 1; at >= 0 && i < roots.size(); i++) {
                View v = (View) roots.get(i);
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) out.add(v);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Dialog d = dialog();
            if (d != null && d.getWindow() != null) out.add(d.getWindow().getDecorView());
        }
        return out;
    }

    /** The window a finger reaches: the topmost one over the activity, else the top activity's. */
    private View window() {
        List<View> over = overWindows();
        if (!over.isEmpty()) return over.get(over.size() - 1);
        Activity a = top();
        return a == null ? null : a.getWindow().getDecorView();
    }

    private String describe() {
        Activity a = top();
        if (a == null) return "no activity";
        StringBuilder b = new StringBuilder("activity ").append(a.getClass().getName()).append('\n');
        if (a.getTitle() != null && a.getTitle().length() > 0) b.append("title: ").append(a.getTitle()).append('\n');
        dump(a.getWindow().getDecorView(), 0, b);
        android.view.Menu menu = shadowOf(a).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            android.view.MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            String id;
            try {
                id = a.getResources().getResourceEntryName(item.getItemId());
            } catch (RuntimeException e) {
                id = "#" + item.getItemId();
            }
            b.append("menu ").append(id).append(" \"").append(item.getTitle()).append('"').append(item.isEnabled() ? "" : " disabled").append('\n');
        }
        Dialog d = dialog();
        for (View w : overWindows()) {
            boolean isDialog = d != null && d.getWindow() != null && d.getWindow().getDecorView() == w;
            b.append(isDialog ? "dialog " + d.getClass().getName() : "window").append('\n');
            dump(w, 1, b);
        }
        return b.toString();
    }

    private void dump(View v, int depth, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        CharSequence hint = v instanceof TextView ? ((TextView) v).getHint() : null;
        boolean show = id != null || (text != null && text.length() > 0) || v.isClickable() || v instanceof EditText || v instanceof WebView;
        if (show) {
            for (int i = 0; i < depth; i++) b.append("  ");
            b.append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (text != null && text.length() > 0) b.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            else if (hint != null && hint.length() > 0) b.append(" hint=\"").append(hint).append('"');
            if (v instanceof Checkable) b.append(((Checkable) v).isChecked() ? " checked" : " unchecked");
            if (!v.isEnabled()) b.append(" disabled");
            if (v.getWidth() == 0 || v.getHeight() == 0) b.append(" no size");
            if (v.isClickable()) b.append(" clickable");
            if (v instanceof WebView) b.append(" url=").append(((WebView) v).getUrl());
            if (v.getContentDescription() != null) b.append(" desc=\"").append(v.getContentDescription()).append('"');
            b.append('\n');
        }
        if (v instanceof ViewGroup && !(v instanceof WebView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (!offPage(g, g.getChildAt(i))) dump(g.getChildAt(i), show ? depth + 1 : depth, b);
        }
    }

    /** A page of a view pager beside its current one (where its scroll ends): the screen neither shows it nor lets a finger reach it. */
    private static boolean offPage(ViewGroup g, View child) {
        if (!(g instanceof androidx.viewpager.widget.ViewPager) || g.getWidth() == 0) return false;
        int left = g.getScrollX();
        try {
            java.lang.reflect.Field f = androidx.viewpager.widget.ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            android.widget.Scroller scroller = (android.widget.Scroller) f.get(g);
            if (scroller != null && !scroller.isFinished()) left = scroller.getFinalX();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return child.getRight() <= left || child.getLeft() >= left + g.getWidth();
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    /** A visible view by id name, else by exact text, else by text containing the word. */
    private View find(String key, boolean editable) {
        View root = window();
        if (root == null) throw new IllegalStateException("no window");
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) if (key.equals(idName(v))) return v;
        for (View v : all) if (v instanceof TextView && (key.equals(String.valueOf(((TextView) v).getText())) || editable && key.equals(String.valueOf(((TextView) v).getHint())))) return v;
        for (View v : all) if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(key)) return v;
        for (View v : all) if (key.equals(String.valueOf(v.getContentDescription()))) return v;
        throw new IllegalArgumentException("nothing on screen called " + key);
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (!offPage(g, g.getChildAt(i))) collect(g.getChildAt(i), out);
        }
    }

    private void tap(String key) {
        View v;
        try {
            v = find(key, false);
        } catch (IllegalArgumentException e) {
            // an options menu item of the top activity
            Activity a = top();
            int id = a == null ? 0 : a.getResources().getIdentifier(key, "id", a.getPackageName());
            if (id != 0 && shadowOf(a).clickMenuItem(id)) return;
            throw e;
        }
        if (!shown(v)) {
            print("not shown on the screen with a size: " + key);
            return;
        }
        // in a RecyclerView the tap is a finger's touch at the view's middle: adapters may listen for touches
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c.getParent() instanceof androidx.recyclerview.widget.RecyclerView && v.getWidth() > 0) {
                touch((View) c.getParent(), v, false);
                return;
            }
        }
        // the nearest view that takes the touch: itself, an ancestor, or the item of a list
        View c = taker(v);
        if (c == null) {
            print("nothing there takes a tap: " + key);
        } else if (c.getParent() instanceof AdapterView && !c.isClickable() && !c.isLongClickable()) {
            AdapterView<?> list = (AdapterView<?>) c.getParent();
            int pos = list.getPositionForView(c);
            list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
        } else if (!c.isEnabled()) {
            print("not enabled: " + key);
        } else {
            c.performClick();
        }
    }

    /** A test's press by the phone's rule: fails where the phone would not press the view (no size, off the screen, not enabled). */
    public static void press(View v) {
        View c = v.isShown() && shown(v) ? taker(v) : null;
        if (c == null || !c.isEnabled()) throw new AssertionError("a finger can't press " + idName(v));
        c.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A view a finger can touch: in the window with a width and a height above 0 (a view a list attached again keeps
     * the frame of its last layout, as on a phone), some of it inside the window, once the display's frames have
     * brought a scroll under way (a page coming into view) on.
     */
    private static boolean shown(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        for (int i = 0; i < 50 && !(v.isAttachedToWindow() && v.getGlobalVisibleRect(r)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame(v.getRootView());
        }
        return v.isAttachedToWindow() && v.getGlobalVisibleRect(r);
    }

    /**
     * The view a finger's touch on v goes to: the nearest clickable or long-clickable one of v and its ancestors (a view
     * that is neither lets the touch through to its parent), or the item of a list; null if none takes it.
     */
    private static View taker(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isClickable() || c.isLongClickable() || c.getParent() instanceof AdapterView) return c;
        }
        return null;
    }

    /** A long press on a view: in a list a finger's touch held at its middle, else on the view that takes the touch. */
    private void hold(String key) {
        View v = find(key, false);
        if (!shown(v)) {
            print("not shown on the screen with a size: " + key);
            return;
        }
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c.getParent() instanceof androidx.recyclerview.widget.RecyclerView && v.getWidth() > 0) {
                touch((View) c.getParent(), v, true);
                return;
            }
        }
        View c = taker(v);
        if (c == null || !c.isLongClickable()) {
            print("nothing there takes a long press: " + key);
        } else if (!c.isEnabled()) {
            print("not enabled: " + key);
        } else {
            c.performLongClick();
        }
    }

    /**
     * A finger put on the middle of a view and drawn a third of the screen up, down, left or right (within the screen),
     * as touches to its window: the view under it that scrolls (a list, a page, a scroll view, a wheel) scrolls; up
     * brings what is below into view, left the next page.
     */
    private void swipe(String arg) {
        String[] a = arg.split("\\s+");
        int dx = a.length < 2 ? 0 : a[1].equals("left") ? -1 : a[1].equals("right") ? 1 : 0;
        int dy = a.length < 2 ? 0 : a[1].equals("up") ? -1 : a[1].equals("down") ? 1 : 0;
        if (a.length != 2 || dx == 0 && dy == 0) throw new IllegalArgumentException("swipe ID-or-TEXT up|down|left|right");
        View v = find(a[0], false);
        frame(v.getRootView());
        android.graphics.Rect r = new android.graphics.Rect();
        if (!v.getGlobalVisibleRect(r)) throw new IllegalArgumentException("not on screen: " + a[0]);
        View root = v.getRootView();
        int[] origin = new int[2];
        root.getLocationOnScreen(origin);
        float x = r.exactCenterX();
        float y = r.exactCenterY();
        float toX = Math.max(1, Math.min(root.getWidth() - 1, x + dx * root.getWidth() / 3f));
        float toY = Math.max(1, Math.min(root.getHeight() - 1, y + dy * root.getHeight() / 3f));
        long down = android.os.SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i > steps ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float f = (float) Math.min(i, steps) / steps;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
                    origin[0] + x + (toX - x) * f, origin[1] + y + (toY - y) * f, 0);
            e.offsetLocation(-origin[0], -origin[1]);
            root.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame(root);
        }
        // a flung list, page or wheel comes to rest
        for (int i = 0; i < 125; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame(root);
        }
    }

    /** A frame of the display: the scroll animations of the window's views go on to the time it is (drawing calls this). */
    private static void frame(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) frame(g.getChildAt(i));
        }
    }

    /** The keyboard's action key (search, go, done, next; Enter on a field of many lines) on the focused field. */
    private void editorAction() {
        View root = window();
        View focused = root == null ? null : root.findFocus();
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        android.view.inputmethod.InputConnection keyboard = focused == null ? null : focused.onCreateInputConnection(info);
        if (keyboard == null) throw new IllegalStateException("no text field has the focus");
        if ((info.imeOptions & android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            keyboard.sendKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            keyboard.sendKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        } else {
            keyboard.performEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        }
    }

    /** A finger's tap (or long press) at the middle of a view in a list, as the list's touch listeners read it. */
    public static void touch(View list, View target, boolean longPress) {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationOnScreen(at);
        list.getLocationOnScreen(origin);
        long down = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            if (action == android.view.MotionEvent.ACTION_UP && longPress) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
            }
            // at the screen's point (raw), offset to the list's own
            android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
                    at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0);
            e.offsetLocation(-origin[0], -origin[1]);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void shot(String file) throws Exception {
        View root = window();
        if (root == null || root.getWidth() == 0) throw new IllegalStateException("nothing is shown");
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // the display's frames up to now first: a view told of another's scroll (a pager's title underline, drawn
        // before the pager) shows where that scroll is, not where it was a frame before
        frame(root);
        root.draw(new Canvas(bmp));
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print("saved " + file + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    /** Calls a method of the JavaScript interface the app added under NAME to a web view on screen, as a page would. */
    private void js(String arg) throws Exception {
        String[] a = arg.split("\\s+", 3);
        if (a.length < 2) throw new IllegalArgumentException("js NAME METHOD ARGS");
        View root = top() == null ? null : top().getWindow().getDecorView();
        List<View> all = new ArrayList<>();
        if (root != null) collect(root, all);
        Object bridge = null;
        for (View v : all) {
            if (v instanceof WebView) {
                ShadowWebView s = shadowOf((WebView) v);
                if (s.getJavascriptInterface(a[0]) != null) bridge = s.getJavascriptInterface(a[0]);
            }
        }
        if (bridge == null) throw new IllegalArgumentException("no web view on screen has an interface named " + a[0]);
        String args = a.length > 2 ? a[2] : null;
        for (Method m : bridge.getClass().getMethods()) {
            if (!m.getName().equals(a[1])) continue;
            m.setAccessible(true);
            Object out;
            if (m.getParameterCount() == 0) out = m.invoke(bridge);
            else if (m.getParameterCount() == 1) out = m.invoke(bridge, args);
            else {
                String[] parts = args == null ? new String[0] : args.split("\\s+", m.getParameterCount());
                Object[] values = new Object[m.getParameterCount()];
                for (int i = 0; i < values.length; i++) values[i] = i < parts.length ? parts[i] : null;
                out = m.invoke(bridge, values);
            }
            if (m.getReturnType() != void.class) print("js returned: " + out);
            return;
        }
        throw new IllegalArgumentException(bridge.getClass().getName() + " has no method " + a[1]);
    }

    private void reportToasts() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsSeen; i < shown.size(); i++) {
            Toast t = shown.get(i);
            String text = null;
            try {
                java.lang.reflect.Field f = org.robolectric.shadows.ShadowToast.class.getDeclaredField("text");
                f.setAccessible(true);
                text = (String) f.get(shadowOf(t));
            } catch (ReflectiveOperationException ignored) {
            }
            if (text == null && t.getView() != null) {
                List<View> all = new ArrayList<>();
                collect(t.getView(), all);
                for (View v : all) if (v instanceof TextView) text = String.valueOf(((TextView) v).getText());
            }
            print("toast: " + text);
        }
        toastsSeen = shown.size();
    }

    private static void print(String s) {
        System.out.println(s);
    }
}
