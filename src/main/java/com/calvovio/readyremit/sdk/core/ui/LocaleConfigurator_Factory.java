/*
 * Supplies LocaleConfigurator instances: the factory is one shared object, while each get or
 * newInstance call builds a new LocaleConfigurator.
 */
package com.calvovio.readyremit.sdk.core.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocaleConfigurator_Factory implements Factory<LocaleConfigurator> {
  @Override
  public LocaleConfigurator get() {
    return newInstance();
  }

  public static LocaleConfigurator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleConfigurator newInstance() {
    return new LocaleConfigurator();
  }

  /**
   * Loaded only when create first touches it, so the shared factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final LocaleConfigurator_Factory INSTANCE = new LocaleConfigurator_Factory();
  }
}
