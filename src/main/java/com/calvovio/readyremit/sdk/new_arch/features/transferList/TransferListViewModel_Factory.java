/*
 * Supplies TransferListViewModel instances with no dependencies; each get call builds a fresh view
 * model, while the factory itself is one shared object.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferListViewModel_Factory implements Factory<TransferListViewModel> {
  @Override
  public TransferListViewModel get() {
    return newInstance();
  }

  public static TransferListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferListViewModel newInstance() {
    return new TransferListViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final TransferListViewModel_Factory INSTANCE = new TransferListViewModel_Factory();
  }
}
