/*
 * Adapts one backing object, held in target, to many unrelated interfaces: audio sink events,
 * media codec input, font loading, text input, ID3 tag parsing, binder calls, scheduler settings,
 * activity results and a preference reset. The constructor that runs decides what target holds.
 * Methods that cast target to a different type fail with ClassCastException. Both font paths
 * choose a font through findClosest, and the resource and stream loaders load it through a
 * temporary cache file.
 */
package app.platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.k0_2;

import app.activity.ActivityResult;
import app.activity.ActivityResultListener;

import app.api.Call;
import app.api.ParcelableValue;

import app.audio.AudioSinkListener;
import app.audio.ErrorEventTask;
import app.audio.LongEventTask;
import app.audio.ObjectEventTask;
import app.audio.PlaybackEvent;
import app.audio.PositionEventTask;

import app.binder.BinderCall;
import app.binder.ServiceProxy;

import app.callbacks.BoundsCalculator;
import app.callbacks.ValueRunnable;

import app.calls.ClientCall;

import app.channels.EditingState;
import app.channels.InputClient;

import app.codec.CodecSink;

import app.compat.Storage;

import app.config.ConfigSource;

import app.core.FontFile;
import app.core.InputTarget;

import app.criteria.FamilyCriteria;

import app.crypto.EncryptedBuffer;

import app.editing.EditingConfig;

import app.encoding.Payload;

import app.extractor.ExtractorInput;

import app.fragment.ActivityResultRecord;
import app.fragment.Fragment;
import app.fragment.FragmentActivity;
import app.fragment.FragmentHost;
import app.fragment.FragmentManager;

import app.id3.Id3Decoder;

import app.inject.Provider;

import app.io.FontUtils;

import app.ipc.BinderRequest;

import app.json.JsonWriter;
import app.json.WriterOptions;

import app.media.ByteReader;
import app.media.Logger;

import app.metadata.Id3Callback;
import app.metadata.Metadata;

import app.parcel.Constants;

import app.providers.ObjectProvider;

import app.results.ResultCallback;

import app.runnables.FontFamily;
import app.runnables.FontInfo;

import app.scheduling.ConstraintFlag;
import app.scheduling.SchedulerSettings;

import app.time.Clock;

import app.transport.Priority;

import app.typeface.FontCriteria;
import app.typeface.TypefaceCompat;

import app.work.ConfigBuilder;
import app.work.Dispatcher;
import app.work.FragmentStore;
import app.work.TaskHub;

