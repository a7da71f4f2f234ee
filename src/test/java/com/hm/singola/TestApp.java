package com.hm.singola;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.hm.singola.activity.HomeActivity;
import com.hm.singola.media.AdMobHandler;
import com.hm.singola.media.AudioDownloadHandler;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.media.RequestManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * Starts the stub server (stubs/server/StubServer.java) once for the test run, on the port that
 * the singola.api.url setting names, waits for the app's background work, and clears what the
 * app's singletons keep from one test to the next.
 */
public class TestApp {

    public static int port() {
        return URI.create(System.getProperty("singola.api.url")).getPort();
    }

    public static synchronized void start() throws Exception {
        if (listening()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        final Process process = new ProcessBuilder(java, "stubs/server/StubServer.java", String.valueOf(port()))
                .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long end = System.currentTimeMillis() + 30000;
        while (!listening()) {
            if (System.currentTimeMillis() > end || !process.isAlive()) {
                throw new IllegalStateException("The stub server did not start: see target/stub-server.log");
            }
            Thread.sleep(100);
        }
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("localhost", port()), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Starts the home screen past the walkthrough and the language choice, in the language. */
    public static HomeActivity home(String language) {
        AppPreferences.getInstance().setWalkthroughShown(true);
        AppPreferences.getInstance().setLanguageSelected(language);
        AppPreferences.getInstance().setLanguageChoosed(true);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** What the stub server answers to a GET of the path. */
    public static String fetch(String path) {
        try (Scanner scanner = new Scanner(new URL("https://localhost:" + port() + path).openStream(), "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Empties the database, the download queue, the pending requests (whose late answers would
     * reach the last test's screens), the ad handler (which keeps the first context it is given)
     * and the image loader's loaded images, which outlive a test's application.
     */
    public static void reset() throws Exception {
        pendingRequests().clear();
        AppPreferences.getInstance().executeRawUpdate("DELETE FROM audio", null);
        AppPreferences.getInstance().executeRawUpdate("DELETE FROM album", null);
        Constructor<AudioDownloadHandler> constructor = AudioDownloadHandler.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field instance = AudioDownloadHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, constructor.newInstance());
        Field adHandler = AdMobHandler.class.getDeclaredField("instance");
        adHandler.setAccessible(true);
        adHandler.set(null, null);
        Glide.get(RuntimeEnvironment.getApplication()).clearMemory();
    }

    private static Map<?, ?> pendingRequests() throws Exception {
        Field pending = RequestManager.class.getDeclaredField("pendingRequests");
        pending.setAccessible(true);
        return (Map<?, ?>) pending.get(RequestManager.getInstance());
    }

    /** Runs the main looper until every request of the app is answered. */
    public static void waitForRequests() throws Exception {
        Map<?, ?> pending = pendingRequests();
        waitFor(pending::isEmpty);
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
