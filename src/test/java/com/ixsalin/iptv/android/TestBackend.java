/*
 * Starts stubs/BackendServer.java in a separate JVM in source-file mode, passing it 0, and reads
 * the stub's port from the first line it prints. A daemon thread then copies each later output
 * line into a thread-safe list. useShippedConfig points the bundled config at the stub. waitFor
 * advances the Robolectric main looper until a condition holds or 15 seconds pass.
 */
package com.ixsalin.iptv.android;

import static org.junit.Assert.fail;

import android.content.Context;

import com.ixsalin.iptv.android.activities.SplashActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The backend stub (stubs/BackendServer.java) run on this machine for a test class, and test waits. */
public class TestBackend {

    public final Process process;
    public final int port;
    public final List<String> output = new CopyOnWriteArrayList<>();

    public TestBackend() throws IOException {
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/BackendServer.java", "0")
                .redirectErrorStream(true).start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String first = reader.readLine();
        if (first == null || !first.startsWith("Backend stub listening on port ")) throw new IOException("Stub did not start: " + first);
        // The port is the text after the last space, so a first line ending in "port 41234" gives
        // 41234.
        port = Integer.parseInt(first.substring(first.lastIndexOf(' ') + 1));
        // Draining the stream stops the stub from blocking on a full pipe. As a daemon thread, it
        // never keeps the test JVM alive.
        Thread pump = new Thread(() -> reader.lines().forEach(output::add));
        pump.setDaemon(true);
        pump.start();
    }

    public String url() {
        return "http://localhost:" + port;
    }

    /** Saves the shipped remote config with its addresses pointed at this stub. */
    public void useShippedConfig() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream in = context.getAssets().open(SplashActivity.CONFIG_ASSET)) {
            // A plain text replacement: every occurrence of that base address becomes this stub's
            // url().
            String config = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("http://localhost:8089", url());
            MyApplication.getInstance().getPrefManager().saveRemoteConfig(config);
        }
    }

    public void stop() {
        process.destroy();
    }

    /** Runs the main looper (its clock too) until the condition holds, as the app's background work ends. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper clock by 20 ms, then sleeps 20 ms of real time so
            // background threads can finish.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Throws AssertionError, which fails the test.
        fail("Timed out waiting");
    }
}
