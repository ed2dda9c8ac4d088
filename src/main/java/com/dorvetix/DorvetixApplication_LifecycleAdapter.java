/*
 * Implements the androidx GeneratedAdapter callback that lifecycle dispatch uses to reach one
 * DorvetixApplication receiver, set once in the constructor. callMethods checks the event and,
 * when a MethodCallsLogger is given, asks it before each call.
 */
package com.dorvetix;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to DorvetixApplication: ON_START goes to onMoveToForeground and ON_STOP
 * to onMoveToBackground. Any other event does nothing.
 */
public class DorvetixApplication_LifecycleAdapter implements GeneratedAdapter {
  final DorvetixApplication mReceiver;

  DorvetixApplication_LifecycleAdapter(DorvetixApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all pass returns at once, so each handler runs only for its own event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // A logger's approveCall gates the call; with no logger the call always happens.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        mReceiver.onMoveToForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
        mReceiver.onMoveToBackground();
      }
      return;
    }
  }
}
