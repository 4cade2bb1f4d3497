package com.galtavel.codes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.galtavel.codes.utils.DynamicConfig;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs stubs/stub_server.py on a free port of this machine and keeps the lines it logs. */
public final class StubServer implements AutoCloseable {

    private final Process process;
    private final String url;
    private final List<String> log = new ArrayList<>();

    public StubServer(String... dataFile) throws IOException {
        // Android creates the manifest's providers when the process starts; Robolectric leaves it to
        // the test. Picasso takes its context from its provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
        List<String> command = new ArrayList<>(List.of("python3", "stubs/stub_server.py", "0"));
        command.addAll(List.of(dataFile));
        process = new ProcessBuilder(command).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        if (line == null) throw new IOException("the stub server did not start");
        url = line.substring(line.indexOf("http"));
        Thread reader = new Thread(() -> {
            try (BufferedReader err = new BufferedReader(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
                for (String l; (l = err.readLine()) != null; ) {
                    synchronized (log) {
                        log.add(l);
                    }
                }
            } catch (IOException ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    public String url() {
        return url;
    }

    /** The requests logged so far whose line contains the given text. */
    public long count(String text) {
        synchronized (log) {
            return log.stream().filter(l -> l.contains(text)).count();
        }
    }

    /** Points the app's API host setting at this server. */
    public void useAsApiHost() {
        setting(DynamicConfig.KEY_API_HOST, url);
    }

    /** A URL on a port of this machine that nothing listens on, so a request there fails. */
    public static String closedUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    public static void setting(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(DynamicConfig.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    /** Runs the main looper, its clock moving on, until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void close() {
        process.destroy();
    }
}
