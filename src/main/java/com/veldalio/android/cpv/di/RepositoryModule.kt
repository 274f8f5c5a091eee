/*
 * Maps each repository interface the app injects to its concrete implementation, so consumers ask
 * for the interface and Dagger hands them the implementation. Every entry is an abstract @Binds
 * method with no body. Dagger treats its single parameter type as the source and its return type
 * as the target, and builds the implementation through that class's own injectable constructor. No
 * entry here carries a scope annotation, so how long an instance lives depends on the
 * implementation class.
 */
package com.veldalio.android.cpv.di

import com.veldalio.android.cpv.data.repository.addnewcasacpv.AddNewCasaCpvRepository
import com.veldalio.android.cpv.data.repository.addnewcasacpv.AddNewCasaCpvRepositoryImplementation
import com.veldalio.android.cpv.data.repository.auth.AuthRepository
import com.veldalio.android.cpv.data.repository.auth.AuthRepositoryImplementation
import com.veldalio.android.cpv.data.repository.deposit.EtbRepository
import com.veldalio.android.cpv.data.repository.deposit.EtbRepositoryImplementation
import com.veldalio.android.cpv.data.repository.deposit.NtbRepository
import com.veldalio.android.cpv.data.repository.deposit.NtbRepositoryImplementation
import com.veldalio.android.cpv.data.repository.documents.DocumentPreviewRepository
import com.veldalio.android.cpv.data.repository.documents.DocumentPreviewRepositoryImplementation
import com.veldalio.android.cpv.data.repository.documents.DocumentsRepository
import com.veldalio.android.cpv.data.repository.documents.DocumentsRepositoryImplementation
import com.veldalio.android.cpv.data.repository.forward.ForwardRepository
import com.veldalio.android.cpv.data.repository.forward.ForwardRepositoryImplementation
import com.veldalio.android.cpv.data.repository.history.HistoryRepository
import com.veldalio.android.cpv.data.repository.history.HistoryRepositoryImplementation
import com.veldalio.android.cpv.data.repository.home.HomeRepository
import com.veldalio.android.cpv.data.repository.home.HomeRepositoryImplementation
import com.veldalio.android.cpv.data.repository.lifecycle.LifeCycleRepository
import com.veldalio.android.cpv.data.repository.lifecycle.LifeCycleRepositoryImplementation
import com.veldalio.android.cpv.data.repository.mycpvactivity.MyCpvActivityRepository
import com.veldalio.android.cpv.data.repository.mycpvactivity.MyCpvActivityRepositoryImplementation
import com.veldalio.android.cpv.data.repository.verification.deposit.DepositorOrganizationAddressRepository
import com.veldalio.android.cpv.data.repository.verification.deposit.DepositorOrganizationAddressRepositoryImplementation
import com.veldalio.android.cpv.data.repository.verification.deposit.DepositorResidenceAddressRepository
import com.veldalio.android.cpv.data.repository.verification.deposit.DepositorResidenceAddressRepositoryImplementation

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    /**
     * Adding a repository means adding one more method like this one. The parameter must be the
     * implementation and the return type the interface it implements, or the graph fails to
     * compile.
     */
    @Binds
    abstract fun bindsAuth(authRepositoryImplementation: AuthRepositoryImplementation): AuthRepository

    @Binds
    abstract fun bindsHome(homeRepositoryImplementation: HomeRepositoryImplementation):HomeRepository

    @Binds
    abstract fun bindsForward(forwardRepositoryImplementation: ForwardRepositoryImplementation):ForwardRepository

    @Binds
    abstract fun bindsHistory(historyRepositoryImplementation: HistoryRepositoryImplementation):HistoryRepository

    /**
     * Only the parameter and return types matter to Dagger; parameter and method names have no
     * effect on which binding resolves.
     */
    @Binds
    abstract fun bindsMyCpvActivity(myCpvRequestRepositoryImplementation: MyCpvActivityRepositoryImplementation):MyCpvActivityRepository

    @Binds
    abstract fun bindsLifeCycle(lifeCycleRepositoryImplementation: LifeCycleRepositoryImplementation): LifeCycleRepository

    @Binds
    abstract fun bindsDocument(attachmentsRepositoryImplementation: DocumentsRepositoryImplementation): DocumentsRepository

    @Binds
    abstract fun bindsDocumentPreview(attachmentPreviewRepositoryImplementation: DocumentPreviewRepositoryImplementation): DocumentPreviewRepository

    /**
     * Etb and Ntb are separate interfaces with separate bindings, so a consumer that injects one
     * never receives the other's implementation.
     */
    @Binds
    abstract fun bindsDepositUpdateInformation(depositInformationUpdateRepositoryImplementation:EtbRepositoryImplementation): EtbRepository

    @Binds
    abstract fun bindsDepositAddInformation(depositInformationAddRepositoryImplementation: NtbRepositoryImplementation): NtbRepository

    /**
     * Each interface may have exactly one binding in the component. Binding the same interface
     * twice makes Dagger report a duplicate binding at compile time.
     */
    @Binds
    abstract fun bindsVerificationDepositorResidenceAddress(depositorResidenceAddressVerificationRepositoryImplementation: DepositorResidenceAddressRepositoryImplementation): DepositorResidenceAddressRepository

    @Binds
    abstract fun bindsVerificationDepositorOrganizationAddress(depositorOrganizationAddressVerificationRepositoryImplementation: DepositorOrganizationAddressRepositoryImplementation): DepositorOrganizationAddressRepository

    /**
     * AddNewCasaCpvRepository is resolved by its interface type alone; the method name does not
     * take part in resolution.
     */
    @Binds
    abstract fun bindsExitingAccountInfo(addNewCasaCpvRepositoryImplementation: AddNewCasaCpvRepositoryImplementation): AddNewCasaCpvRepository
}
