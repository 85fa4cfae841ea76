package app.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.activity.ActivityResult;
import app.api.ParcelableValue;
import app.audio.AudioSinkListener;
import app.binder.BinderCall;
import app.binder.ServiceProxy;
import app.channels.EditingState;
import app.channels.InputClient;
import app.core.FontFile;
import app.criteria.FamilyCriteria;
import app.editing.EditingConfig;
import app.encoding.Payload;
import app.extractor.ExtractorInput;
import app.fragment.ActivityResultRecord;
import app.fragment.Fragment;
import app.fragment.FragmentActivity;
import app.fragment.FragmentHost;
import app.inject.Provider;
import app.json.Encoder;
import app.json.WriterOptions;
import app.metadata.Metadata;
import app.results.ResultCallback;
import app.runnables.FontFamily;
import app.runnables.FontInfo;
import app.scheduling.ConfigValue;
import app.scheduling.ConstraintFlag;
import app.scheduling.SchedulerSettings;
import app.time.Clock;
import app.transport.Priority;
import app.typeface.TypefaceCompat;

import com.dravinor.anivortex.movies.R;

import io.flutter.plugin.editing.i_2;
import io.flutter.plugin.editing.j_2;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlatformDelegateTest.CountingInputMethodManager.class)
public class PlatformDelegateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Implements(InputMethodManager.class)
    public static class CountingInputMethodManager extends ShadowInputMethodManager {
        static int restarts;

        @Implementation
        @Override
        protected void restartInput(View view) {
            restarts++;
        }
    }

    static final class Input implements ExtractorInput {
        final byte[] data;
        int position;

        Input(byte[] data) {
            this.data = data;
        }

        @Override
        public void readFully(byte[] target, int offset, int length) throws IOException {
            if (position + length > data.length) {
                throw new EOFException();
            }
            System.arraycopy(data, position, target, offset, length);
            position += length;
        }

        @Override
        public void skipFully(int length) {
            position += length;
        }

        @Override
        public void resetPeekPosition() {
            position = 0;
        }
    }

    // An ID3v2.4 tag holding one frame.
    private static byte[] tag(String id, String text) {
        byte[] body = ("\u0003" + text).getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(20 + body.length).put("ID3".getBytes()).put(new byte[] {4, 0, 0}).putInt(10 + body.length)
                .put(id.getBytes()).putInt(body.length).putShort((short) 0).put(body).array();
    }

    @Test
    public void closestFontByWeightThenItalics() {
        FontInfo bold = new FontInfo(1, "b", 700, false, 0);
        FontInfo semiItalic = new FontInfo(2, "si", 600, true, 0);
        FontInfo boldItalic = new FontInfo(3, "bi", 700, true, 0);
        FamilyCriteria criteria = new FamilyCriteria(null);
        assertSame(bold, PlatformDelegate.findClosest(new Object[] {semiItalic, bold}, 3, criteria));
        assertSame(boldItalic, PlatformDelegate.findClosest(new Object[] {bold, semiItalic, boldItalic}, 3, criteria));
        assertSame(bold, PlatformDelegate.findClosest(new Object[] {bold, new FontInfo(4, "b2", 700, false, 0)}, 1, criteria));
        assertNull(PlatformDelegate.findClosest(new Object[0], 0, criteria));
    }

    @Test
    public void fontsAreWrittenToTheCacheAndMadeIntoTypefaces() throws Exception {
        PlatformDelegate delegate = new PlatformDelegate(3);
        FontFamily family = new FontFamily(new FontInfo[] {new FontInfo(0, "r.ttf", 400, false, R.xml.player_view), new FontInfo(0, "b.ttf", 700, false, R.xml.player_view)});
        Typeface typeface = delegate.createFromFontFamily(app, family, app.getResources(), 1);
        assertNotNull(typeface);
        assertSame(typeface, TypefaceCompat.cache.get(TypefaceCompat.createCacheKey(app.getResources(), R.xml.player_view, "b.ttf", 0, 1)));
        assertEquals(Collections.singletonList(family), new ArrayList<>(((Map) delegate.target).values()));
        File font = new File(app.getFilesDir(), "f.ttf");
        Files.write(font.toPath(), new byte[] {0, 1, 0, 0});
        FontFile[] files = {new FontFile(Uri.fromFile(new File("/missing.ttf")), 400, false), new FontFile(Uri.fromFile(font), 700, false)};
        assertNotNull(delegate.createFromFontInfo(app, files, 1));
        assertNull(delegate.createFromFontInfo(app, files, 0));
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void preferencesAreClearedOnlyOnceAfterARestore() {
        SharedPreferences preferences = app.getSharedPreferences("com.google.android.gms.appid", 0);
        preferences.edit().putString("token", "t1").commit();
        new PlatformDelegate(app);
        assertTrue(preferences.getAll().isEmpty());
        preferences.edit().putString("token", "t2").commit();
        new PlatformDelegate(app);
        assertEquals("t2", preferences.getString("token", null));
    }

    @Test
    public void id3PeekDecodesTheFirstTagSkipsLaterOnesAndRewinds() throws IOException {
        byte[] first = tag("TIT2", "Song");
        byte[] second = tag("TALB", "Album");
        Input input = new Input(ByteBuffer.allocate(first.length + second.length + 4).put(first).put(second).put("data".getBytes()).array());
        Metadata metadata = new PlatformDelegate(15).readId3Metadata(input, null);
        assertEquals(1, metadata.entries.size());
        assertEquals("TIT2", metadata.entries.get(0).id);
        assertEquals("Song", metadata.entries.get(0).text);
        assertEquals(first.length + second.length, input.position);
        Input none = new Input("no tag here".getBytes());
        assertNull(new PlatformDelegate(15).readId3Metadata(none, null));
        assertEquals(0, none.position);
    }

    @Test
    public void textInputAttachesAClientAndTakesFocus() {
        j_2 plugin = new j_2(new View(app));
        PlatformDelegate delegate = new PlatformDelegate(plugin);
        EditingState state = new EditingState("hi", -1, -1);
        InputClient client = new InputClient(new EditingConfig(state));
        delegate.attachInputConnection(7, client);
        assertSame(client, plugin.f);
        assertTrue(plugin.e.type == i_2.FRAMEWORK_CLIENT && plugin.e.id == 7 && plugin.i);
        assertSame(state, plugin.h.state);
        CountingInputMethodManager.restarts = 0;
        delegate.setInputFocus(3, true);
        assertEquals(i_2.VIRTUAL_DISPLAY_PLATFORM_VIEW, plugin.e.type);
        assertEquals(1, CountingInputMethodManager.restarts);
        delegate.setInputFocus(4, false);
        assertEquals(i_2.PHYSICAL_DISPLAY_PLATFORM_VIEW, plugin.e.type);
        assertEquals(1, CountingInputMethodManager.restarts);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void cursorRectTruncatesLeftTopAndRoundsUpRightBottom() {
        j_2 plugin = new j_2(new View(app));
        double[] transform = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0.5, 1.2, 0, 1};
        new PlatformDelegate(plugin).updateCursorRect(9.6, 3.3, transform);
        assertEquals(new Rect(1, 3, 31, 14), plugin.l);
        transform[15] = 2;
        new PlatformDelegate(plugin).updateCursorRect(9.6, 3.3, transform);
        assertEquals(new Rect(0, 1, 16, 7), plugin.l);
    }

    @Test
    public void editingStateRestartsInputOnlyWhenTheMarkedTextChanged() {
        j_2 plugin = new j_2(new View(app));
        PlatformDelegate delegate = new PlatformDelegate(plugin);
        CountingInputMethodManager.restarts = 0;
        delegate.updateEditingState(new EditingState("xabcx", 1, 4));
        delegate.updateEditingState(new EditingState("yyabc", 2, 5));
        assertEquals(0, CountingInputMethodManager.restarts);
        delegate.updateEditingState(new EditingState("yyabd", 2, 5));
        assertEquals(1, CountingInputMethodManager.restarts);
        delegate.updateEditingState(new EditingState("yyab", 2, 4));
        assertEquals(2, CountingInputMethodManager.restarts);
        assertSame(plugin.n, plugin.h.state);
    }

    @Test
    public void codecInputBuffersAreQueued() throws IOException {
        ShadowMediaCodec.addDecoder("audio/x-test", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/x-test");
        codec.configure(MediaFormat.createAudioFormat("audio/x-test", 44100, 2), null, null, 0);
        codec.start();
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[] {1, 2, 3});
        new PlatformDelegate(codec).queueInputBuffer(index, 3, 0, 42L);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        assertEquals(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, codec.dequeueOutputBuffer(info, 0));
        assertTrue(codec.dequeueOutputBuffer(info, 0) >= 0);
        assertEquals(3, info.size);
        assertEquals(42L, info.presentationTimeUs);
    }

    @Test
    public void audioSinkEventsArePostedToTheRenderersHandler() {
        List<String> events = new ArrayList<>();
        AudioSinkListener listener = (AudioSinkListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AudioSinkListener.class},
                (proxy, method, args) -> events.add(method.getName() + Arrays.toString(args)) ? null : null);
        androidx.media3.decoder.ffmpeg.c_2 renderer = new androidx.media3.decoder.ffmpeg.c_2(new Handler(Looper.getMainLooper()), listener);
        PlatformDelegate delegate = new PlatformDelegate(renderer);
        delegate.onEnabledChanged(true);
        delegate.onUnderrun(1, 2, 3);
        delegate.onTrackReleased(null);
        delegate.onSinkError(null);
        delegate.onSkipped();
        delegate.onDiscontinuity();
        new PlatformDelegate(new androidx.media3.decoder.ffmpeg.c_2(null, listener)).onPositionAdvancing(6);
        assertTrue(events.isEmpty() && renderer.k0 && renderer.e0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onEnabledChanged[true]", "onUnderrun[1, 2, 3]", "onTrackReleased[null]", "onSinkError[null]"), events);
    }

    @Test
    public void binderCallIsOneWayAndThenReportsNull() {
        List<Object> seen = new ArrayList<>();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("app.Service");
                seen.addAll(Arrays.asList(code, flags, reply, data.readInt(), data.readString()));
                return true;
            }
        };
        Object[] result = {"none"};
        new PlatformDelegate(new ParcelableValue("v")).execute(new BinderCall(new ServiceProxy(binder, "app.Service")), (ResultCallback) value -> result[0] = value);
        assertEquals(Arrays.asList(1, 1, null, 1, "v"), seen);
        assertNull(result[0]);
    }

    @Test
    public void schedulerSettingsKeepAConfigPerPriorityAndNeedAClock() {
        Clock clock = new Clock() {
        };
        SchedulerSettings settings = (SchedulerSettings) new PlatformDelegate((Provider) () -> clock).get();
        assertSame(clock, settings.clock);
        ConfigValue veryLow = (ConfigValue) settings.configs.get(Priority.VERY_LOW);
        assertEquals(30000L, ((ConfigValue) settings.configs.get(Priority.DEFAULT)).delay);
        assertEquals(1000L, ((ConfigValue) settings.configs.get(Priority.HIGHEST)).delay);
        assertEquals(86400000L, veryLow.delay);
        assertEquals(Collections.singleton(ConstraintFlag.DEVICE_IDLE), veryLow.flags);
        assertEquals("missing required property: clock", assertThrows(NullPointerException.class, () -> new PlatformDelegate((Provider) () -> null).get()).getMessage());
    }

    @Test
    public void activityResultsGoToTheNewestRequestsFragment() {
        FragmentActivity activity = new FragmentActivity();
        int[] received = new int[2];
        activity.store.active.put("f1", new Fragment() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                received[0] = requestCode;
                received[1] = resultCode;
            }
        });
        activity.pendingResults.add(new ActivityResultRecord("f1", 5));
        activity.pendingResults.add(new ActivityResultRecord("gone", 6));
        PlatformDelegate delegate = new PlatformDelegate(activity);
        delegate.onActivityResult(new ActivityResult(-1, null));
        assertArrayEquals(new int[2], received);
        delegate.onActivityResult(new ActivityResult(-1, null));
        assertArrayEquals(new int[] {5, -1}, received);
        delegate.onActivityResult(new ActivityResult(0, null));
        assertArrayEquals(new int[] {5, -1}, received);
    }

    @Test
    public void fragmentManagerRunsItsPendingTasksAndThoseTheyQueue() {
        FragmentHost host = new FragmentHost();
        List<String> ran = new ArrayList<>();
        host.manager.pending.add(() -> {
            ran.add("a");
            host.manager.pending.add(() -> ran.add("c"));
        });
        host.manager.pending.add(() -> ran.add("b"));
        new PlatformDelegate(host).dispatchPending();
        assertEquals(Arrays.asList("a", "b", "c"), ran);
    }

    static final class Point implements Payload {
    }

    @Test
    public void jsonIsWrittenThroughTheEncoders() throws IOException {
        Encoder point = (value, writer) -> writer.add("x", 1).add("label", null).add("tags", Arrays.asList(Priority.HIGHEST));
        Encoder fallback = (value, writer) -> {
            throw new IOException("No encoder");
        };
        StringWriter out = new StringWriter();
        WriterOptions options = new WriterOptions(Collections.singletonMap(Point.class, point),
                Collections.singletonMap(Priority.class, (value, writer) -> writer.writeObject(value.toString())), fallback, true);
        new PlatformDelegate(options).writeJson(new Point(), new BufferedWriter(out));
        assertEquals("{\"x\":1,\"tags\":[\"HIGHEST\"]}", out.toString());
        assertThrows(IOException.class, () -> new PlatformDelegate(options).writeJson(new Payload() {
        }, new BufferedWriter(out)));
    }
}
