/*
 * Builds each use case from the one repository it depends on and scopes it as a singleton, so
 * every injection inside the component gets the same use case object. Start-transfer data
 * (countries, quotes) comes from IStartTransferRepository, transfer fields and details from
 * ITransferRepository, recipients from IRecipientRepository, sender cards from
 * ISenderCardRepository, and policy acceptance from the core SenderRepository.
 */
package com.calvovio.readyremit.sdk.new_arch.di

import com.calvovio.readyremit.sdk.core.domain.SenderRepository
import com.calvovio.readyremit.sdk.new_arch.business.AcceptAllPoliciesUseCase
import com.calvovio.readyremit.sdk.new_arch.business.FetchRecipientsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferDetailsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.GetIfUserHasAcceptedPolicies
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchCountriesUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuoteUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuotesUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchRecipientFieldsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchSenderCardsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchTransferFieldsUseCase
import com.calvovio.readyremit.sdk.new_arch.data.repository.IRecipientRepository
import com.calvovio.readyremit.sdk.new_arch.data.repository.ISenderCardRepository
import com.calvovio.readyremit.sdk.new_arch.data.repository.IStartTransferRepository
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class UseCaseModule {

    /**
     * FetchSenderCardsUseCase is the only use case built on ISenderCardRepository.
     */
    @Provides
    @Singleton
    fun provideFetchSenderCardsUseCase(repository: ISenderCardRepository): FetchSenderCardsUseCase {
        return FetchSenderCardsUseCase(repository)
    }

    /**
     * FetchCountriesUseCase, FetchQuoteUseCase and FetchQuotesUseCase share the single
     * IStartTransferRepository instance bound in RepositoryModule.
     */
    @Provides
    @Singleton
    fun provideFetchCountriesUseCase(repository: IStartTransferRepository): FetchCountriesUseCase {
        return FetchCountriesUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideFetchQuoteUseCase(repository: IStartTransferRepository): FetchQuoteUseCase {
        return FetchQuoteUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideFetchQuotesUseCase(repository: IStartTransferRepository): FetchQuotesUseCase {
        return FetchQuotesUseCase(repository)
    }

    /**
     * Shares the ITransferRepository singleton with FetchTransferDetailsUseCase below.
     */
    @Provides
    @Singleton
    fun provideFetchTransferFieldsUseCase(repository: ITransferRepository): FetchTransferFieldsUseCase {
        return FetchTransferFieldsUseCase(repository)
    }

    /**
     * Recipient field and recipient list use cases both take the one IRecipientRepository
     * singleton.
     */
    @Provides
    @Singleton
    fun providesFetchRecipientFieldsUseCase(repository: IRecipientRepository): FetchRecipientFieldsUseCase {
        return FetchRecipientFieldsUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideFetchRecipientsUseCase(repository: IRecipientRepository): FetchRecipientsUseCase {
        return FetchRecipientsUseCase(repository)
    }

    /**
     * Unlike the other use cases, the two policy use cases take SenderRepository from the core
     * domain package, which RepositoryModule does not provide.
     */
    @Provides
    @Singleton
    fun provideGetIfUserAcceptedPoliciesUseCase(senderRepository: SenderRepository): GetIfUserHasAcceptedPolicies {
        return GetIfUserHasAcceptedPolicies(senderRepository)
    }

    @Provides
    @Singleton
    fun provideAcceptAllPoliciesUseCase(senderRepository: SenderRepository): AcceptAllPoliciesUseCase {
        return AcceptAllPoliciesUseCase(senderRepository)
    }

    @Provides
    @Singleton
    fun provideFetchTransferDetailsUseCase(repository: ITransferRepository): FetchTransferDetailsUseCase {
        return FetchTransferDetailsUseCase(repository)
    }

}
