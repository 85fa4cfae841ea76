/*
 * Carries one event map to a VideoPlayerController's event sink as a Runnable, so delivery can be
 * queued and run later. Each run passes the stored map to the a method of whatever eventSink the
 * controller holds at that moment.
 */
package app.player;

import java.util.HashMap;

public final class EventDispatchTask implements Runnable {
    /**
     * Any int is accepted, and values outside 0 to 17 reach the default branch.
     */
    public final int mode;
    /**
     * The map is held by reference, so any change the creator makes to it before run is what the
     * sink receives.
     */
    public final HashMap event;
    public final VideoPlayerController player;

    public EventDispatchTask(VideoPlayerController videoPlayerController, HashMap hashMap, int mode) {
        this.mode = mode;
        this.player = videoPlayerController;
        this.event = hashMap;
    }

    @Override
    public final void run() {
        // Every mode, including the default, behaves the same: the map goes to eventSink. The mode
        // value does not change the outcome.
        int i = this.mode;
        VideoPlayerController videoPlayerController = this.player;
        HashMap hashMap = this.event;
        switch (i) {
            case 0: {
                // These two calls run before the sink is read, so they happen even when the event
                // ends up dropped.
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                // eventSink is read when the task runs, not when it is created. If the sink was
                // cleared in between, for example by a detach that sets it to null, the event is
                // silently dropped.
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    // Each run delivers once, so running the same task twice sends the same map
                    // twice.
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 1: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 2: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 3: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 4: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 5: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 6: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 7: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 8: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 9: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 10: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 11: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 12: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 13: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 14: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 15: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 16: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            case 17: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
            default: {
                io.flutter.view.j_2.h(videoPlayerController, "this$0");
                io.flutter.view.j_2.h(hashMap, "$event");
                sc.g_2 sink = videoPlayerController.eventSink;
                if (sink != null) {
                    sink.a(hashMap);
                    return;
                }
                return;
            }
        }
    }
}
