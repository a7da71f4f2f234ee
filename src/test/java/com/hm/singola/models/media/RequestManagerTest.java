/*
 * Drives RequestManager through its RequestScheduler and TaskListener interfaces, using requests
 * from RequestFactory against the test server that TestApp.start launches before each test. A
 * Recorder callback captures whichever of data or error arrives, and tests poll TestApp.waitFor
 * until one of them is set. The error cases feed exceptions straight into the manager's onError
 * with the id that enqueue returned, then read the resulting ApiException's private code by
 * reflection. The last test sends a wrong authorization header and checks that the app clears the
 * selected language and starts HomeActivity again.
 */
package com.hm.singola.models.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fairy.dubvoice.R;
import com.hm.singola.TestApp;
import com.hm.singola.activity.HomeActivity;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.dto.response.Album;
import com.hm.singola.models.dto.response.AudioResponseDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    /**
     * Keeps the last success payload or error; the other ResultCallback methods do nothing, and
     * getMediaTrack always answers ONLINE.
     */
    static class Recorder implements ResultCallback<Object> {
        Object data;
        ApiException error;

        public void onSuccess(int id, Object data) { this.data = data; }
        public void onError(int id, ApiException exception) { error = exception; }
        public ConnectionMode getMediaTrack(int pos) { return ConnectionMode.ONLINE; }
        public void refreshContent() { }
        public void showTitleRes(int pos) { }
    }

    private final RequestScheduler manager = RequestManager.getInstance();
    private final RequestFactory factory = RequestFactory.getInstance();
    private final Recorder recorder = new Recorder();

    @Before
    public void startServer() throws Exception {
        TestApp.start();
    }

    @Test
    public void fetchesTheFreeSongsOfALanguageAndType() throws Exception {
        manager.enqueue(recorder, factory.createFreeAudioRequest("English", "AUDIO"));
        TestApp.waitFor(() -> recorder.data != null || recorder.error != null);
        AudioResponseDto response = (AudioResponseDto) recorder.data;
        assertTrue(response.isResultOk());
        Album album = response.getList().get(0);
        assertEquals("Summer Hits", album.getAlbumName());
        assertEquals("2015", album.getYear());
        assertEquals(2, album.getAudios().size());
        assertEquals("Sunny Road", album.getAudios().get(0).getTitle());
        assertEquals("AUDIO", album.getAudios().get(0).getType());
    }

    /**
     * Enqueues a fresh request only to get a live id, then injects the exception as that task's
     * failure, so the callback's error holds the mapped ApiException.
     */
    private int code(Exception e) throws Exception {
        Recorder callback = new Recorder();
        int id = manager.enqueue(callback, factory.createFreeAudioRequest("English", "AUDIO"));
        ((TaskListener) manager).onError(id, e);
        java.lang.reflect.Field code = ApiException.class.getDeclaredField("code");
        code.setAccessible(true);
        return (int) code.get(callback.error);
    }

    @Test
    public void errorsBecomeApiExceptionsWithTheirCodes() throws Exception {
        // Timeouts map to 1449, unknown hosts to 1448 and other exceptions to 1447, while an
        // ApiException keeps its own code, 7 here.
        assertEquals(1449, code(new SocketTimeoutException()));
        assertEquals(1448, code(new UnknownHostException()));
        assertEquals(1447, code(new IllegalStateException()));
        assertEquals(7, code(new ApiException(7, "passed on")));

        int id = manager.enqueue(recorder, factory.createFreeAudioRequest("English", "AUDIO"));
        ((TaskListener) manager).onSuccess(id, null);
        assertEquals("No data found. Contact our support center", recorder.error.getMessage());
    }

    @Test
    public void aDownloadCutOffMidwayIsAnError() throws Exception {
        // A raw socket server on a free port promises 1000 bytes but sends ten and closes, so the
        // download ends early; no data may reach the callback.
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket client = server.accept()) {
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\nten bytes.".getBytes("UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
            File file = File.createTempFile("cut", ".mp3");
            manager.enqueue(recorder, new FileRequest("http://localhost:" + server.getLocalPort() + "/song", null,
                    file.getPath(), FileRequest.StorageLocation.EXTERNAL_STORAGE));
            TestApp.waitFor(() -> recorder.data != null || recorder.error != null);
            assertNull(recorder.data);
        }
    }

    @Test
    public void statusCode401ForAWrongKeyClearsThePreferencesAndRestarts() throws Exception {
        TestApp.reset();
        HomeActivity activity = TestApp.home("Klingon");
        ApiRequest<AudioResponseDto> request = factory.createFreeAudioRequest("English", "AUDIO");
        // Replaces the first parameter with an authorization header carrying a bad key.
        request.getParams().set(0, new RequestParam<>(RequestParam.ParamType.HEADER, "authorization", "a wrong key"));
        // The callback is the fragment in the home container, so the 401 handling runs inside a
        // live activity.
        manager.enqueue((ResultCallback) activity.getFragmentManager().findFragmentById(R.id.home_container), request);

        // Once the activity finishes, the selected language must be cleared and the next started
        // activity must be HomeActivity again.
        TestApp.waitFor(activity::isFinishing);
        assertNull(AppPreferences.getInstance().getLanguageSelected());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
