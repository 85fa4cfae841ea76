/*
 * Permission prompt contract whose subscribe, unsubscribe and subscriber check override those of
 * the parent interface.
 */
package app.prompt;

import com.onesignal.common.events.i_2;

import coroutines.Continuation;

public interface PermissionPromptHandler extends i_2 {
    boolean getCanRequestPermission();
    Object prompt(boolean fallbackToSettings, Continuation continuation);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);

    @Override
    boolean getHasSubscribers();
}
