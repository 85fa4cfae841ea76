package com.onesignal.common.events;

/** Stand-in for the push SDK's event notifier interface. */
public interface i_2 {
    void subscribe(Object handler);

    void unsubscribe(Object handler);

    boolean getHasSubscribers();
}
