package com.amazon.raltetra.mobile;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.task.decision.Session;

public class MobileRaltetraClientFactory {

  /**
   * This is a plain HashMap, so every access must hold the lock on
   * MobileRaltetraClientFactory.class.
   */
  public static HashMap<String, WeakReference<Session>> clientsByAttributeId = new HashMap<>();

}
