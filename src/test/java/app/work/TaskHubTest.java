/*
 * Tests TaskHub, whose constructor decides its role. The roles are: picking a Candidate by its
 * second value and weight, with timed exclusions; creating caption tracks on an output sink;
 * running database writes in transactions; building a TaskInitializer from four ValueSources;
 * answering Messenger channels; and a shared instance that loads an engine. The same fields
 * (support, state, source, key) hold different things in each role, so each test casts them to
 * what that role stores.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import collect.ItemList;

import db.Database;
import db.InsertAdapter;
import db.SharedStatement;

import extractor.OutputSink;
import extractor.TrackSink;

import format.FormatBuilder;
import format.TrackFormat;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import loader.EngineLoader;

import persistence.EventRepository;

import provision.ValueSource;

import messaging.DefaultCodec;
import messaging.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import runtime.TaskQueue;

import scheduling.TaskInitializer;
import scheduling.TaskScheduler;

import stream.Candidate;

import sync.AccessGuard;

import track.TrackIdGenerator;

@RunWith(RobolectricTestRunner.class)
public class TaskHubTest {
    /**
     * nextInt fails the test, so swapping this in proves that a selection made no random draw.
     */
    private static final Random NO_DRAW = new Random() {
        @Override
        public int nextInt(int bound) {
            throw new AssertionError("drew from the Random");
        }
    };

    private final Candidate a = new Candidate("a", 1, 1);
    private final Candidate b = new Candidate("b", 1, 3);
    private final Candidate c = new Candidate("c", 2, 5);

    @Test
    public void weightedPickDrawsFromItsRandomAndCachesTheGroup() {
        TaskHub hub = new TaskHub(2);
        hub.support = new Random(7);
        // a and b share the lowest second value, 1, and their weights add up to 4. One nextInt(4)
        // draw below 1 picks a, and a draw of 1 to 3 picks b; a Random with the same seed replays
        // that draw here.
        Candidate expected = new Random(7).nextInt(4) < 1 ? a : b;
        assertSame(expected, hub.selectWeighted(new ItemList(c, b, a)));
        hub.support = NO_DRAW;
        // The same candidates in another order give the same pick with no draw, and state holds
        // one entry, so the pick is cached per group whatever the input order.
        assertSame(expected, hub.selectWeighted(new ItemList(b, a, c)));
        assertEquals(1, ((Map) hub.state).size());
    }

    @Test
    public void loneTopPriorityAndExclusionsUntilTheirExpiry() {
        TaskHub hub = new TaskHub(2);
        hub.support = NO_DRAW;
        assertSame(a, hub.selectWeighted(new ItemList(c, a, new Candidate("d", 2, 1))));
        // a alone has the lowest second value, so it is returned without a draw and nothing is
        // cached.
        assertTrue(((Map) hub.state).isEmpty());

        ((Map) hub.source).put("a", SystemClock.elapsedRealtime() + 1000);
        ((Map) hub.key).put(2, SystemClock.elapsedRealtime() + 2000);
        // source excludes a by name until now plus 1000 ms, and key excludes second value 2 until
        // now plus 2000 ms, which leaves b alone.
        assertSame(b, hub.selectWeighted(new ItemList(a, b, c)));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        // At exactly 1000 ms a is eligible again, so an exclusion ends once the clock reaches its
        // stored time, and the expired entry is dropped from source.
        assertSame(a, hub.selectWeighted(new ItemList(a, c)));
        assertTrue(((Map) hub.source).isEmpty());
        assertEquals(1, ((Map) hub.key).size());
        // key still excludes 2 for another 1000 ms, so c alone gives null.
        assertNull(hub.selectWeighted(new ItemList(c)));
    }

    private static TrackFormat format(String id, String mimeType) {
        FormatBuilder builder = new FormatBuilder();
        builder.id = id;
        builder.sampleMimeType = mimeType;
        builder.language = "en";
        builder.accessibilityChannel = 2;
        return new TrackFormat(builder);
    }

    @Test
    public void captionTracksGetTheirFormatsOnTheSink() {
        TrackSink[] sinks = new TrackSink[2];
        // createCaptionTracks fills the given sink array in format order.
        TaskHub hub = new TaskHub(Arrays.asList(format(null, "application/cea-608"), format("cc", "application/cea-708")), "Video/MP2T", sinks, null);
        OutputSink output = new OutputSink();
        hub.createCaptionTracks(output, new TrackIdGenerator());
        assertSame(output.tracks.get(0), sinks[0]);
        assertSame(output.tracks.get(1), sinks[1]);
        assertEquals(3, sinks[1].type);
        // The format without an id comes out as 0 while cc is kept; the container type Video/MP2T
        // is lower-cased, and the mime type and channel 2 are carried over.
        assertEquals("0", sinks[0].format.id);
        assertEquals("cc", sinks[1].format.id);
        assertEquals("video/mp2t", sinks[0].format.containerMimeType);
        assertEquals("application/cea-708", sinks[1].format.sampleMimeType);
        assertEquals(2, sinks[1].format.accessibilityChannel);

        // A type other than CEA-608 or CEA-708, here text/vtt, is rejected with an
        // IllegalArgumentException that names it.
        TaskHub bad = new TaskHub(Arrays.asList(format(null, "text/vtt")), "video/mp2t", new TrackSink[1], null);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> bad.createCaptionTracks(new OutputSink(), new TrackIdGenerator()));
        assertEquals("Invalid closed caption MIME type provided: text/vtt", e.getMessage());
    }

    /**
     * Runs the task on a new thread and waits up to 5 s; get wraps a thrown exception in
     * ExecutionException, which the failing-adapter check unwraps with getCause.
     */
    private static void offMain(Runnable task) throws Exception {
        Executors.newSingleThreadExecutor().submit(task).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void databaseRolesRunInTransactions() throws Exception {
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        sqlite.execSQL("CREATE TABLE progress (name TEXT, value INTEGER)");
        Database db = new Database(sqlite);
        // The delete by name uses IS, so a null name matches a row stored with a null name.
        TaskHub hub = new TaskHub(db, new InsertAdapter(db, "INSERT INTO progress VALUES (?, ?)"), new SharedStatement(db, "DELETE FROM progress WHERE name IS ?"), new SharedStatement(db, "DELETE FROM progress"));
        offMain(() -> {
            hub.insert(new Entity("a", 1));
            hub.insert(new Entity("b", 2));
            hub.insert(new Entity(null, 3));
            hub.deleteByName("a");
        });
        // a, b and a null-named row are inserted and a is deleted, leaving 2 rows; deleting by
        // null then leaves only b, with value 2.
        assertEquals(2, DatabaseUtils.queryNumEntries(sqlite, "progress"));
        offMain(() -> hub.deleteByName(null));
        assertEquals(1, DatabaseUtils.queryNumEntries(sqlite, "progress", "value = 2"));
        offMain(hub::deleteAll);
        assertEquals(0, DatabaseUtils.queryNumEntries(sqlite, "progress"));
        // On the test's own thread, which is the main thread under Robolectric, deleteAll throws
        // IllegalStateException; that is why every other call goes through offMain.
        assertThrows(IllegalStateException.class, hub::deleteAll);

        TaskHub failing = new TaskHub(db, new InsertAdapter(db, "INSERT INTO progress VALUES (?, ?)") {
            @Override
            public void insert(Entity entity) {
                super.insert(entity);
                throw new IllegalStateException("adapter failed");
            }
        }, null, null);
        Exception e = assertThrows(Exception.class, () -> offMain(() -> failing.insert(new Entity("c", 4))));
        assertEquals("adapter failed", e.getCause().getMessage());
        // The adapter writes its row and then throws, yet the table stays empty, so the insert is
        // rolled back with the failed transaction.
        assertEquals(0, DatabaseUtils.queryNumEntries(sqlite, "progress"));
    }

    @Test
    public void taskInitializerIsBuiltFromItsProviders() {
        Executor executor = Runnable::run;
        EventRepository repository = new EventRepository() { };
        TaskScheduler scheduler = new TaskScheduler() { };
        AccessGuard guard = new AccessGuard() { };
        ValueSource executors = () -> executor;
        ValueSource repositories = () -> repository;
        ValueSource schedulers = () -> scheduler;
        ValueSource guards = () -> guard;
        // get() builds a TaskInitializer from one value of each source, matched by position:
        // executor, repository, scheduler, guard.
        TaskInitializer initializer = (TaskInitializer) new TaskHub(executors, repositories, schedulers, guards).get();
        assertSame(executor, initializer.executor);
        assertSame(repository, initializer.repository);
        assertSame(scheduler, initializer.scheduler);
        assertSame(guard, initializer.guard);
    }

    private static Object send(Messenger messenger, String channel, Object message) throws Exception {
        CompletableFuture<ByteBuffer> reply = new CompletableFuture<>();
        messenger.send(channel, DefaultCodec.INSTANCE.encodeMessage(message), reply::complete);
        return DefaultCodec.INSTANCE.decodeMessage(reply.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void messageHandlersAnswerOnTheirChannelAndQueue() throws Exception {
        Messenger messenger = new Messenger();
        TaskHub direct = new TaskHub(messenger, "direct");
        direct.registerCallback((message, reply) -> reply.accept("echo " + message));
        assertEquals("echo hi", send(messenger, "direct", "hi"));
        // A channel with no registered handler answers null.
        assertNull(send(messenger, "other", "hi"));

        TaskHub queued = new TaskHub(messenger, "queued", DefaultCodec.INSTANCE, new TaskQueue());
        queued.registerCallback((message, reply) -> reply.accept(Thread.currentThread().getName() + " " + message));
        // The handler runs on the TaskQueue's thread, which is named TaskQueue, and the list makes
        // the round trip through DefaultCodec unchanged.
        assertEquals("TaskQueue " + Arrays.asList(1, 2), send(messenger, "queued", Arrays.asList(1, 2)));

        direct.registerCallback(null);
        // Registering null removes the handler, so the channel answers null again.
        assertNull(send(messenger, "direct", "hi"));
    }

    @Test
    public void sharedInstanceLoadsTheEngineOnItsExecutor() {
        TaskHub hub = TaskHub.getInstance();
        // getInstance gives the same hub on both calls; that hub keeps an EngineLoader in source,
        // which uses the hub's support as its executor, and keeps a TaskQueue in state.
        assertSame(hub, TaskHub.getInstance());
        EngineLoader loader = (EngineLoader) hub.source;
        assertSame(hub.support, loader.executor);
        assertTrue(loader.jni != null && hub.state instanceof TaskQueue);
    }
}
