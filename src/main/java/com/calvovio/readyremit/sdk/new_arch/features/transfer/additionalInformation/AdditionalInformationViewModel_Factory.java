/*
 * Creates AdditionalInformationViewModel objects, which take no dependencies, so get just
 * delegates to newInstance.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalInformationViewModel_Factory implements Factory<AdditionalInformationViewModel> {
  @Override
  public AdditionalInformationViewModel get() {
    return newInstance();
  }

  public static AdditionalInformationViewModel_Factory create() {
    // Every call returns the one factory held in InstanceHolder, yet each get on it still builds a
    // new view model.
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalInformationViewModel newInstance() {
    return new AdditionalInformationViewModel();
  }

  /**
   * This class is initialized only when create first reads INSTANCE, so the shared factory is made
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AdditionalInformationViewModel_Factory INSTANCE = new AdditionalInformationViewModel_Factory();
  }
}