import io.flutter.plugin.editing.f_2;
import io.flutter.plugin.editing.j_2;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class PlatformDelegate implements ActivityResultListener, AudioSinkListener, CodecSink, ConfigSource, ObjectProvider, ClientCall {
    public static volatile PlatformDelegate instance;
    /**
     * Shared by every instance method; its type is set by the constructor used and nothing here
     * reassigns it later.
     */
    public Object target;

    // The kind selects which backing object this delegate wraps.
    public PlatformDelegate(int kind) {
        // Kind 3 gives the map createFromFontFamily fills, kind 15 the reader that readId3Metadata
        // fills ten bytes at a time, kind 27 the executor already held by TaskHub, and any
        // unlisted kind the HashSet read by copySet and LibraryInfo.
        switch (kind) {
            case 3:
                this.target = new ConcurrentHashMap<>();
                return;
            case 12:
                this.target = new SparseArray<>();
                return;
            case 14:
                this.target = new k0_2(0);
                return;
            case 15:
                this.target = new ByteReader(10);
                return;
            case 27:
                this.target = (ExecutorService) TaskHub.getInstance().support;
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    // Bold asks for weight 700, italic must match; the lowest score wins.
    public static Object findClosest(Object[] candidates, int style, FontCriteria fontCriteria) {
        // Weight distance counts double and an italic mismatch adds one, so weight dominates; e.g.
        // for BOLD a non-italic 600 scores 200 while an italic 700 scores 1 and wins. Ties keep
        // the earlier candidate, and an empty array returns null.
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        int weight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean italic = (style & Typeface.ITALIC) != 0;
        for (Object candidate : candidates) {
            int score = (Math.abs(fontCriteria.weight(candidate) - weight) * 2) + (fontCriteria.isItalic(candidate) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    public final Set copySet() {
        Set unmodifiableSet;
        // Locks on the set itself while wrapping it; callers get a read-only wrapper and cannot
        // change the set through it.
        synchronized ((Set) this.target) {
            unmodifiableSet = DesugarCollections.unmodifiableSet((Set) this.target);
        }
        return unmodifiableSet;
    }

    public final FragmentManager getHost() {
        return ((FragmentHost) this.target).manager;
    }

    /**
     * Synchronized on this delegate like clearPreferences, so the two never run at the same time
     * on one instance.
     */
    public final synchronized boolean isPreferencesEmpty() {
        return ((SharedPreferences) this.target).getAll().isEmpty();
    }

    public final void dispatchPending() {
        ((FragmentHost) this.target).manager.processPendingTasks();
    }

    public final Metadata readId3Metadata(ExtractorInput extractorInput, Id3Callback id3Callback) throws IOException {
        // Walks consecutive ID3 tags at the start of the input. Each pass reads a ten-byte header
        // and stops at end of input or when the header is not an ID3 tag. Only the first tag is
        // decoded; the frames of later tags are skipped.
        Metadata metadata = null;
        int totalLength = 0;
        while (true) {
            try {
                extractorInput.readFully(((ByteReader) this.target).data, 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((ByteReader) this.target).setPosition(0);
            // 4801587 is 0x494433, the "ID3" tag.
            if (((ByteReader) this.target).readInt() != 4801587) {
                break;
            }
            ((ByteReader) this.target).skipBytes(3);
            // The size excludes the header, so a tag spans framesLength + 10 bytes; a size of 100
            // gives a 110-byte tag.
            int framesLength = ((ByteReader) this.target).readSynchSafeInt();
            int tagLength = framesLength + 10;
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                // The header already read is copied to the front, so the decoder gets the whole
                // tag.
                System.arraycopy(((ByteReader) this.target).data, 0, tagData, 0, 10);
                extractorInput.readFully(tagData, 10, framesLength);
                metadata = new Id3Decoder(id3Callback).decode(tagLength, tagData);
            } else {
                extractorInput.skipFully(framesLength);
            }
            totalLength += tagLength;
        }
        // Then skips totalLength, the summed size of every tag found; with tags of 110 and 60
        // bytes it skips 170, and with none it skips 0.
        extractorInput.resetPeekPosition();
        extractorInput.skipFully(totalLength);
        return metadata;
    }

    /**
     * Order matters here: the old h object gets e(plugin) before it is replaced by a new f_2 built
     * from view a and the client's editing state (null when the client has no editing config), and
     * only the new one gets a(plugin) at the end.
     */
    public final void attachInputConnection(int clientId, InputClient client) {
        j_2 plugin = (j_2) this.target;
        plugin.d();
        plugin.f = client;
        plugin.e = new InputTarget(io.flutter.plugin.editing.i_2.FRAMEWORK_CLIENT, clientId);
        plugin.h.e(plugin);
        EditingConfig editingConfig = client.editingConfig;
        EditingState state = editingConfig != null ? (EditingState) editingConfig.state : null;
        plugin.h = new f_2(plugin.a, state);
        plugin.e(client);
        plugin.i = true;
        if (plugin.e.type == io.flutter.plugin.editing.i_2.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            plugin.o = false;
        }
        plugin.l = null;
        plugin.h.a(plugin);
    }

    public final void updateCursorRect(double width, double height, double[] transform) {
        j_2 textInputPlugin = (j_2) this.target;
        double[] bounds = new double[4];
        // Reads the 4x4 transform as column-major, with elements 12, 13 and 15 as x and y
        // translation and w. The origin therefore projects to (transform[12] / w, transform[13] /
        // w), which seeds both ends of each axis; bounds is ordered left, right, top, bottom.
        boolean isAffine = transform[3] == 0.0d && transform[7] == 0.0d && transform[15] == 1.0d;
        double originX = transform[12];
        double perspective = transform[15];
        bounds[0] = originX / perspective;
        bounds[1] = originX / perspective;
        bounds[2] = transform[13] / perspective;
        bounds[3] = transform[13] / perspective;
        // Grows the bounds by the transformed remaining corners.
        BoundsCalculator boundsCalculator = new BoundsCalculator(textInputPlugin, isAffine, transform, bounds);
        boundsCalculator.addPoint(width, 0.0d);
        boundsCalculator.addPoint(width, height);
        boundsCalculator.addPoint(0.0d, height);
        double density = textInputPlugin.a.getContext().getResources().getDisplayMetrics().density;
        // Scales by display density and rounds outward: with density 2.0 and bounds [10.3, 50.6,
        // 5.2, 20.1] the rect is (20, 10, 102, 41), with left and top truncated and right and
        // bottom rounded up.
        textInputPlugin.l = new Rect((int) (bounds[0] * density), (int) (bounds[2] * density), (int) Math.ceil(bounds[1] * density), (int) Math.ceil(bounds[3] * density));
    }

    public final void updateEditingState(EditingState state) {
        j_2 plugin = (j_2) this.target;
        View view = plugin.a;
        // The i flag is recomputed only when it is not already set and the previous state n has a
        // region with start at least 0 and end past start.
        if (!plugin.i) {
            EditingState lastState = plugin.n;
            if (lastState != null) {
                int lastStart = lastState.start;
                if (lastStart >= 0) {
                    int lastEnd = lastState.end;
                    if (lastEnd > lastStart) {
                        int length = lastEnd - lastStart;
                        int end = state.end;
                        int start = state.start;
                        // Restart input unless the marked region kept its length and text.
                        boolean changed = true;
                        // For example, a previous region [2, 5) over "abc" and a new region [4, 7)
                        // over the same three characters leave i false; a new region of any other
                        // length sets it.
                        if (length == end - start) {
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    changed = false;
                                    break;
                                }
                                if (lastState.text.charAt(index + lastStart) != state.text.charAt(index + start)) {
                                    break;
                                }
                                index++;
                            }
                        }
                        plugin.i = changed;
                    }
                }
            }
        }
        // The new state is stored before it is pushed to h, so the next call compares against it.
        plugin.n = state;
        plugin.h.f(state);
        // A restart clears i again, so each detected change causes at most one restartInput.
        if (plugin.i) {
            plugin.b.restartInput(view);
            plugin.i = false;
        }
    }

    public final void setInputFocus(int viewId, boolean virtualDisplay) {
        j_2 plugin = (j_2) this.target;
        // Only the virtual-display case focuses view a and restarts input; the physical case just
        // records the target and clears j.
        if (virtualDisplay) {
            View view = plugin.a;
            view.requestFocus();
            plugin.e = new InputTarget(io.flutter.plugin.editing.i_2.VIRTUAL_DISPLAY_PLATFORM_VIEW, viewId);
            plugin.b.restartInput(view);
            plugin.i = false;
        } else {
            plugin.e = new InputTarget(io.flutter.plugin.editing.i_2.PHYSICAL_DISPLAY_PLATFORM_VIEW, viewId);
            plugin.j = null;
        }
    }

    /**
     * Maps this interface's argument order onto MediaCodec, with offset always 0 and flags moved
     * after the timestamp.
     */
    @Override
    public final void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Each sink event here posts a task to the Handler in the dispatcher's value field; when no
     * Handler is set, the event is not delivered.
     */
    @Override
    public final void onEnabledChanged(boolean enabled) {
        Dispatcher dispatcher = ((androidx.media3.decoder.ffmpeg.c_2) this.target).N;
        Handler handler = (Handler) dispatcher.value;
        if (handler != null) {
            handler.post(new ValueRunnable(2, dispatcher, enabled));
        }
    }

    /**
     * Like onSkipped, this only sets a field on the wrapped object and posts no event.
     */
    @Override
    public final void onDiscontinuity() {
        ((androidx.media3.decoder.ffmpeg.c_2) this.target).e0 = true;
    }

    /**
     * Same mapping for encrypted input, with the buffer's info passed as the crypto details.
     */
    @Override
    public final void queueSecureInputBuffer(int index, EncryptedBuffer encryptedBuffer, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, encryptedBuffer.info, presentationTimeUs, flags);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public final void onPositionAdvancing(long positionMs) {
        Dispatcher dispatcher = ((androidx.media3.decoder.ffmpeg.c_2) this.target).N;
        Handler handler = (Handler) dispatcher.value;
        if (handler != null) {
            handler.post(new LongEventTask(dispatcher, positionMs));
        }
    }

    /**
     * flush, start, shutdown, waitUntilIdle and the buffer and capability callbacks do nothing,
     * whatever target holds.
     */
    @Override
    public final void flush() {
    }

    @Override
    public final void execute(Call call, Object result) {
        // Sends a one-way binder transaction with code 1 and no reply parcel, so the callback
        // receives null as soon as transact returns, not a result from the service.
        try {
            Parcelable value = (ParcelableValue) this.target;
            Call binderCall = (BinderCall) call;
            ResultCallback resultCallback = (ResultCallback) result;
            BinderRequest binderRequest = (ServiceProxy) binderCall.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(binderRequest.descriptor);
            // A leading 0 or 1 marks whether a value follows.
            if (value == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                value.writeToParcel(parcel, Constants.flags);
            }
            try {
                binderRequest.binder.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycled in finally, so the pooled parcel is returned even when transact throws;
                // in that case onResult is never called.
                parcel.recycle();
            }
            resultCallback.onResult(null);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unchanged through sneakyThrow even though
            // execute declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object get() {
        // Builds scheduler settings with one config per priority: DEFAULT waits 30000 ms, HIGHEST
        // 1000 ms, and VERY_LOW 86400000 ms (one day) and carries only the DEVICE_IDLE flag; all
        // three allow at most one day of delay.
        Clock clock = (Clock) ((Provider) this.target).get();
        Dispatcher dispatcher = new Dispatcher(13);
        ConfigBuilder configBuilder = new ConfigBuilder(20);
        Set flags = Collections.emptySet();
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder.jobInfoConfigurator = flags;
        configBuilder.scheduleDelay = 30000L;
        configBuilder.maxAllowedDelay = 86400000L;
        ((Map) dispatcher.data).put(Priority.DEFAULT, configBuilder.build());
        ConfigBuilder configBuilder2 = new ConfigBuilder(20);
        Set flags2 = Collections.emptySet();
        if (flags2 == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder2.jobInfoConfigurator = flags2;
        configBuilder2.scheduleDelay = 1000L;
        configBuilder2.maxAllowedDelay = 86400000L;
        ((Map) dispatcher.data).put(Priority.HIGHEST, configBuilder2.build());
        ConfigBuilder configBuilder3 = new ConfigBuilder(20);
        Set flags3 = Collections.emptySet();
        if (flags3 == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder3.jobInfoConfigurator = flags3;
        configBuilder3.scheduleDelay = 86400000L;
        configBuilder3.maxAllowedDelay = 86400000L;
        ConstraintFlag[] constraintFlags = {ConstraintFlag.DEVICE_IDLE};
        Set idleFlags = DesugarCollections.unmodifiableSet(new HashSet<>(Arrays.asList(constraintFlags)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder3.jobInfoConfigurator = idleFlags;
        ((Map) dispatcher.data).put(Priority.VERY_LOW, configBuilder3.build());
        dispatcher.value = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Throws unless as many priorities were configured as Priority declares, so a Priority
        // constant added without a config here makes this provider throw.
        if (((Map) dispatcher.data).keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        // The filled map goes to the settings and the dispatcher gets a fresh map, so later puts
        // on the dispatcher cannot change the returned settings.
        Map configs = (Map) dispatcher.data;
        dispatcher.data = new HashMap<>();
        return new SchedulerSettings((Clock) dispatcher.value, configs);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ActivityResultRecord activityResultRecord = ((FragmentActivity) this.target).pendingResults.pollLast();
        // With no pending record, or no fragment for the record's who key, the result is only
        // logged and dropped.
        if (activityResultRecord == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentStore fragmentStore = ((FragmentActivity) this.target).store;
        String who = activityResultRecord.who;
        Fragment fragment = fragmentStore.findFragment(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        } else {
            // The request code comes from the stored record, while the result code and data come
            // from the delivered result.
            fragment.onActivityResult(activityResultRecord.requestCode, activityResult.resultCode, activityResult.data);
        }
    }

    @Override
    public final void start() {
    }

    @Override
    public final void onSkipped() {
        ((androidx.media3.decoder.ffmpeg.c_2) this.target).k0 = true;
    }

    @Override
    public final void onSinkError(Exception exception) {
        Logger.error("DecoderAudioRenderer", "Audio sink error", exception);
        Dispatcher dispatcher = ((androidx.media3.decoder.ffmpeg.c_2) this.target).N;
        Handler handler = (Handler) dispatcher.value;
        if (handler != null) {
            handler.post(new ErrorEventTask(dispatcher, exception, 1));
        }
    }

    @Override
    public final void onBufferEmptying() {
    }

    @Override
    public final void onBufferFull() {
    }

    @Override
    public final void onTrackInitialized(PlaybackEvent playbackEvent) {
        Dispatcher dispatcher = ((androidx.media3.decoder.ffmpeg.c_2) this.target).N;
        Handler handler = (Handler) dispatcher.value;
        if (handler != null) {
            // onTrackInitialized and onTrackReleased post the same task type and differ only in
            // the last argument, 1 here and 0 on release.
            handler.post(new ObjectEventTask(dispatcher, playbackEvent, 1));
        }
    }

    public Typeface createFromFontFamily(Context context, FontFamily fontFamily, Resources resources, int style) {
        // Picks the closest FontInfo, loads it through TypefaceCompat and caches it in
        // TypefaceCompat.cache. It then records the family under the typeface's native handle in
        // the map held by a kind-3 delegate.
        FamilyCriteria familyCriteria = new FamilyCriteria(this);
        FontInfo fontInfo = (FontInfo) findClosest(fontFamily.fonts, style, familyCriteria);
        if (fontInfo == null) {
            return null;
        }
        int resourceId = fontInfo.resourceId;
        String fileName = fontInfo.fileName;
        Typeface typeface = TypefaceCompat.impl.createFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            String cacheKey = TypefaceCompat.createCacheKey(resources, resourceId, fileName, 0, style);
            TypefaceCompat.cache.put(cacheKey, typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            // Reads the typeface's native handle through reflection.
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // A handle of 0, from a null typeface or a failed reflective read, leaves the map
        // untouched, but the typeface is still returned.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), fontFamily);
        }
        return typeface;
    }

    public Typeface createFromFontInfo(Context context, FontFile[] fontFiles, int style) {
        // An empty array returns null before any lookup. An IOException opening the chosen font's
        // URI also yields null. The stream goes to closeQuietly on every path.
        if (fontFiles.length < 1) {
            return null;
        }
        FontFile bestFont = findBestFont(style, fontFiles);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(bestFont.uri);
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            FontUtils.closeQuietly(inputStream);
        }
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        // The typeface is created from a file path, so the stream is first copied into a cache
        // file. Once getCacheFile returns a file, it is deleted on every path; a null cache file,
        // a failed write or a RuntimeException all return null.
        File cacheFile = FontUtils.getCacheFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (!FontUtils.writeStreamToFile(cacheFile, inputStream)) {
                cacheFile.delete();
                return null;
            }
            Typeface typeface = Typeface.createFromFile(cacheFile.getPath());
            cacheFile.delete();
            return typeface;
        } catch (RuntimeException e) {
            cacheFile.delete();
            return null;
        } catch (Throwable th) {
            cacheFile.delete();
            throw th;
        }
    }

    @Override
    public final void onCapabilitiesChanged() {
    }

    @Override
    public final void onTrackReleased(PlaybackEvent playbackEvent) {
        Dispatcher dispatcher = ((androidx.media3.decoder.ffmpeg.c_2) this.target).N;
        Handler handler = (Handler) dispatcher.value;
        if (handler != null) {
            handler.post(new ObjectEventTask(dispatcher, playbackEvent, 0));
        }
    }

    @Override
    public final void shutdown() {
    }

    /**
     * Same cache-file steps as createFromStream, except that the resource's bytes are written
     * instead of a stream.
     */
    public Typeface createFromResources(Context context, Resources resources, int resourceId, String fileName, int style) {
        File cacheFile = FontUtils.getCacheFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (!FontUtils.writeResourceToFile(cacheFile, resources, resourceId)) {
                cacheFile.delete();
                return null;
            }
            Typeface typeface = Typeface.createFromFile(cacheFile.getPath());
            cacheFile.delete();
            return typeface;
        } catch (RuntimeException e) {
            cacheFile.delete();
            return null;
        } catch (Throwable th) {
            cacheFile.delete();
            throw th;
        }
    }

    @Override
    public final void waitUntilIdle() {
    }

    /**
     * commit writes synchronously, so the cleared preferences are on disk when this returns.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    public final void writeJson(Payload payload, BufferedWriter bufferedWriter) throws IOException {
        // Builds a fresh JsonWriter each call from the options held in target, writes the payload,
        // finishes it and flushes its out writer.
        WriterOptions options = (WriterOptions) this.target;
        JsonWriter json = new JsonWriter(bufferedWriter, options.objectEncoders, options.valueEncoders, options.fallbackEncoder, options.ignoreNullValues);
        json.writeObject(payload);
        json.finish();
        json.out.flush();
    }

    @Override
    public final void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        Dispatcher dispatcher = ((androidx.media3.decoder.ffmpeg.c_2) this.target).N;
        Handler handler = (Handler) dispatcher.value;
        if (handler != null) {
            handler.post(new PositionEventTask(dispatcher, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs, 0));
        }
    }

    public FontFile findBestFont(int style, FontFile[] fontFiles) {
        // Uses the same scoring as findClosest, with r_2 as the criteria whose weight and isItalic
        // results are scored.
        return (FontFile) findClosest(fontFiles, style, new android.support.v4.media.session.r_2(this));
    }

    public PlatformDelegate(Context context) {
        // target must be set first, because isPreferencesEmpty and clearPreferences below both
        // read it.
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupDir = Storage.noBackupDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // A missing marker file with existing preferences means the data was restored from a backup.
        if (!file.exists()) {
            try {
                // Preferences are cleared only when this call creates the marker and they are not
                // empty. An existing marker skips the check. An IOException keeps the preferences
                // and is logged only at debug level.
                if (file.createNewFile() && !isPreferencesEmpty()) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Wraps any object as target; it must be the type that the methods later called on this
     * instance cast to.
     */
    public PlatformDelegate(Object target) {
        this.target = target;
    }

    /**
     * Leaves target null, so methods that call into it fail with NullPointerException, though
     * execute treats a null target as "no value" and writes a 0 marker.
     */
    public PlatformDelegate() {
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets each call site infer an unchecked exception type, so
        // callers need no throws clause; the RuntimeException return type only lets them write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
