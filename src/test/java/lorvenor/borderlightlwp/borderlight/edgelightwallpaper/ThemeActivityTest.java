/*
 * Checks PVI_ThemeActivity, which is opened with "title" and "num" extras. Tapping a video copies
 * or downloads it into a per-title folder on external storage, stores its path in the live
 * wallpaper prefs and opens the live wallpaper chooser. Copying and downloading run off the main
 * thread, so await alternates main-looper idling with real sleeps until a condition holds. The
 * server tests point the JVM's http.proxyHost and http.proxyPort at a local socket so that
 * requests for the video host reach it, and they clear both in finally so later tests are not
 * routed there. The static fields videoList and downloadFinished are read to follow the background
 * work.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    private static PVI_ThemeActivity start(String title, int num) {
        Intent intent = new Intent().putExtra("title", title).putExtra("num", num);
        return Robolectric.buildActivity(PVI_ThemeActivity.class, intent).setup().get();
    }

    /** Runs the main looper until done holds, giving background tasks up to 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 20 ms of looper time plus a 25 ms sleep give about 10 s of real time; the
        // final assert fails the test if the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tap(PVI_ThemeActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a cell that is not bound, so callers
        // make sure the cell is laid out before tapping it.
        RecyclerView.ViewHolder cell = activity.<RecyclerView>findViewById(R.id.rcv_view_image1).findViewHolderForAdapterPosition(position);
        cell.itemView.performClick();
    }

    private static File downloadDir(PVI_ThemeActivity activity, String title) {
        // This matches the folder the activity writes to: external storage, then the app name,
        // then .downloadvideo1, then the title.
        return new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/.downloadvideo1/" + title);
    }

    private static void assertWallpaperSet(PVI_ThemeActivity activity, File video) {
        // The wallpaper reads the video from its own prefs file under the key given by
        // R.string.uri, and the value stored is the file's absolute path.
        assertEquals(video.getAbsolutePath(), activity.getSharedPreferences(PVI_VideoLiveWallpaper.prefsName, 0)
                .getString(activity.getString(R.string.uri), null));
        // getNextStartedActivity consumes the intent, so every call of this helper expects its own
        // chooser start.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, PVI_VideoLiveWallpaper.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void embeddedVideoTapCopiesItAndStartsLiveWallpaperChooser() throws Exception {
        final PVI_ThemeActivity activity = start("Heart", 4);
        RecyclerView list = activity.findViewById(R.id.rcv_view_image1);
        // "Heart" with num 4 has one embedded asset and no server entries, so the list holds
        // exactly one cell.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivmusic)).getDrawable());

        tap(activity, 0);
        // peek, not get, leaves the chooser intent queued for assertWallpaperSet to consume.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        File copy = new File(downloadDir(activity, "Heart"), "heart1.mp4");
        try (InputStream asset = activity.getAssets().open("video/Heart/heart1.mp4")) {
            // The copy must equal the bundled asset byte for byte.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        assertWallpaperSet(activity, copy);
    }

    @Test
    public void serverVideosAreAppendedDownloadedOnFirstTapAndSetOnSecond() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port, which is released at once so the
        // server process can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Runs VideoServer.java with the same JDK's source-file launcher, passing the port and the
        // data folder; its output is discarded and its errors are shown.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/videoserver/VideoServer.java", "" + port, "stubs/videoserver/data")
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            // Probes every 50 ms, up to 300 times (15 s), until the server accepts; if it never
            // does, the loop ends quietly and later waits fail.
            for (int i = 0; i < 300; i++) {
                try (Socket probe = new Socket("127.0.0.1", port)) {
                    break;
                } catch (IOException notYet) {
                    Thread.sleep(50);
                }
            }
            // With these properties, plain-HTTP connections send their requests to the local
            // server whatever host the URL names.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", "" + port);

            // "Border" with num 0 has one embedded video; the await below expects the server to
            // add two more, for three cells.
            final PVI_ThemeActivity activity = start("Border", 0);
            final RecyclerView list = activity.findViewById(R.id.rcv_view_image1);
            // The third cell must also have its thumbnail drawable before it is tapped.
            await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null
                    && ((ImageView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivmusic)).getDrawable() != null);
            // Embedded entries come first and are named by asset path; server entries are appended
            // and named by their full URL.
            assertEquals("video/Border/border1.mp4", PVI_ThemeActivity.videoList.get(0).getName());
            assertEquals("http://videos.example/borderedge/serverborder2.mp4", PVI_ThemeActivity.videoList.get(2).getName());

            // The first tap on a video that is not yet stored only downloads it, so no chooser is
            // started.
            tap(activity, 2);
            final File video = new File(downloadDir(activity, "Border"), "serverborder2.mp4");
            await(() -> PVI_ThemeActivity.downloadFinished);
            assertArrayEquals(Files.readAllBytes(new File("stubs/videoserver/data/borderedge/serverborder2.mp4").toPath()),
                    Files.readAllBytes(video.toPath()));
            assertNull(shadowOf(activity).getNextStartedActivity());

            // The file now exists, so a second tap sets the wallpaper with no further wait.
            tap(activity, 2);
            assertWallpaperSet(activity, video);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.destroy();
            // Waits up to 10 s for the server process to exit so it does not outlive the test.
            server.waitFor(10, TimeUnit.SECONDS);
        }
    }

    @Test
    public void downloadThatBreaksLeavesNoPartialFile() throws Exception {
        // A bare socket acts as the proxy. Its accept loop ends when the try block closes it:
        // accept then throws, the exception is swallowed, and isClosed ends the while.
        try (ServerSocket proxy = new ServerSocket(0)) {
            new Thread(() -> {
                while (!proxy.isClosed()) {
                    try (Socket client = proxy.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                        String request = in.readLine();
                        // Reads and discards header lines up to the blank line, so the reply is
                        // written only after the whole request has arrived.
                        for (String line = request; line != null && !line.isEmpty(); line = in.readLine()) {
                        }
                        // A video sends 10 of its 100000 bytes, then the connection drops.
                        client.getOutputStream().write((request.contains(".mp4")
                                ? "HTTP/1.1 200 OK\r\nContent-Length: 100000\r\nConnection: close\r\n\r\n0123456789"
                                : "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes());
                    } catch (Exception closed) {
                    }
                }
            }).start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", "" + proxy.getLocalPort());
            try {
                PVI_ThemeActivity activity = start("Border", 0);
                // Called directly, with no tap, so the broken download starts without a cell being
                // laid out.
                activity.prepareVideo(0, "http://videos.example/borderedge/broken.mp4", true);
                // downloadFinished must become true even when the transfer breaks.
                await(() -> PVI_ThemeActivity.downloadFinished);
                // After a broken transfer, no file is left under the video's name.
                assertFalse(new File(downloadDir(activity, "Border"), "broken.mp4").exists());
            } finally {
                System.clearProperty("http.proxyHost");
                System.clearProperty("http.proxyPort");
            }
        }
    }
}
