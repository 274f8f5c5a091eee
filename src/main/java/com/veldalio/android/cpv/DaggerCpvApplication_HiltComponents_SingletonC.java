/*
 * Wires the application's dependency graph by hand and hands out its objects. The graph is a chain
 * of components: singleton, then activity-retained, then activity, then fragment and view, with
 * view model and service components hanging off the singleton or retained level. Each child keeps
 * references to all of its ancestors, and each child is made through a builder that an ancestor
 * creates. The singleton level owns one memoized preference repository and builds the network
 * chain (interceptor, OkHttp client, Retrofit, API interface) from it. View model components turn
 * 25 class names into repository-backed view models through an integer-switched provider.
 */
package com.veldalio.android.cpv;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.veldalio.android.cpv.data.api.APIInterface;
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository;
import com.veldalio.android.cpv.data.repository.addnewcasacpv.AddNewCasaCpvRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.auth.AuthRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.deposit.EtbRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.deposit.NtbRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.documents.DocumentPreviewRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.documents.DocumentsRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.forward.ForwardRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.history.HistoryRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.home.HomeRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.lifecycle.LifeCycleRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.mycpvactivity.MyCpvActivityRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.deposit.DepositorOrganizationAddressRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.deposit.DepositorResidenceAddressRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantBankStatementRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantChamberRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantOrganizationAddressRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantRentalIncomeRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantResidenceAddressRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantTuitionIncomeRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantChamberRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantOrganizationAddressRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantRentalIncomeRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantResidenceAddressRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.guarantor.GuarantorOrganizationAddressRepositoryImplementation;
import com.veldalio.android.cpv.data.repository.verification.loan.guarantor.GuarantorPresentAddressRepositoryImplementation;
import com.veldalio.android.cpv.di.ApiModule_ProvidesApiInterfaceFactory;
import com.veldalio.android.cpv.di.AppModule;
import com.veldalio.android.cpv.di.AppModule_ProvideDataStoreRepositoryFactory;
import com.veldalio.android.cpv.di.NetworkClient_GetInterceptorFactory;
import com.veldalio.android.cpv.di.NetworkClient_GetOkHttpClientFactory;
import com.veldalio.android.cpv.di.NetworkClient_ProvideBaseUrlFactory;
import com.veldalio.android.cpv.di.NetworkClient_ProvideChuckerLogFactory;
import com.veldalio.android.cpv.di.NetworkClient_RetrofitClientFactory;
import com.veldalio.android.cpv.di.NetworkClient_SetApiLoggingFactory;
import com.veldalio.android.cpv.ui.auth.compose.LoginActivityCompose;
import com.veldalio.android.cpv.ui.auth.compose.SplashActivityCompose;
import com.veldalio.android.cpv.ui.auth.view.LoginActivity;
import com.veldalio.android.cpv.ui.auth.view.LoginActivity_MembersInjector;
import com.veldalio.android.cpv.ui.auth.view.SplashActivity;
import com.veldalio.android.cpv.ui.auth.view.SplashActivity_MembersInjector;
import com.veldalio.android.cpv.ui.auth.viewmodel.LoginViewModel;
import com.veldalio.android.cpv.ui.auth.viewmodel.LoginViewModel_HiltModules;
import com.veldalio.android.cpv.ui.cpvactivity.view.CpvHomeActivity;
import com.veldalio.android.cpv.ui.cpvactivity.view.CvuFragment;
import com.veldalio.android.cpv.ui.cpvactivity.view.SelfFragment;
import com.veldalio.android.cpv.ui.cpvactivity.view.VerificationFragment;
import com.veldalio.android.cpv.ui.cpvactivity.viewmodel.CpvActivityViewModel;
import com.veldalio.android.cpv.ui.cpvactivity.viewmodel.CpvActivityViewModel_HiltModules;
import com.veldalio.android.cpv.ui.deposit.etb.view.AccountListActivity;
import com.veldalio.android.cpv.ui.deposit.etb.view.EtbActivity;
import com.veldalio.android.cpv.ui.deposit.etb.viewmodel.AccountListViewModel;
import com.veldalio.android.cpv.ui.deposit.etb.viewmodel.AccountListViewModel_HiltModules;
import com.veldalio.android.cpv.ui.deposit.etb.viewmodel.DepositInfoUpdateViewModel;
import com.veldalio.android.cpv.ui.deposit.etb.viewmodel.DepositInfoUpdateViewModel_HiltModules;
import com.veldalio.android.cpv.ui.deposit.ntb.view.NtbActivity;
import com.veldalio.android.cpv.ui.deposit.ntb.viewmodel.NtbViewModel;
import com.veldalio.android.cpv.ui.deposit.ntb.viewmodel.NtbViewModel_HiltModules;
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity;
import com.veldalio.android.cpv.ui.document.view.DocumentViewerActivity;
import com.veldalio.android.cpv.ui.document.viewmodel.DocumentUploadActivityViewModel;
import com.veldalio.android.cpv.ui.document.viewmodel.DocumentUploadActivityViewModel_HiltModules;
import com.veldalio.android.cpv.ui.document.viewmodel.XtraDocumentPreviewListViewModel;
import com.veldalio.android.cpv.ui.document.viewmodel.XtraDocumentPreviewListViewModel_HiltModules;
import com.veldalio.android.cpv.ui.forward.view.ForwardActivity;
import com.veldalio.android.cpv.ui.forward.view.ForwardAssignToCvuActivity;
import com.veldalio.android.cpv.ui.forward.viewmodel.ForwardViewModel;
import com.veldalio.android.cpv.ui.forward.viewmodel.ForwardViewModel_HiltModules;
import com.veldalio.android.cpv.ui.history.view.HistoryActivity;
import com.veldalio.android.cpv.ui.history.viewmodel.HistoryViewModel;
import com.veldalio.android.cpv.ui.history.viewmodel.HistoryViewModel_HiltModules;
import com.veldalio.android.cpv.ui.home.view.HomeActivity;
import com.veldalio.android.cpv.ui.home.view.HomeActivity_MembersInjector;
import com.veldalio.android.cpv.ui.home.viewmodel.HomeViewModel;
import com.veldalio.android.cpv.ui.home.viewmodel.HomeViewModel_HiltModules;
import com.veldalio.android.cpv.ui.lifecycle.view.LifeCycleActivity;
import com.veldalio.android.cpv.ui.lifecycle.viewmodel.LifeCycleViewModel;
import com.veldalio.android.cpv.ui.lifecycle.viewmodel.LifeCycleViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.deposit.view.DepositorOrganizationAddressActivity;
import com.veldalio.android.cpv.ui.verification.deposit.view.DepositorResidenceAddressActivity;
import com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorOrganizationAddressViewModel;
import com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorOrganizationAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorResidenceAddressViewModel;
import com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorResidenceAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantBankStatementActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantChamberAddressActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantOrganizationAddressActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantRentalIncomeActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantResidenceAddressActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantTuitionIncomeActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantChamberAddressActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantOrganizationAddressActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantRentalIncomeActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantResidenceAddressActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.guarantor.GuarantorOrganizationAddressActivity;
import com.veldalio.android.cpv.ui.verification.loan.view.guarantor.GuarantorPresentAddressActivity;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantBankStatementViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantBankStatementViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantChamberAddressViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantChamberAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantOrganizationAddressViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantOrganizationAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantRentalIncomeViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantRentalIncomeViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantResidenceAddressViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantResidenceAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantTuitionIncomeViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantTuitionIncomeViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantChamberAddressViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantChamberAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantOrganizationAddressViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantOrganizationAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantRentalIncomeViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantRentalIncomeViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantResidenceAddressViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantResidenceAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorOrganizationAddressViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorOrganizationAddressViewModel_HiltModules;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorPresentAddressViewModel;
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorPresentAddressViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The unchecked and raw-type suppressions cover the casts used in this class: each switching
 * provider casts its result to T, and the view model map casts typed providers to a raw Provider
 * so they can sit in one map of Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCpvApplication_HiltComponents_SingletonC {
  // The constructor is private and does nothing, so builder() is the only way to get a graph.
  private DaggerCpvApplication_HiltComponents_SingletonC() {
  }

  // Every call returns a new Builder. Each build() from it makes an independent graph with its own
  // singleton preference repository, so two graphs built this way never share that repository.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules the singleton level needs before build() creates the root component.
  // The builder is not reset by build(), so calling build() twice gives two separate graphs that
  // share the same module objects.
  public static final class Builder {
    /**
     * Optional input. It stays null unless appModule(...) is called, and build() then puts in a
     * default-constructed module. The preference repository provider later passes this module to
     * its factory method.
     */
    private AppModule appModule;

    /**
     * Required input. build() refuses to continue while this is null, and the singleton switching
     * provider later reads the application context from it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module at once, so a bad value fails here rather than later at
     * build(). Calling the setter twice keeps only the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as appModule(...). Unlike appModule, this module has no default, so leaving
     * it out makes build() fail.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Fills in the default AppModule before it checks the required module. For example,
     * builder().build() with no calls at all still fails, on ApplicationContextModule, even though
     * the AppModule gap was already filled.
     */
    public CpvApplication_HiltComponents.SingletonC build() {
      if(appModule == null) {
      	this.appModule = new AppModule();
      }
      // checkBuilderRequirement throws an IllegalStateException that names the missing class when
      // the value is null. So the SingletonCImpl constructor never sees a null context module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(appModule, applicationContextModule);
    }
  }

  // Builds the component for a view that belongs to a fragment. It carries all four ancestor
  // components so the new view component can reach every outer level, and it needs exactly one
  // View before build().
  private static final class ViewWithFragmentCBuilder implements CpvApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This is the only mutable state in the builder. It stays null until view(...) is called, and
     * build() checks it.
     */
    private View view;

    /**
     * Only FragmentCImpl.viewWithFragmentComponentBuilder() calls this, so the four ancestors
     * passed in always belong to one chain: one singleton, its retained component, one activity
     * and one fragment.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here with checkNotNull. Calling view(...) again replaces the earlier
      // value, and the method returns this so calls can be chained before build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CpvApplication_HiltComponents.ViewWithFragmentC build() {
      // Refuses to build without a view. The view is then passed to the component constructor
      // together with the ancestors captured when the builder was made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the component for a view attached directly to an activity, with no fragment in between.
  // It keeps three ancestors, one fewer than ViewWithFragmentCBuilder.
  private static final class ViewCBuilder implements CpvApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * ActivityCImpl.viewComponentBuilder() makes a new builder on each call, passing itself and
     * its own ancestors.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CpvApplication_HiltComponents.ViewC build() {
      // The same required-view rule as the fragment view builder: a missing view throws here
      // instead of giving a half-built component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds one view model component. It needs a SavedStateHandle and a ViewModelLifecycle, and it
  // reaches only the singleton and retained levels, never an activity.
  private static final class ViewModelCBuilder implements CpvApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both inputs start as null and are filled by the two setters. build() checks each one before
     * it creates the component.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * ActivityCImpl makes these builders in two places, getHiltInternalFactoryFactory() and
     * getViewModelComponentBuilder(). Each call gets a new builder, so the handle and lifecycle
     * set on one builder never leak into another.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here rather than at build(). The setter returns this so both inputs
      // can be chained.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CpvApplication_HiltComponents.ViewModelC build() {
      // Checks the handle before the lifecycle. For example, if both are missing, the exception
      // names SavedStateHandle, and only after that is set does a missing lifecycle show up.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() makes a new ViewModelCImpl with its own 25 providers, so providers are never
      // shared between two view model components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds the activity-level component from the singleton and retained components that made it,
  // plus the Activity instance supplied before build().
  private static final class ActivityCBuilder implements CpvApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * Only ActivityRetainedCImpl.activityComponentBuilder() creates this builder, so every
     * activity component hangs under exactly one retained component.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity at once. A second call replaces the first activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CpvApplication_HiltComponents.ActivityC build() {
      // build() needs the activity to have been set. The activity is handed to ActivityCImpl
      // together with the two captured ancestors.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds the fragment-level component. It captures the activity component that created it, so
  // every fragment component keeps a link back to its own activity.
  private static final class FragmentCBuilder implements CpvApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CpvApplication_HiltComponents.FragmentC build() {
      // A fragment is required. Without it build() throws before any FragmentCImpl exists.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Innermost level of the chain. It keeps references to its four ancestors and adds no bindings
  // and no inject methods of its own.
  private static final class ViewWithFragmentCImpl extends CpvApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It has inject entry points for three fragment types, reuses the
  // activity's view model factory, and can make view components for views inside the fragment.
  private static final class FragmentCImpl extends CpvApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed on to child builders, so code written against the field works the same
     * way as code that passes this.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // Only the three ancestors are kept. The fragment given to the builder is received here, but
      // none of the methods below read it.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * The body is empty, as are the other two fragment injectors below, so these fragments get no
     * fields set by this graph. They can still reach view models through
     * getHiltInternalFactoryFactory().
     */
    @Override
    public void injectCvuFragment(CvuFragment cvuFragment) {
    }

    @Override
    public void injectSelfFragment(SelfFragment selfFragment) {
    }

    @Override
    public void injectVerificationFragment(VerificationFragment verificationFragment) {
    }

    /**
     * Delegates to the owning activity, so a fragment and its activity use the same set of view
     * model keys and view model builders. Changing the keys in ActivityCImpl changes them for
     * fragments too.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Makes a new builder on each call and passes this fragment component as the fragment
     * ancestor. That is why views created through it link back to this exact fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Activity-level view component. Like the fragment-view component, it only keeps its ancestors
  // and adds nothing.
  private static final class ViewCImpl extends CpvApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It is the inject entry point for every activity type, builds the
  // view model factory for those activities, and is the parent for fragment and view components.
  // Only three of its inject methods set anything: the login, splash and home activities each get
  // the shared preference repository.
  private static final class ActivityCImpl extends CpvApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference used when this component passes itself to FragmentCBuilder and ViewCBuilder.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps the singleton and retained ancestors. The activity argument is accepted for the
     * builder contract, and no method below reads it.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Passes the activity to a private helper, and the helper sets its preference repository
     * field. The helper's return value is ignored here because the same object is changed in
     * place.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Like the login and splash injectors, this one goes through a private helper. The preference
     * repository is the only member set on HomeActivity by this graph.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    /**
     * The body is empty, and the same is true for every activity injector below except login,
     * splash and home. These activities get no fields from this component.
     */
    @Override
    public void injectAccountListActivity(AccountListActivity accountListActivity) {
    }

    @Override
    public void injectApplicantBankStatementActivity(
        ApplicantBankStatementActivity applicantBankStatementActivity) {
    }

    @Override
    public void injectApplicantChamberAddressActivity(
        ApplicantChamberAddressActivity applicantChamberAddressActivity) {
    }

    @Override
    public void injectApplicantOrganizationAddressActivity(
        ApplicantOrganizationAddressActivity applicantOrganizationAddressActivity) {
    }

    @Override
    public void injectApplicantRentalIncomeActivity(
        ApplicantRentalIncomeActivity applicantRentalIncomeActivity) {
    }

    @Override
    public void injectApplicantResidenceAddressActivity(
        ApplicantResidenceAddressActivity applicantResidenceAddressActivity) {
    }

    @Override
    public void injectApplicantTuitionIncomeActivity(
        ApplicantTuitionIncomeActivity applicantTuitionIncomeActivity) {
    }

    @Override
    public void injectCoApplicantChamberAddressActivity(
        CoApplicantChamberAddressActivity coApplicantChamberAddressActivity) {
    }

    @Override
    public void injectCoApplicantOrganizationAddressActivity(
        CoApplicantOrganizationAddressActivity coApplicantOrganizationAddressActivity) {
    }

    @Override
    public void injectCoApplicantRentalIncomeActivity(
        CoApplicantRentalIncomeActivity coApplicantRentalIncomeActivity) {
    }

    @Override
    public void injectCoApplicantResidenceAddressActivity(
        CoApplicantResidenceAddressActivity coApplicantResidenceAddressActivity) {
    }

    /**
     * The body is empty: CpvHomeActivity gets nothing from this graph directly. Its view models
     * come through the factory returned by getHiltInternalFactoryFactory().
     */
    @Override
    public void injectCpvHomeActivity(CpvHomeActivity cpvHomeActivity) {
    }

    @Override
    public void injectDepositorOrganizationAddressActivity(
        DepositorOrganizationAddressActivity depositorOrganizationAddressActivity) {
    }

    @Override
    public void injectDepositorResidenceAddressActivity(
        DepositorResidenceAddressActivity depositorResidenceAddressActivity) {
    }

    @Override
    public void injectDocumentUploadActivity(DocumentUploadActivity documentUploadActivity) {
    }

    @Override
    public void injectDocumentViewerActivity(DocumentViewerActivity documentViewerActivity) {
    }

    @Override
    public void injectEtbActivity(EtbActivity etbActivity) {
    }

    @Override
    public void injectForwardActivity(ForwardActivity forwardActivity) {
    }

    @Override
    public void injectForwardAssignToCvuActivity(
        ForwardAssignToCvuActivity forwardAssignToCvuActivity) {
    }

    @Override
    public void injectGuarantorOrganizationAddressActivity(
        GuarantorOrganizationAddressActivity guarantorOrganizationAddressActivity) {
    }

    @Override
    public void injectGuarantorPresentAddressActivity(
        GuarantorPresentAddressActivity guarantorPresentAddressActivity) {
    }

    @Override
    public void injectHistoryActivity(HistoryActivity historyActivity) {
    }

    @Override
    public void injectLifeCycleActivity(LifeCycleActivity lifeCycleActivity) {
    }

    /**
     * The login and splash injectors for the Compose screens are empty, unlike the view-based
     * LoginActivity and SplashActivity, which receive the preference repository.
     */
    @Override
    public void injectLoginActivityCompose(LoginActivityCompose loginActivityCompose) {
    }

    @Override
    public void injectNtbActivity(NtbActivity ntbActivity) {
    }

    @Override
    public void injectSplashActivityCompose(SplashActivityCompose splashActivityCompose) {
    }

    /**
     * Combines the key map below with a fresh ViewModelCBuilder. For example, when a HomeViewModel
     * is requested, that class is found in the keys and a view model component is built from the
     * builder, and its map then supplies the provider for the class.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Rebuilds the map on every call. It is immutable, so callers cannot add keys; a view model
     * not listed here cannot come from this factory.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Expected size 25 matches the 25 put calls, one per view model class, so the builder does
      // not have to grow. LazyClassKeyMap stores the keys as class-name strings and matches a
      // Class by its name, so a key string that differs from the real class name never matches.
      // Each value comes from the view model's own KeyModule.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(25).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_deposit_etb_viewmodel_AccountListViewModel, AccountListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantBankStatementViewModel, ApplicantBankStatementViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantChamberAddressViewModel, ApplicantChamberAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantOrganizationAddressViewModel, ApplicantOrganizationAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantRentalIncomeViewModel, ApplicantRentalIncomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantResidenceAddressViewModel, ApplicantResidenceAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantTuitionIncomeViewModel, ApplicantTuitionIncomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantChamberAddressViewModel, CoApplicantChamberAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantOrganizationAddressViewModel, CoApplicantOrganizationAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantRentalIncomeViewModel, CoApplicantRentalIncomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantResidenceAddressViewModel, CoApplicantResidenceAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_cpvactivity_viewmodel_CpvActivityViewModel, CpvActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_deposit_etb_viewmodel_DepositInfoUpdateViewModel, DepositInfoUpdateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorOrganizationAddressViewModel, DepositorOrganizationAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorResidenceAddressViewModel, DepositorResidenceAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_document_viewmodel_DocumentUploadActivityViewModel, DocumentUploadActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_forward_viewmodel_ForwardViewModel, ForwardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorOrganizationAddressViewModel, GuarantorOrganizationAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorPresentAddressViewModel, GuarantorPresentAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_history_viewmodel_HistoryViewModel, HistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_home_viewmodel_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_lifecycle_viewmodel_LifeCycleViewModel, LifeCycleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_auth_viewmodel_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_deposit_ntb_viewmodel_NtbViewModel, NtbViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_document_viewmodel_XtraDocumentPreviewListViewModel, XtraDocumentPreviewListViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Makes a new view model builder on each call, bound to the same singleton and retained
     * components as this activity but not to the activity itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The fragment builder gets this activity component as its ancestor, so fragment components
     * see the same view model keys as their activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Like fragmentCommentBuilder, each call returns a new builder. Views built from it have no
     * fragment ancestor.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Reads the singleton's memoized provider, so each injected LoginActivity receives the same
     * PreferenceDataStoreRepository object. That is also the object the network interceptor and
     * LoginViewModel get.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPreferenceRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      return instance;
    }

    /**
     * Same shared repository as the login activity. If one activity changes the repository's
     * state, the others see the change, because the object is shared and not copied.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPreferenceRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      return instance;
    }

    /**
     * The third of the three activities that get a member here. It follows the same
     * single-instance rule as the login and splash helpers.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectPreferenceRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      return instance;
    }

    // Fully qualified class names used as lazy keys for the view model key map.
    private static final class LazyClassKeyProvider {
      /**
       * Each value must match the view model class's fully qualified name exactly, or
       * LazyClassKeyMap will never match that Class. Moving or renaming a view model class means
       * updating this string and its twin in ViewModelCImpl.LazyClassKeyProvider.
       */
      static String com_veldalio_android_cpv_ui_auth_viewmodel_LoginViewModel = "com.veldalio.android.cpv.ui.auth.viewmodel.LoginViewModel";

      static String com_veldalio_android_cpv_ui_cpvactivity_viewmodel_CpvActivityViewModel = "com.veldalio.android.cpv.ui.cpvactivity.viewmodel.CpvActivityViewModel";

      static String com_veldalio_android_cpv_ui_deposit_etb_viewmodel_AccountListViewModel = "com.veldalio.android.cpv.ui.deposit.etb.viewmodel.AccountListViewModel";

      static String com_veldalio_android_cpv_ui_deposit_etb_viewmodel_DepositInfoUpdateViewModel = "com.veldalio.android.cpv.ui.deposit.etb.viewmodel.DepositInfoUpdateViewModel";

      static String com_veldalio_android_cpv_ui_deposit_ntb_viewmodel_NtbViewModel = "com.veldalio.android.cpv.ui.deposit.ntb.viewmodel.NtbViewModel";

      static String com_veldalio_android_cpv_ui_document_viewmodel_DocumentUploadActivityViewModel = "com.veldalio.android.cpv.ui.document.viewmodel.DocumentUploadActivityViewModel";

      static String com_veldalio_android_cpv_ui_document_viewmodel_XtraDocumentPreviewListViewModel = "com.veldalio.android.cpv.ui.document.viewmodel.XtraDocumentPreviewListViewModel";

      static String com_veldalio_android_cpv_ui_forward_viewmodel_ForwardViewModel = "com.veldalio.android.cpv.ui.forward.viewmodel.ForwardViewModel";

      static String com_veldalio_android_cpv_ui_history_viewmodel_HistoryViewModel = "com.veldalio.android.cpv.ui.history.viewmodel.HistoryViewModel";

      static String com_veldalio_android_cpv_ui_home_viewmodel_HomeViewModel = "com.veldalio.android.cpv.ui.home.viewmodel.HomeViewModel";

      static String com_veldalio_android_cpv_ui_lifecycle_viewmodel_LifeCycleViewModel = "com.veldalio.android.cpv.ui.lifecycle.viewmodel.LifeCycleViewModel";

      static String com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorOrganizationAddressViewModel = "com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorOrganizationAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorResidenceAddressViewModel = "com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorResidenceAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantBankStatementViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantBankStatementViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantChamberAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantChamberAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantOrganizationAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantOrganizationAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantRentalIncomeViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantRentalIncomeViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantResidenceAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantResidenceAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantTuitionIncomeViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantTuitionIncomeViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantChamberAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantChamberAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantOrganizationAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantOrganizationAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantRentalIncomeViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantRentalIncomeViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantResidenceAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantResidenceAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorOrganizationAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorOrganizationAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorPresentAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorPresentAddressViewModel";

      LoginViewModel com_veldalio_android_cpv_ui_auth_viewmodel_LoginViewModel2;

      CpvActivityViewModel com_veldalio_android_cpv_ui_cpvactivity_viewmodel_CpvActivityViewModel2;

      AccountListViewModel com_veldalio_android_cpv_ui_deposit_etb_viewmodel_AccountListViewModel2;

      DepositInfoUpdateViewModel com_veldalio_android_cpv_ui_deposit_etb_viewmodel_DepositInfoUpdateViewModel2;

      NtbViewModel com_veldalio_android_cpv_ui_deposit_ntb_viewmodel_NtbViewModel2;

      DocumentUploadActivityViewModel com_veldalio_android_cpv_ui_document_viewmodel_DocumentUploadActivityViewModel2;

      XtraDocumentPreviewListViewModel com_veldalio_android_cpv_ui_document_viewmodel_XtraDocumentPreviewListViewModel2;

      ForwardViewModel com_veldalio_android_cpv_ui_forward_viewmodel_ForwardViewModel2;

      HistoryViewModel com_veldalio_android_cpv_ui_history_viewmodel_HistoryViewModel2;

      HomeViewModel com_veldalio_android_cpv_ui_home_viewmodel_HomeViewModel2;

      LifeCycleViewModel com_veldalio_android_cpv_ui_lifecycle_viewmodel_LifeCycleViewModel2;

      DepositorOrganizationAddressViewModel com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorOrganizationAddressViewModel2;

      DepositorResidenceAddressViewModel com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorResidenceAddressViewModel2;

      ApplicantBankStatementViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantBankStatementViewModel2;

      ApplicantChamberAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantChamberAddressViewModel2;

      ApplicantOrganizationAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantOrganizationAddressViewModel2;

      ApplicantRentalIncomeViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantRentalIncomeViewModel2;

      ApplicantResidenceAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantResidenceAddressViewModel2;

      ApplicantTuitionIncomeViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantTuitionIncomeViewModel2;

      CoApplicantChamberAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantChamberAddressViewModel2;

      CoApplicantOrganizationAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantOrganizationAddressViewModel2;

      CoApplicantRentalIncomeViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantRentalIncomeViewModel2;

      CoApplicantResidenceAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantResidenceAddressViewModel2;

      GuarantorOrganizationAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorOrganizationAddressViewModel2;

      GuarantorPresentAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorPresentAddressViewModel2;
    }
  }

  // View-model-level component. It holds one provider per view model class and builds the
  // repository each view model needs, reaching the singleton level for the API interface and the
  // preference repository.
  private static final class ViewModelCImpl extends CpvApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned in initialize(), which the constructor calls. Before that finishes, this field and
     * the other 24 provider fields are null.
     */
    private Provider<AccountListViewModel> accountListViewModelProvider;

    private Provider<ApplicantBankStatementViewModel> applicantBankStatementViewModelProvider;

    private Provider<ApplicantChamberAddressViewModel> applicantChamberAddressViewModelProvider;

    private Provider<ApplicantOrganizationAddressViewModel> applicantOrganizationAddressViewModelProvider;

    private Provider<ApplicantRentalIncomeViewModel> applicantRentalIncomeViewModelProvider;

    private Provider<ApplicantResidenceAddressViewModel> applicantResidenceAddressViewModelProvider;

    private Provider<ApplicantTuitionIncomeViewModel> applicantTuitionIncomeViewModelProvider;

    private Provider<CoApplicantChamberAddressViewModel> coApplicantChamberAddressViewModelProvider;

    private Provider<CoApplicantOrganizationAddressViewModel> coApplicantOrganizationAddressViewModelProvider;

    private Provider<CoApplicantRentalIncomeViewModel> coApplicantRentalIncomeViewModelProvider;

    private Provider<CoApplicantResidenceAddressViewModel> coApplicantResidenceAddressViewModelProvider;

    private Provider<CpvActivityViewModel> cpvActivityViewModelProvider;

    private Provider<DepositInfoUpdateViewModel> depositInfoUpdateViewModelProvider;

    private Provider<DepositorOrganizationAddressViewModel> depositorOrganizationAddressViewModelProvider;

    private Provider<DepositorResidenceAddressViewModel> depositorResidenceAddressViewModelProvider;

    private Provider<DocumentUploadActivityViewModel> documentUploadActivityViewModelProvider;

    private Provider<ForwardViewModel> forwardViewModelProvider;

    private Provider<GuarantorOrganizationAddressViewModel> guarantorOrganizationAddressViewModelProvider;

    private Provider<GuarantorPresentAddressViewModel> guarantorPresentAddressViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LifeCycleViewModel> lifeCycleViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<NtbViewModel> ntbViewModelProvider;

    private Provider<XtraDocumentPreviewListViewModel> xtraDocumentPreviewListViewModelProvider;

    /**
     * Saves the ancestors first and then calls initialize(). The providers keep a reference to
     * this component, and the repository methods they call read singletonCImpl, so that field must
     * be set before any provider's get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new repository, and a new API interface for it, on every call. Nothing here is
     * cached, so two AccountListViewModel instances never share a repository.
     */
    private AddNewCasaCpvRepositoryImplementation addNewCasaCpvRepositoryImplementation() {
      return new AddNewCasaCpvRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private ApplicantBankStatementRepositoryImplementation applicantBankStatementRepositoryImplementation(
        ) {
      return new ApplicantBankStatementRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private ApplicantChamberRepositoryImplementation applicantChamberRepositoryImplementation(
        ) {
      return new ApplicantChamberRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private ApplicantOrganizationAddressRepositoryImplementation applicantOrganizationAddressRepositoryImplementation(
        ) {
      return new ApplicantOrganizationAddressRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private ApplicantRentalIncomeRepositoryImplementation applicantRentalIncomeRepositoryImplementation(
        ) {
      return new ApplicantRentalIncomeRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private ApplicantResidenceAddressRepositoryImplementation applicantResidenceAddressRepositoryImplementation(
        ) {
      return new ApplicantResidenceAddressRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private ApplicantTuitionIncomeRepositoryImplementation applicantTuitionIncomeRepositoryImplementation(
        ) {
      return new ApplicantTuitionIncomeRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private CoApplicantChamberRepositoryImplementation coApplicantChamberRepositoryImplementation(
        ) {
      return new CoApplicantChamberRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private CoApplicantOrganizationAddressRepositoryImplementation coApplicantOrganizationAddressRepositoryImplementation(
        ) {
      return new CoApplicantOrganizationAddressRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private CoApplicantRentalIncomeRepositoryImplementation coApplicantRentalIncomeRepositoryImplementation(
        ) {
      return new CoApplicantRentalIncomeRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private CoApplicantResidenceAddressRepositoryImplementation coApplicantResidenceAddressRepositoryImplementation(
        ) {
      return new CoApplicantResidenceAddressRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    /**
     * Backs CpvActivityViewModel in the switch below, id 11. The repository name does not match
     * the view model name, so the switch is the reliable place to look up which view model uses
     * which repository.
     */
    private MyCpvActivityRepositoryImplementation myCpvActivityRepositoryImplementation() {
      return new MyCpvActivityRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    /**
     * Backs DepositInfoUpdateViewModel, id 12, not a view model named after Etb. Like every
     * repository method here, it starts the full network chain at the singleton level again.
     */
    private EtbRepositoryImplementation etbRepositoryImplementation() {
      return new EtbRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private DepositorOrganizationAddressRepositoryImplementation depositorOrganizationAddressRepositoryImplementation(
        ) {
      return new DepositorOrganizationAddressRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private DepositorResidenceAddressRepositoryImplementation depositorResidenceAddressRepositoryImplementation(
        ) {
      return new DepositorResidenceAddressRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    /**
     * Serves DocumentUploadActivityViewModel, id 15. The preview list view model uses a different
     * repository, documentPreviewRepositoryImplementation().
     */
    private DocumentsRepositoryImplementation documentsRepositoryImplementation() {
      return new DocumentsRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private ForwardRepositoryImplementation forwardRepositoryImplementation() {
      return new ForwardRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private GuarantorOrganizationAddressRepositoryImplementation guarantorOrganizationAddressRepositoryImplementation(
        ) {
      return new GuarantorOrganizationAddressRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private GuarantorPresentAddressRepositoryImplementation guarantorPresentAddressRepositoryImplementation(
        ) {
      return new GuarantorPresentAddressRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private HistoryRepositoryImplementation historyRepositoryImplementation() {
      return new HistoryRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private HomeRepositoryImplementation homeRepositoryImplementation() {
      return new HomeRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private LifeCycleRepositoryImplementation lifeCycleRepositoryImplementation() {
      return new LifeCycleRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    /**
     * Backs LoginViewModel, id 22. It is the only view model that also takes a second dependency,
     * the shared preference repository.
     */
    private AuthRepositoryImplementation authRepositoryImplementation() {
      return new AuthRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private NtbRepositoryImplementation ntbRepositoryImplementation() {
      return new NtbRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    private DocumentPreviewRepositoryImplementation documentPreviewRepositoryImplementation(
        ) {
      return new DocumentPreviewRepositoryImplementation(singletonCImpl.aPIInterface());
    }

    /**
     * Gives each provider a fixed integer id. The id has to match the case in
     * SwitchingProvider.get() that builds the same class: for example, id 20 must stay
     * HomeViewModel on both sides, and an id with no matching case throws AssertionError when
     * get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The ids run from 0 to 24 in alphabetical order of the class names. A new view model needs
      // a new id, a field, a case, and entries in both key maps with their size hints raised from
      // 25.
      this.accountListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.applicantBankStatementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.applicantChamberAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.applicantOrganizationAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.applicantRentalIncomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.applicantResidenceAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.applicantTuitionIncomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.coApplicantChamberAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.coApplicantOrganizationAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.coApplicantRentalIncomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.coApplicantResidenceAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cpvActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.depositInfoUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.depositorOrganizationAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.depositorResidenceAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.documentUploadActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.forwardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.guarantorOrganizationAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.guarantorPresentAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.lifeCycleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.ntbViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      // The last id, 24. The switch's default branch catches anything above it.
      this.xtraDocumentPreviewListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Maps each view model class name to its provider. It lists the same 25 names as
     * ActivityCImpl.getViewModelKeys(), and the two maps need to be kept in step when view models
     * are added or removed.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each typed provider is cast to a raw Provider so it fits a value type of
      // Provider<ViewModel>, because generic types such as Provider<HomeViewModel> are not
      // subtypes of Provider<ViewModel>. The providers are not called here; a view model is built
      // only when its provider's get() runs.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(25).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_deposit_etb_viewmodel_AccountListViewModel, ((Provider) accountListViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantBankStatementViewModel, ((Provider) applicantBankStatementViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantChamberAddressViewModel, ((Provider) applicantChamberAddressViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantOrganizationAddressViewModel, ((Provider) applicantOrganizationAddressViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantRentalIncomeViewModel, ((Provider) applicantRentalIncomeViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantResidenceAddressViewModel, ((Provider) applicantResidenceAddressViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantTuitionIncomeViewModel, ((Provider) applicantTuitionIncomeViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantChamberAddressViewModel, ((Provider) coApplicantChamberAddressViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantOrganizationAddressViewModel, ((Provider) coApplicantOrganizationAddressViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantRentalIncomeViewModel, ((Provider) coApplicantRentalIncomeViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantResidenceAddressViewModel, ((Provider) coApplicantResidenceAddressViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_cpvactivity_viewmodel_CpvActivityViewModel, ((Provider) cpvActivityViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_deposit_etb_viewmodel_DepositInfoUpdateViewModel, ((Provider) depositInfoUpdateViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorOrganizationAddressViewModel, ((Provider) depositorOrganizationAddressViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorResidenceAddressViewModel, ((Provider) depositorResidenceAddressViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_document_viewmodel_DocumentUploadActivityViewModel, ((Provider) documentUploadActivityViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_forward_viewmodel_ForwardViewModel, ((Provider) forwardViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorOrganizationAddressViewModel, ((Provider) guarantorOrganizationAddressViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorPresentAddressViewModel, ((Provider) guarantorPresentAddressViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_history_viewmodel_HistoryViewModel, ((Provider) historyViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_home_viewmodel_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_lifecycle_viewmodel_LifeCycleViewModel, ((Provider) lifeCycleViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_auth_viewmodel_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_deposit_ntb_viewmodel_NtbViewModel, ((Provider) ntbViewModelProvider)).put(LazyClassKeyProvider.com_veldalio_android_cpv_ui_document_viewmodel_XtraDocumentPreviewListViewModel, ((Provider) xtraDocumentPreviewListViewModelProvider)).build());
    }

    /**
     * Always empty, so none of the view models here use assisted injection, and every one of them
     * is built only through the plain provider map above.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Holds the same 25 class-name strings as the activity-level key holder, in a different order.
     * The order has no effect, because each string is read by field name, and the values have to
     * match the real class names in the same way.
     */
    private static final class LazyClassKeyProvider {
      static String com_veldalio_android_cpv_ui_document_viewmodel_DocumentUploadActivityViewModel = "com.veldalio.android.cpv.ui.document.viewmodel.DocumentUploadActivityViewModel";

      static String com_veldalio_android_cpv_ui_history_viewmodel_HistoryViewModel = "com.veldalio.android.cpv.ui.history.viewmodel.HistoryViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantRentalIncomeViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantRentalIncomeViewModel";

      static String com_veldalio_android_cpv_ui_forward_viewmodel_ForwardViewModel = "com.veldalio.android.cpv.ui.forward.viewmodel.ForwardViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantOrganizationAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantOrganizationAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantResidenceAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantResidenceAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorResidenceAddressViewModel = "com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorResidenceAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantChamberAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantChamberAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorOrganizationAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorOrganizationAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorOrganizationAddressViewModel = "com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorOrganizationAddressViewModel";

      static String com_veldalio_android_cpv_ui_deposit_etb_viewmodel_DepositInfoUpdateViewModel = "com.veldalio.android.cpv.ui.deposit.etb.viewmodel.DepositInfoUpdateViewModel";

      static String com_veldalio_android_cpv_ui_home_viewmodel_HomeViewModel = "com.veldalio.android.cpv.ui.home.viewmodel.HomeViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantRentalIncomeViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantRentalIncomeViewModel";

      static String com_veldalio_android_cpv_ui_document_viewmodel_XtraDocumentPreviewListViewModel = "com.veldalio.android.cpv.ui.document.viewmodel.XtraDocumentPreviewListViewModel";

      static String com_veldalio_android_cpv_ui_lifecycle_viewmodel_LifeCycleViewModel = "com.veldalio.android.cpv.ui.lifecycle.viewmodel.LifeCycleViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantBankStatementViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantBankStatementViewModel";

      static String com_veldalio_android_cpv_ui_auth_viewmodel_LoginViewModel = "com.veldalio.android.cpv.ui.auth.viewmodel.LoginViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantTuitionIncomeViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantTuitionIncomeViewModel";

      static String com_veldalio_android_cpv_ui_deposit_etb_viewmodel_AccountListViewModel = "com.veldalio.android.cpv.ui.deposit.etb.viewmodel.AccountListViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantResidenceAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantResidenceAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantOrganizationAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantOrganizationAddressViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantChamberAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantChamberAddressViewModel";

      static String com_veldalio_android_cpv_ui_deposit_ntb_viewmodel_NtbViewModel = "com.veldalio.android.cpv.ui.deposit.ntb.viewmodel.NtbViewModel";

      static String com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorPresentAddressViewModel = "com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorPresentAddressViewModel";

      static String com_veldalio_android_cpv_ui_cpvactivity_viewmodel_CpvActivityViewModel = "com.veldalio.android.cpv.ui.cpvactivity.viewmodel.CpvActivityViewModel";

      AccountListViewModel com_veldalio_android_cpv_ui_deposit_etb_viewmodel_AccountListViewModel2;

      ApplicantBankStatementViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantBankStatementViewModel2;

      ApplicantChamberAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantChamberAddressViewModel2;

      ApplicantOrganizationAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantOrganizationAddressViewModel2;

      ApplicantRentalIncomeViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantRentalIncomeViewModel2;

      ApplicantResidenceAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantResidenceAddressViewModel2;

      ApplicantTuitionIncomeViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_applicant_ApplicantTuitionIncomeViewModel2;

      CoApplicantChamberAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantChamberAddressViewModel2;

      CoApplicantOrganizationAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantOrganizationAddressViewModel2;

      CoApplicantRentalIncomeViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantRentalIncomeViewModel2;

      CoApplicantResidenceAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_coapplicant_CoApplicantResidenceAddressViewModel2;

      CpvActivityViewModel com_veldalio_android_cpv_ui_cpvactivity_viewmodel_CpvActivityViewModel2;

      DepositInfoUpdateViewModel com_veldalio_android_cpv_ui_deposit_etb_viewmodel_DepositInfoUpdateViewModel2;

      DepositorOrganizationAddressViewModel com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorOrganizationAddressViewModel2;

      DepositorResidenceAddressViewModel com_veldalio_android_cpv_ui_verification_deposit_viewmodel_DepositorResidenceAddressViewModel2;

      DocumentUploadActivityViewModel com_veldalio_android_cpv_ui_document_viewmodel_DocumentUploadActivityViewModel2;

      ForwardViewModel com_veldalio_android_cpv_ui_forward_viewmodel_ForwardViewModel2;

      GuarantorOrganizationAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorOrganizationAddressViewModel2;

      GuarantorPresentAddressViewModel com_veldalio_android_cpv_ui_verification_loan_viewmodel_guarantor_GuarantorPresentAddressViewModel2;

      HistoryViewModel com_veldalio_android_cpv_ui_history_viewmodel_HistoryViewModel2;

      HomeViewModel com_veldalio_android_cpv_ui_home_viewmodel_HomeViewModel2;

      LifeCycleViewModel com_veldalio_android_cpv_ui_lifecycle_viewmodel_LifeCycleViewModel2;

      LoginViewModel com_veldalio_android_cpv_ui_auth_viewmodel_LoginViewModel2;

      NtbViewModel com_veldalio_android_cpv_ui_deposit_ntb_viewmodel_NtbViewModel2;

      XtraDocumentPreviewListViewModel com_veldalio_android_cpv_ui_document_viewmodel_XtraDocumentPreviewListViewModel2;
    }

    /**
     * One provider class that covers all 25 view models: the id picked in initialize() decides
     * which constructor get() calls. This keeps one small class instead of one provider class per
     * view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. It picks the switch branch, and a value outside 0 to 24 only fails
       * when get() is called, not when the provider is made.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Not memoized: each call builds a new view model and a new repository. For example, with id
       * 12 get() calls etbRepositoryImplementation(), which builds an API interface through the
       * singleton chain, and returns a new DepositInfoUpdateViewModel around it.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.veldalio.android.cpv.ui.deposit.etb.viewmodel.AccountListViewModel 
          // The unchecked (T) cast is correct only because initialize() pairs id 0 with the
          // AccountListViewModel provider. Pairing an id with the wrong field would only fail, as
          // a ClassCastException, where the value is used.
          return (T) new AccountListViewModel(viewModelCImpl.addNewCasaCpvRepositoryImplementation());

          case 1: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantBankStatementViewModel 
          return (T) new ApplicantBankStatementViewModel(viewModelCImpl.applicantBankStatementRepositoryImplementation());

          case 2: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantChamberAddressViewModel 
          return (T) new ApplicantChamberAddressViewModel(viewModelCImpl.applicantChamberRepositoryImplementation());

          case 3: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantOrganizationAddressViewModel 
          return (T) new ApplicantOrganizationAddressViewModel(viewModelCImpl.applicantOrganizationAddressRepositoryImplementation());

          case 4: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantRentalIncomeViewModel 
          return (T) new ApplicantRentalIncomeViewModel(viewModelCImpl.applicantRentalIncomeRepositoryImplementation());

          case 5: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantResidenceAddressViewModel 
          return (T) new ApplicantResidenceAddressViewModel(viewModelCImpl.applicantResidenceAddressRepositoryImplementation());

          case 6: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantTuitionIncomeViewModel 
          return (T) new ApplicantTuitionIncomeViewModel(viewModelCImpl.applicantTuitionIncomeRepositoryImplementation());

          case 7: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantChamberAddressViewModel 
          return (T) new CoApplicantChamberAddressViewModel(viewModelCImpl.coApplicantChamberRepositoryImplementation());

          case 8: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantOrganizationAddressViewModel 
          return (T) new CoApplicantOrganizationAddressViewModel(viewModelCImpl.coApplicantOrganizationAddressRepositoryImplementation());

          case 9: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantRentalIncomeViewModel 
          return (T) new CoApplicantRentalIncomeViewModel(viewModelCImpl.coApplicantRentalIncomeRepositoryImplementation());

          case 10: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantResidenceAddressViewModel 
          return (T) new CoApplicantResidenceAddressViewModel(viewModelCImpl.coApplicantResidenceAddressRepositoryImplementation());

          case 11: // com.veldalio.android.cpv.ui.cpvactivity.viewmodel.CpvActivityViewModel 
          return (T) new CpvActivityViewModel(viewModelCImpl.myCpvActivityRepositoryImplementation());

          case 12: // com.veldalio.android.cpv.ui.deposit.etb.viewmodel.DepositInfoUpdateViewModel 
          return (T) new DepositInfoUpdateViewModel(viewModelCImpl.etbRepositoryImplementation());

          case 13: // com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorOrganizationAddressViewModel 
          return (T) new DepositorOrganizationAddressViewModel(viewModelCImpl.depositorOrganizationAddressRepositoryImplementation());

          case 14: // com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorResidenceAddressViewModel 
          return (T) new DepositorResidenceAddressViewModel(viewModelCImpl.depositorResidenceAddressRepositoryImplementation());

          case 15: // com.veldalio.android.cpv.ui.document.viewmodel.DocumentUploadActivityViewModel 
          return (T) new DocumentUploadActivityViewModel(viewModelCImpl.documentsRepositoryImplementation());

          case 16: // com.veldalio.android.cpv.ui.forward.viewmodel.ForwardViewModel 
          return (T) new ForwardViewModel(viewModelCImpl.forwardRepositoryImplementation());

          case 17: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorOrganizationAddressViewModel 
          return (T) new GuarantorOrganizationAddressViewModel(viewModelCImpl.guarantorOrganizationAddressRepositoryImplementation());

          case 18: // com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorPresentAddressViewModel 
          return (T) new GuarantorPresentAddressViewModel(viewModelCImpl.guarantorPresentAddressRepositoryImplementation());

          case 19: // com.veldalio.android.cpv.ui.history.viewmodel.HistoryViewModel 
          return (T) new HistoryViewModel(viewModelCImpl.historyRepositoryImplementation());

          case 20: // com.veldalio.android.cpv.ui.home.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.homeRepositoryImplementation());

          case 21: // com.veldalio.android.cpv.ui.lifecycle.viewmodel.LifeCycleViewModel 
          return (T) new LifeCycleViewModel(viewModelCImpl.lifeCycleRepositoryImplementation());

          case 22: // com.veldalio.android.cpv.ui.auth.viewmodel.LoginViewModel 
          // The only branch with two arguments. The auth repository is new on each call, but the
          // preference repository comes from the memoized singleton provider, so every
          // LoginViewModel shares it.
          return (T) new LoginViewModel(viewModelCImpl.authRepositoryImplementation(), singletonCImpl.provideDataStoreRepositoryProvider.get());

          case 23: // com.veldalio.android.cpv.ui.deposit.ntb.viewmodel.NtbViewModel 
          return (T) new NtbViewModel(viewModelCImpl.ntbRepositoryImplementation());

          case 24: // com.veldalio.android.cpv.ui.document.viewmodel.XtraDocumentPreviewListViewModel 
          return (T) new XtraDocumentPreviewListViewModel(viewModelCImpl.documentPreviewRepositoryImplementation());

          // Reached only by an id outside 0 to 24. The AssertionError carries the bad id, which
          // points to a mismatch between initialize() and the cases above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained level, made once per retained scope by the singleton's retainedComponentBuilder(). It
  // owns a memoized ActivityRetainedLifecycle and builds activity components under itself.
  private static final class ActivityRetainedCImpl extends CpvApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize() as a DoubleCheck wrapper, so all callers of
     * getActivityRetainedLifecycle() on this component get one object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // initialize() needs activityRetainedCImpl, which is set by its field initializer before the
      // constructor body runs, so the switching provider gets this component and not null.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck creates the lifecycle on the first get() and returns that same object after
      // that, including when several threads call it. Each ActivityRetainedCImpl gets its own
      // lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity built through this builder shares this retained component, so the retained
      // component and everything memoized in it outlive any one activity component made from it.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Always returns the object memoized at 1177. The first call to this method is what creates
      // it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider for the retained level. It has a single case, id 0, which supplies the
     * lifecycle object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls a static factory with no arguments. Because of the DoubleCheck wrapper around
          // this provider, the call happens at most once per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a service-level component. It links only to the singleton, with no retained or activity
  // level, and needs the Service before build().
  private static final class ServiceCBuilder implements CpvApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here at once rather than at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CpvApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service is passed to the component constructor together with the singleton it was made
      // from.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Service-level component. It keeps a link to the singleton and offers no bindings or inject
  // methods of its own.
  private static final class ServiceCImpl extends CpvApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root of the graph. It owns the two modules, the memoized preference repository and the method
  // chain that builds the API interface. Every other component reaches these through its
  // singletonCImpl field.
  private static final class SingletonCImpl extends CpvApplication_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The only memoized binding at this level. It is shared by the three activity injectors,
     * LoginViewModel and the network interceptor.
     */
    private Provider<PreferenceDataStoreRepository> provideDataStoreRepositoryProvider;

    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      // Both modules are stored before initialize() runs. The switching provider reads them from
      // this component later, on the first get().
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, applicationContextModuleParam);

    }

    /**
     * Builds a new interceptor on each call and gives it the single shared preference repository.
     * It relies on initialize() having already set the provider, which is true by the time any
     * view model asks for a repository.
     */
    private Interceptor interceptor() {
      return NetworkClient_GetInterceptorFactory.getInterceptor(provideDataStoreRepositoryProvider.get());
    }

    private OkHttpClient okHttpClient() {
      // Passes the interceptor and two other network factory results to the client factory. The
      // three arguments are evaluated left to right, so the interceptor, and through it the
      // preference provider, is reached first.
      return NetworkClient_GetOkHttpClientFactory.getOkHttpClient(interceptor(), NetworkClient_SetApiLoggingFactory.setApiLogging(), NetworkClient_ProvideChuckerLogFactory.provideChuckerLog());
    }

    private Retrofit retrofit() {
      // Combines the base URL from its provider with a new OkHttp client. Nothing is memoized, so
      // each call also builds a new client and interceptor.
      return NetworkClient_RetrofitClientFactory.retrofitClient(NetworkClient_ProvideBaseUrlFactory.provideBaseUrl(), okHttpClient());
    }

    private APIInterface aPIInterface() {
      // Start of the network chain used by every repository method in ViewModelCImpl. For example,
      // one HomeViewModel creation leads to one new APIInterface, Retrofit, OkHttpClient and
      // Interceptor, while the preference repository inside them stays the shared one.
      return ApiModule_ProvidesApiInterfaceFactory.providesApiInterface(retrofit());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Wrapping the switching provider with id 0 in DoubleCheck means the repository is created
      // once, on first use, and reused for the life of this singleton component.
      this.provideDataStoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceDataStoreRepository>(singletonCImpl, 0));
    }

    /**
     * The body is empty, so the application object gets no fields set by this graph.
     */
    @Override
    public void injectCpvApplication(CpvApplication cpvApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always returns an empty set, so no Boolean values are contributed for that setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder, and every build() from it makes a separate retained
      // component with its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Like retainedComponentBuilder(), each call gives a new builder tied to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Singleton-level switching provider. Its only case builds the preference repository from the
     * stored modules.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository 
          // Reads the application context out of the required context module and hands it and the
          // app module to the repository factory. This runs only on the first get() through the
          // DoubleCheck wrapper.
          return (T) AppModule_ProvideDataStoreRepositoryFactory.provideDataStoreRepository(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Only id 0 is valid at this level. Any other id points to a mismatch with initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a retained component from this singleton and a required SavedStateHandleHolder.
  private static final class ActivityRetainedCBuilder implements CpvApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here with checkNotNull. A later call replaces the earlier holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CpvApplication_HiltComponents.ActivityRetainedC build() {
      // The holder is required: without it build() throws, and no retained component or lifecycle
      // is created.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }
}
