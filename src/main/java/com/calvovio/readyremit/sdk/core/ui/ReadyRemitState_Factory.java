/*
 * Supplies ReadyRemitState objects through Dagger. The state takes no dependencies, so one shared
 * factory serves every caller of create().
 */
package com.calvovio.readyremit.sdk.core.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadyRemitState_Factory implements Factory<ReadyRemitState> {
  @Override
  public ReadyRemitState get() {
    return newInstance();
  }

  public static ReadyRemitState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadyRemitState newInstance() {
    return new ReadyRemitState();
  }

  /**
   * The JVM initializes this holder class on first use, so the shared factory is created lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final ReadyRemitState_Factory INSTANCE = new ReadyRemitState_Factory();
  }
}
