/*
 * Feeds lifecycle events into a LifecycleRegistry by hand: create, start, resume and destroy each
 * queue an event at the front of the handler's queue. Before queuing, any event still pending is
 * run at once, so the registry sees events in call order even when several are issued before the
 * looper reaches them. The handled flag in DispatchEventRunnable keeps an event from being
 * delivered twice, once early and once by the handler.
 */
package com.kotlin.base.ui;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleHelper {

    private final LifecycleRegistry lifecycleRegistry;

    private final Handler handler;

    private DispatchEventRunnable pendingEvent;

    public LifecycleHelper(@NonNull LifecycleOwner owner) {
        lifecycleRegistry = LifecycleRegistry.createUnsafe(owner);
        // Uses the looper of the constructing thread, so the helper must be built on a thread that
        // has one.
        handler = new Handler();
    }

    private void dispatchEvent(final Lifecycle.Event event) {
        if (pendingEvent != null) {
            pendingEvent.run();
        }
        pendingEvent = new DispatchEventRunnable(lifecycleRegistry, event);
        handler.postAtFrontOfQueue(pendingEvent);
    }

    public void destroy() {
        dispatchEvent(Lifecycle.Event.ON_STOP);
        dispatchEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void start() {
        dispatchEvent(Lifecycle.Event.ON_START);
    }

    public void create() {
        dispatchEvent(Lifecycle.Event.ON_CREATE);
    }

    public void resume() {
        dispatchEvent(Lifecycle.Event.ON_RESUME);
    }

    static class DispatchEventRunnable implements Runnable {
        private final LifecycleRegistry registry;
        final Lifecycle.Event event;
        private boolean handled = false;

        DispatchEventRunnable(@NonNull LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!handled) {
                registry.handleLifecycleEvent(event);
                handled = true;
            }
        }
    }
}
