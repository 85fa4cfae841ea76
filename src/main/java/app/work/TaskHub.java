/*
 * Four untyped slots take a different meaning for each role: a lazily built singleton, expiring
 * exclusion maps with a cached weighted pick among candidates, caption track creation,
 * transactional database deletes and inserts, a task-initializer factory, and message handler
 * registration. Each method casts the slots to the types it needs, so an instance must be built
 * with the values that method expects or the casts fail.
 */
package app.work;

import android.os.SystemClock;
import android.util.Pair;

import channel.IncomingHandler;

import collect.ItemList;

import collections.ListUtil;

import db.Database;
import db.InsertAdapter;
import db.SharedStatement;

import extractor.OutputSink;
import extractor.TrackSink;

import factory.ValueFactory;

import format.FormatBuilder;
import format.MimeTypeUtil;
import format.TrackFormat;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loader.EngineLoader;

import messaging.DefaultCodec;
import messaging.MessageHandler;
import messaging.Messenger;

import persistence.EventRepository;

import provision.ValueSource;

import runtime.TaskQueue;

import scheduling.TaskInitializer;
import scheduling.TaskScheduler;

import sql.Statement;

import stream.Candidate;

import sync.AccessGuard;

import track.TrackIdGenerator;

import unnamed.Common;

import util.IndexedThreadFactory;
import util.PriorityComparator;

public final class TaskHub implements ValueFactory {
    public static TaskHub instance;
    /**
     * Each slot's type depends on the role, for example a map of cached picks, a track array, a
     * shared statement or a task queue.
     */
    public Object state;
    public Object support;
    public Object source;
    public Object key;

    // Only kind 2 sets up the maps and random source used by selectWeighted.
    public TaskHub(int kind) {
        if (kind != 2) {
            return;
        }
        this.state = new HashMap<>();
        this.support = new Random();
        this.source = new HashMap<>();
        this.key = new HashMap<>();
    }

    /**
     * Fills each empty builder slot with a default and builds the hub with the loader as source, a
     * null key, the queue as state and the thread pool as support.
     */
    public static TaskHub getInstance() {
        if (instance == null) {
            InjectorBuilder builder = new InjectorBuilder(6);
            if (builder.state == null) {
                builder.state = new TaskQueue();
            }
            if (builder.support == null) {
                builder.support = Executors.newCachedThreadPool(new IndexedThreadFactory(builder, 0));
            }
            if (builder.source == null) {
                FlutterJNI jni = new FlutterJNI();
                EngineLoader engineLoader = new EngineLoader();
                engineLoader.initialized = false;
                engineLoader.jni = jni;
                engineLoader.executor = (ExecutorService) builder.support;
                builder.source = engineLoader;
            }
            EngineLoader engineLoader = (EngineLoader) builder.source;
            Common.verify(builder.key);
            instance = new TaskHub(engineLoader, null, (TaskQueue) builder.state, (ExecutorService) builder.support);
        }
        return instance;
    }

