/*
 * Downloads a small JSON update descriptor on a background thread and, back on the main thread,
 * shows a dialog the user cannot dismiss when the server reports a newer version marked as forced.
 * checkForUpdate runs the download in a single-thread executor, joins the response body and parses
 * it. It then posts the parsed object through a main-looper Handler, which reads latest_version,
 * force_update and update_url. showForceDialog builds the dialog, and its only button opens that
 * URL. Any network or parse failure is printed, and no dialog appears.
 */
package com.lordeto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class UpdateChecker {

    /**
     * Default endpoint. A system property named update.url replaces it when set.
     */
    private static final String UPDATE_URL = "https://updates.example/app/update.json";

    /**
     * The call returns at once and any dialog appears later. currentVersion is compared as a plain
     * integer against latest_version. context is used later on the main thread for strings and the
     * dialog.
     */
    public static void checkForUpdate(Context context, int currentVersion) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            JSONObject json = null;
            try {
                URL url = new URL(System.getProperty("update.url", UPDATE_URL));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Connecting and reading each wait up to 6000 ms before throwing, and the throw
                // ends in the catch below with json left null.
                connection.setConnectTimeout(6000);
                connection.setReadTimeout(6000);

                StringBuilder sb = new StringBuilder();
                // A non-2xx status makes getInputStream throw. Lines are joined without
                // separators, which JSON tolerates. The connection is disconnected whether reading
                // succeeds or fails.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line);
                } finally {
                    connection.disconnect();
                }

                json = new JSONObject(sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            final JSONObject jsonResult = json;
            // The result is handed to the main looper because the dialog must be built on the UI
            // thread. json stays null on any failure, so nothing is shown.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (jsonResult != null) {
                    try {
                        // A missing latest_version throws and is caught, while force_update
                        // defaults to false. Example: latest_version 12, currentVersion 10 and
                        // force_update true show the dialog. With force_update absent, nothing is
                        // shown.
                        int latestVersion = jsonResult.getInt("latest_version");
                        boolean force = jsonResult.optBoolean("force_update", false);
                        // The dialog text always comes from resources, not from the JSON.
                        String message = context.getString(R.string.update_message_default);
                        String url = jsonResult.optString("update_url");
                        System.out.println("🔹 latestVersion = " + latestVersion + " | currentVersion = " + currentVersion);
                        // Only a newer version marked as forced shows the blocking dialog
                        if (latestVersion > currentVersion && force) {
                            showForceDialog(context, message, url);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });
        // The one task still runs to its end; the thread then stops.
        executor.shutdown();
    }

    /**
     * setCancelable(false) blocks dismissal by back press or outside tap, so the button is the
     * only way out of the dialog. The button opens the URL with ACTION_VIEW.
     */
    private static void showForceDialog(Context context, String message, String url) {
        new MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.update_title))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.update_now_button), (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                })
                .show();
    }

}
