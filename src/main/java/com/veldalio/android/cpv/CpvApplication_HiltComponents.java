/*
 * Declares the application's tree of dependency-injection components and the small modules that
 * attach each child to its parent. SingletonC is the root, and its builder modules make
 * ActivityRetainedC and ServiceC its children. ActivityRetainedC is the parent of ActivityC and
 * ViewModelC, ActivityC is the parent of FragmentC and ViewC, and FragmentC is the parent of
 * ViewWithFragmentC. A child sees all bindings of its ancestors but none of its siblings, so the
 * component that lists a module decides who can inject its types. Each parent also implements the
 * entry point through which the matching component manager fetches the child's builder, so a child
 * can only be built from a live parent.
 */
package com.veldalio.android.cpv;

import com.veldalio.android.cpv.di.ApiModule;
import com.veldalio.android.cpv.di.AppModule;
import com.veldalio.android.cpv.di.NetworkClient;
import com.veldalio.android.cpv.di.RepositoryModule;
import com.veldalio.android.cpv.ui.auth.compose.LoginActivityCompose_GeneratedInjector;
import com.veldalio.android.cpv.ui.auth.compose.SplashActivityCompose_GeneratedInjector;
import com.veldalio.android.cpv.ui.auth.view.LoginActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.auth.view.SplashActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.auth.viewmodel.LoginViewModel_HiltModules;
import com.veldalio.android.cpv.ui.cpvactivity.view.CpvHomeActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.cpvactivity.view.CvuFragment_GeneratedInjector;
import com.veldalio.android.cpv.ui.cpvactivity.view.SelfFragment_GeneratedInjector;
import com.veldalio.android.cpv.ui.cpvactivity.view.VerificationFragment_GeneratedInjector;
import com.veldalio.android.cpv.ui.cpvactivity.viewmodel.CpvActivityViewModel_HiltModules;
import com.veldalio.android.cpv.ui.deposit.etb.view.AccountListActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.deposit.etb.view.EtbActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.deposit.etb.viewmodel.AccountListViewModel_HiltModules;
import com.veldalio.android.cpv.ui.deposit.etb.viewmodel.DepositInfoUpdateViewModel_HiltModules;
import com.veldalio.android.cpv.ui.deposit.ntb.view.NtbActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.deposit.ntb.viewmodel.NtbViewModel_HiltModules;
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.document.view.DocumentViewerActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.document.viewmodel.DocumentUploadActivityViewModel_HiltModules;
import com.veldalio.android.cpv.ui.document.viewmodel.XtraDocumentPreviewListViewModel_HiltModules;
import com.veldalio.android.cpv.ui.forward.view.ForwardActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.forward.view.ForwardAssignToCvuActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.forward.viewmodel.ForwardViewModel_HiltModules;
import com.veldalio.android.cpv.ui.history.view.HistoryActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.history.viewmodel.HistoryViewModel_HiltModules;
import com.veldalio.android.cpv.ui.home.view.HomeActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.home.viewmodel.HomeViewModel_HiltModules;
import com.veldalio.android.cpv.ui.lifecycle.view.LifeCycleActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.lifecycle.viewmodel.LifeCycleViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.deposit.view.DepositorOrganizationAddressActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.deposit.view.DepositorResidenceAddressActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorOrganizationAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorResidenceAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantBankStatementActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantChamberAddressActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantOrganizationAddressActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantRentalIncomeActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantResidenceAddressActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantTuitionIncomeActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantChamberAddressActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantOrganizationAddressActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantRentalIncomeActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantResidenceAddressActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.guarantor.GuarantorOrganizationAddressActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.view.guarantor.GuarantorPresentAddressActivity_GeneratedInjector;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantBankStatementViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantChamberAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantOrganizationAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantRentalIncomeViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantResidenceAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantTuitionIncomeViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantChamberAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantOrganizationAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantRentalIncomeViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantResidenceAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorOrganizationAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorPresentAddressViewModel_HiltModules;
import com.veldalio.android.cpv.utils.Utilities;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class CpvApplication_HiltComponents {
  /**
   * All members are nested types used through their static names, and the private constructor
   * keeps this holder from being instantiated.
   */
  private CpvApplication_HiltComponents() {
  }

  /**
   * Leaf under FragmentC for views whose context is a fragment. It lists no modules and no
   * injectors, so it can only hand out bindings inherited from FragmentC and above.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder to ViewWithFragmentComponentBuilder.
     * FragmentC exposes that type through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance per fragment. The three injector interfaces let CvuFragment, SelfFragment and
   * VerificationFragment receive field injection here, with access to ActivityC, ActivityRetainedC
   * and SingletonC bindings. FragmentEntryPoint supplies the factory the fragment uses for its
   * ViewModels, and those ViewModels are built in ViewModelC, not in this component. A new
   * injectable fragment needs its injector interface added to this implements list.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public static abstract class FragmentC implements CvuFragment_GeneratedInjector, SelfFragment_GeneratedInjector, VerificationFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentManager obtains this builder through the FragmentComponentBuilderEntryPoint
    // on ActivityC. A fragment component is therefore always built from its host activity's
    // component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views whose context is an activity. Like ViewWithFragmentC, it has no
   * modules or injectors of its own.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built once per ViewModel instance. Each BindsModule adds one ViewModel's provider to the map
   * that the ViewModel factory reads through ViewModelFactoriesEntryPoint. The matching KeyModule
   * sits on ActivityRetainedC, and all 25 ViewModels listed here appear in both places.
   * RepositoryModule is installed only here, so its bindings reach the ViewModels but not
   * ActivityC or FragmentC, which lie on a sibling branch.
   */
  @Subcomponent(
      modules = {
          AccountListViewModel_HiltModules.BindsModule.class,
          ApplicantBankStatementViewModel_HiltModules.BindsModule.class,
          ApplicantChamberAddressViewModel_HiltModules.BindsModule.class,
          ApplicantOrganizationAddressViewModel_HiltModules.BindsModule.class,
          ApplicantRentalIncomeViewModel_HiltModules.BindsModule.class,
          ApplicantResidenceAddressViewModel_HiltModules.BindsModule.class,
          ApplicantTuitionIncomeViewModel_HiltModules.BindsModule.class,
          CoApplicantChamberAddressViewModel_HiltModules.BindsModule.class,
          CoApplicantOrganizationAddressViewModel_HiltModules.BindsModule.class,
          CoApplicantRentalIncomeViewModel_HiltModules.BindsModule.class,
          CoApplicantResidenceAddressViewModel_HiltModules.BindsModule.class,
          CpvActivityViewModel_HiltModules.BindsModule.class,
          DepositInfoUpdateViewModel_HiltModules.BindsModule.class,
          DepositorOrganizationAddressViewModel_HiltModules.BindsModule.class,
          DepositorResidenceAddressViewModel_HiltModules.BindsModule.class,
          DocumentUploadActivityViewModel_HiltModules.BindsModule.class,
          ForwardViewModel_HiltModules.BindsModule.class,
          GuarantorOrganizationAddressViewModel_HiltModules.BindsModule.class,
          GuarantorPresentAddressViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LifeCycleViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          NtbViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          XtraDocumentPreviewListViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // This builder is bound in ViewModelCBuilderModule, which ActivityRetainedC installs.
    // ViewModel dependencies therefore come from the retained scope rather than from a
    // per-activity ActivityC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per activity. Each _GeneratedInjector interface in the list gives one activity,
   * whether Compose or view-based, its inject method here. The builder modules make FragmentC and
   * ViewC children of this component. The two ViewModel factory entry points let the activity
   * obtain a factory that sends the ViewModels keyed on ActivityRetainedC into ViewModelC. An
   * activity missing from this list cannot be injected through this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements LoginActivityCompose_GeneratedInjector, SplashActivityCompose_GeneratedInjector, LoginActivity_GeneratedInjector, SplashActivity_GeneratedInjector, CpvHomeActivity_GeneratedInjector, AccountListActivity_GeneratedInjector, EtbActivity_GeneratedInjector, NtbActivity_GeneratedInjector, DocumentUploadActivity_GeneratedInjector, DocumentViewerActivity_GeneratedInjector, ForwardActivity_GeneratedInjector, ForwardAssignToCvuActivity_GeneratedInjector, HistoryActivity_GeneratedInjector, HomeActivity_GeneratedInjector, LifeCycleActivity_GeneratedInjector, DepositorOrganizationAddressActivity_GeneratedInjector, DepositorResidenceAddressActivity_GeneratedInjector, ApplicantBankStatementActivity_GeneratedInjector, ApplicantChamberAddressActivity_GeneratedInjector, ApplicantOrganizationAddressActivity_GeneratedInjector, ApplicantRentalIncomeActivity_GeneratedInjector, ApplicantResidenceAddressActivity_GeneratedInjector, ApplicantTuitionIncomeActivity_GeneratedInjector, CoApplicantChamberAddressActivity_GeneratedInjector, CoApplicantOrganizationAddressActivity_GeneratedInjector, CoApplicantRentalIncomeActivity_GeneratedInjector, CoApplicantResidenceAddressActivity_GeneratedInjector, GuarantorOrganizationAddressActivity_GeneratedInjector, GuarantorPresentAddressActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
    // on ActivityRetainedC. The activity component is therefore created from the retained
    // component, not directly from SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of one activity and is the parent of both ActivityC and
   * ViewModelC. The KeyModules add each ViewModel's key to the set the factory checks before it
   * builds a ViewModel through ViewModelC. A ViewModel with a BindsModule but no KeyModule here
   * would not be routed to ViewModelC. The lifecycle and SavedStateHandle modules supply the
   * retained scope's lifecycle object and the state handle that ViewModels receive.
   */
  @Subcomponent(
      modules = {
          AccountListViewModel_HiltModules.KeyModule.class,
          ApplicantBankStatementViewModel_HiltModules.KeyModule.class,
          ApplicantChamberAddressViewModel_HiltModules.KeyModule.class,
          ApplicantOrganizationAddressViewModel_HiltModules.KeyModule.class,
          ApplicantRentalIncomeViewModel_HiltModules.KeyModule.class,
          ApplicantResidenceAddressViewModel_HiltModules.KeyModule.class,
          ApplicantTuitionIncomeViewModel_HiltModules.KeyModule.class,
          CoApplicantChamberAddressViewModel_HiltModules.KeyModule.class,
          CoApplicantOrganizationAddressViewModel_HiltModules.KeyModule.class,
          CoApplicantRentalIncomeViewModel_HiltModules.KeyModule.class,
          CoApplicantResidenceAddressViewModel_HiltModules.KeyModule.class,
          CpvActivityViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DepositInfoUpdateViewModel_HiltModules.KeyModule.class,
          DepositorOrganizationAddressViewModel_HiltModules.KeyModule.class,
          DepositorResidenceAddressViewModel_HiltModules.KeyModule.class,
          DocumentUploadActivityViewModel_HiltModules.KeyModule.class,
          ForwardViewModel_HiltModules.KeyModule.class,
          GuarantorOrganizationAddressViewModel_HiltModules.KeyModule.class,
          GuarantorPresentAddressViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LifeCycleViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          NtbViewModel_HiltModules.KeyModule.class,
          XtraDocumentPreviewListViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Reached from SingletonC through the ActivityRetainedComponentBuilderEntryPoint it
    // implements. ActivityC and ViewModelC instances created for the same retained scope share
    // this one parent.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services. No service injector is listed, so it offers only the bindings of
   * SingletonC.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkClient.class,
          Utilities.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements CpvApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint requests this binding.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes fragment components children of activity components.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, which makes ViewC a sibling of
   * FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC shares retained-scope bindings but not those of
   * ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity's ActivityC is built under the retained
   * parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, the only component shown that makes ActivityRetainedC reachable.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC. Together with ActivityRetainedCBuilderModule, it is one of the root's
   * two child links.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * SingletonC's ServiceComponentBuilderEntryPoint requests this binding.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
