/*
 * Supplies BalanceCheckWithQuotesUseCase instances through Dagger's Factory interface, with no
 * dependencies to inject. The empty ScopeMetadata records no scope, so every get() or
 * newInstance() call constructs a separate use case, whereas create() always returns the same
 * factory object.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceCheckWithQuotesUseCase_Factory implements Factory<BalanceCheckWithQuotesUseCase> {
  @Override
  public BalanceCheckWithQuotesUseCase get() {
    return newInstance();
  }

  public static BalanceCheckWithQuotesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceCheckWithQuotesUseCase newInstance() {
    return new BalanceCheckWithQuotesUseCase();
  }

  // INSTANCE is created lazily on the first create() call, since the JVM initializes this nested
  // class only when it is first used.
  private static final class InstanceHolder {
    private static final BalanceCheckWithQuotesUseCase_Factory INSTANCE = new BalanceCheckWithQuotesUseCase_Factory();
  }
}
