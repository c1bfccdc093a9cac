/*
 * Supplies BalanceCheckOnQuoteUseCase instances through Dagger's Factory interface, with no
 * dependencies to inject. The empty ScopeMetadata records no scope, so each get() or newInstance()
 * call builds a distinct use case, while create() returns one shared factory.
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
public final class BalanceCheckOnQuoteUseCase_Factory implements Factory<BalanceCheckOnQuoteUseCase> {
  @Override
  public BalanceCheckOnQuoteUseCase get() {
    return newInstance();
  }

  public static BalanceCheckOnQuoteUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceCheckOnQuoteUseCase newInstance() {
    return new BalanceCheckOnQuoteUseCase();
  }

  // The holder builds the shared factory only when create() first reads INSTANCE, and the JVM runs
  // this initializer once.
  private static final class InstanceHolder {
    private static final BalanceCheckOnQuoteUseCase_Factory INSTANCE = new BalanceCheckOnQuoteUseCase_Factory();
  }
}
