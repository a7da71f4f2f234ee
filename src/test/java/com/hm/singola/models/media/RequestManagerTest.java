package com.hm.singola.models.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.hm.singola.TestApp;
import com.hm.singola.models.dto.DeviceDto;
import com.hm.singola.models.dto.response.Album;
import com.hm.singola.models.dto.response.AppDataDto;
import com.hm.singola.models.dto.response.AudioResponseDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    static class Recorder implements ResultCallback<Object> {
        Object data;
        ApiException error;
        boolean refreshed;
        List<Integer> progress = new ArrayList<>();

        public void onSuccess(int id, Object data) { this.data = data; }
        public void onError(int id, ApiException exception) { error = exception; }
        public ConnectionMode getMediaTrack(int pos) { return ConnectionMode.ONLINE; }
        public void refreshContent() { refreshed = true; }
        public void showTitleRes(int pos) { progress.add(pos); }
        boolean done() { return data != null || error != null || refreshed; }
    }

    private final RequestScheduler manager = RequestManager.getInstance();
    private final RequestFactory factory = RequestFactory.getInstance();
    private final Recorder recorder = new Recorder();

    @Before
    public void startServer() throws Exception {
        TestApp.start();
    }

    private Object run(ApiRequest<?> request) throws Exception {
        manager.enqueue(recorder, request);
        TestApp.waitFor(recorder::done);
        assertNull(recorder.error);
        return recorder.data;
    }

    @Test
    public void fetchesTheFreeSongsOfALanguageAndType() throws Exception {
        AudioResponseDto response = (AudioResponseDto) run(factory.createFreeAudioRequest("English", "AUDIO"));
        assertTrue(response.isResultOk());
        Album album = response.getList().get(0);
        assertEquals("Summer Hits", album.getAlbumName());
        assertEquals("2015", album.getYear());
        assertEquals(2, album.getAudios().size());
        assertEquals("Sunny Road", album.getAudios().get(0).getTitle());
        assertEquals("AUDIO", album.getAudios().get(0).getType());
    }

    @Test
    public void fetchesTheAlbumList() throws Exception {
        AudioResponseDto response = (AudioResponseDto) run(factory.createAlbumListRequest("English", "DIALOGUE"));
        assertEquals(1, response.getList().size());
        assertEquals("e4d1", response.getList().get(0).getAudios().get(0).getAudioId());
        assertEquals(5, response.getList().get(0).getAudios().get(0).getPoint());
    }

    @Test
    public void downloadsAFileWithProgress() throws Exception {
        File target = File.createTempFile("song", ".mp3");
        manager.enqueue(recorder, factory.createDownloadRequest("e1s1", "KARAOKE", target.getPath()));
        TestApp.waitFor(recorder::done);
        assertEquals(target, recorder.data);
        assertEquals(new File("stubs/catalog/files/e1s1_KARAOKE.mp3").length(), target.length());
        assertEquals(100, (int) recorder.progress.get(recorder.progress.size() - 1));
    }

    @Test
    public void sendsDeviceInfoAndFetchesAppData() throws Exception {
        BaseResponse sent = (BaseResponse) run(factory.createDeviceInfoRequest(new DeviceDto("device-7", "Robo Phone")));
        assertEquals(200, sent.getStatusCode());
        String stored = TestApp.fetch("/stub/device_info");
        assertTrue(stored, stored.contains("{\"deviceId\":\"device-7\",\"deviceName\":\"Robo Phone\"}"));

        recorder.data = null;
        AppDataDto appData = (AppDataDto) run(factory.createAppDataRequest("device-7"));
        assertEquals(20, (int) appData.getAppData().getCpiAddPoint());
        assertEquals(3, (int) appData.getAppData().getShareLimit());
    }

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
        assertEquals(1449, code(new SocketTimeoutException()));
        assertEquals(1448, code(new UnknownHostException()));
        assertEquals(1447, code(new IllegalStateException()));
        assertEquals(7, code(new ApiException(7, "passed on")));

        int id = manager.enqueue(recorder, factory.createFreeAudioRequest("English", "AUDIO"));
        ((TaskListener) manager).onSuccess(id, null);
        assertEquals("No data found. Contact our support center", recorder.error.getMessage());
    }

    @Test
    public void statusCode401RefreshesTheContent() throws Exception {
        int id = manager.enqueue(recorder, factory.createFreeAudioRequest("English", "AUDIO"));
        ((TaskListener) manager).onSuccess(id, new ObjectMapper().readValue("{\"statusCode\":401}", AudioResponseDto.class));
        assertTrue(recorder.refreshed);
        assertNull(recorder.data);
    }
}