    /**
     * Values are expiry times on the caller's clock; with now 100, entries a=50 and b=100 are
     * removed and c=150 stays. Keys are collected first because removing entries inside the
     * entrySet loop would break the iteration.
     */
    public static void pruneExpired(long now, Map map) {
        ArrayList expired = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((Long) entry.getValue()).longValue() <= now) {
                expired.add(entry.getKey());
            }
        }
        for (int i = 0; i < expired.size(); i++) {
            map.remove(expired.get(i));
        }
    }

    /**
     * Prunes both maps first, then keeps, in input order, the candidates whose location and
     * priority are both not excluded.
     */
    public final ArrayList filterAvailable(ItemList items) {
        long now = SystemClock.elapsedRealtime();
        Map byLocation = (Map) this.source;
        pruneExpired(now, byLocation);
        Map byPriority = (Map) this.key;
        pruneExpired(now, byPriority);
        ArrayList available = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            Candidate candidate = (Candidate) items.get(i);
            if (!byLocation.containsKey(candidate.location) && !byPriority.containsKey(candidate.priority)) {
                available.add(candidate);
            }
        }
        return available;
    }

    /**
     * The track array's length sets the track count, so the format list needs at least that many
     * entries; each sink, made with a fresh id and type 3, fills the matching array slot.
     */
    public final void createCaptionTracks(OutputSink output, TrackIdGenerator idGenerator) {
        for (int i = 0; i < ((TrackSink[]) this.state).length; i++) {
            idGenerator.generateNewId();
            idGenerator.requireInitialized();
            TrackSink trackSink = output.track(idGenerator.trackId, 3);
            TrackFormat format = (TrackFormat) ((List) this.source).get(i);
            String mimeType = format.sampleMimeType;
            boolean isCea608 = "application/cea-608".equals(mimeType);
            String id = format.id;
            // Only CEA-608 or CEA-708 MIME types pass this check.
            Checks.check("Invalid closed caption MIME type provided: " + mimeType, isCea608 || "application/cea-708".equals(mimeType));
            // A format without an id takes the generator's format id.
            if (id == null) {
                idGenerator.requireInitialized();
                id = idGenerator.formatId;
            }
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            // The key slot holds the container MIME type shared by all caption tracks.
            builder.containerMimeType = MimeTypeUtil.normalize((String) this.key);
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
            builder.language = format.language;
            builder.selectionFlags = format.selectionFlags;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            trackSink.setFormat(new TrackFormat(builder));
            ((TrackSink[]) this.state)[i] = trackSink;
        }
    }

    public final void deleteByName(String name) {
        Database database = (Database) this.source;
        database.assertNotMainThread();
        // The statement comes from a shared pool and is handed back in the finally block, so it is
        // released even when execute throws.
        Statement statement = ((SharedStatement) this.state).acquire();
        // Null is bound with bindNull rather than passed to bindString.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        database.beginTransaction();
        try {
            statement.execute();
            // Reached only when execute returns normally; endTransaction still runs on failure.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            ((SharedStatement) this.state).release(statement);
        }
    }

    public final void deleteAll() {
        Database database = (Database) this.source;
        database.assertNotMainThread();
        // Same pattern as deleteByName, using the support slot's statement with no parameters.
        Statement statement = ((SharedStatement) this.support).acquire();
        database.beginTransaction();
        try {
            statement.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            ((SharedStatement) this.support).release(statement);
        }
    }

    /**
     * Runs the adapter's insert inside a transaction; only a normal return marks it successful.
     */
    public final void insert(Entity entity) {
        Database database = (Database) this.source;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((InsertAdapter) this.key).insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object get() {
        return new TaskInitializer((Executor) ((ValueSource) this.source).get(), (EventRepository) ((ValueSource) this.key).get(), (TaskScheduler) ((ValueSource) this.state).get(), (AccessGuard) ((ValueSource) this.support).get());
    }

    /**
     * With fewer than two available candidates it returns the first or null; otherwise a lone
     * top-priority candidate is returned directly and a larger top group gets a weighted random
     * pick, cached per group.
     */
    public final Candidate selectWeighted(ItemList items) {
        ArrayList available = filterAvailable(items);
        if (available.size() >= 2) {
            Collections.sort(available, new PriorityComparator(2));
            ArrayList group = new ArrayList();
            int index = 0;
            int topPriority = ((Candidate) available.get(0)).priority;
            for (int i = 0; i < available.size(); i++) {
                Candidate candidate = (Candidate) available.get(i);
                if (topPriority != candidate.priority) {
                    // A single top candidate needs no random choice.
                    if (group.size() == 1) {
                        return (Candidate) available.get(0);
                    }
                    break;
                }
                // The group is keyed by location and weight, so the same candidates in the same
                // order hit the cached pick.
                group.add(new Pair(candidate.location, candidate.weight));
            }
            // The pick for a group is cached so the same group keeps its candidate.
            Candidate chosen = (Candidate) ((Map) this.state).get(group);
            if (chosen != null) {
                return chosen;
            }
            int size = group.size();
            // The group is a prefix of the sorted list, so its candidates are the first size
            // entries.
            List top = available.subList(0, size);
            int totalWeight = 0;
            for (int i = 0; i < top.size(); i++) {
                totalWeight += ((Candidate) top.get(i)).weight;
            }
            // Random.nextInt needs a positive bound, so the top weights must sum above zero. With
            // weights 3 and 1, picks 0 to 2 choose the first candidate and pick 3 the second.
            int pick = ((Random) this.support).nextInt(totalWeight);
            int cumulative = 0;
            while (true) {
                if (index >= top.size()) {
                    // Falls back to the last top candidate if no running sum exceeds the pick.
                    chosen = (Candidate) ListUtil.last(top);
                    break;
                }
                chosen = (Candidate) top.get(index);
                cumulative += chosen.weight;
                if (pick < cumulative) {
                    break;
                }
                index++;
            }
            ((Map) this.state).put(group, chosen);
            return chosen;
        }
        return (Candidate) ListUtil.firstOrDefault(available, null);
    }

    public final void registerCallback(MessageHandler handler) {
        // A task queue in the support slot selects queued registration; a null handler is passed
        // on as null in both branches.
        if (this.support != null) {
            ((Messenger) this.source).setHandlerOnQueue((String) this.key, handler != null ? new IncomingHandler(this, handler) : null, (TaskQueue) this.support);
        } else {
            ((Messenger) this.source).setHandler((String) this.key, handler != null ? new IncomingHandler(this, handler) : null);
        }
    }

    /**
     * Parameters come in the order source, key, state, support, not the field declaration order.
     */
    public TaskHub(Object source, Object key, Object state, Object support) {
        this.source = source;
        this.key = key;
        this.state = state;
        this.support = support;
    }

    public TaskHub(Messenger messenger, String name) {
        // Uses the default codec as state and no task queue, so registerCallback takes the
        // setHandler branch.
        this(messenger, name, DefaultCodec.INSTANCE, null);
    }

    public TaskHub() {}
}
