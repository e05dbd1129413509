/*
 * Wires the app's object graph with Dagger/Hilt. A root singleton component creates the long-lived
 * managers, network configurations, remote services and repositories. Nested component classes for
 * retained activities, activities, fragments, views, view models and services reach back to the
 * root for those shared objects. Each component assigns its providers once in initialize, and each
 * provider is a SwitchingProvider whose integer id picks which constructor to run; providers
 * wrapped in DoubleCheck build on the first get and return that same object afterwards. Control
 * flows downward through builders: the root makes retained builders, a retained component makes
 * activity builders, and an activity component makes fragment, view and view-model builders, each
 * passing its ancestors along.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.mibetia.android.sport.booking.data.remote.apiservice.RemoteServices;
import com.mibetia.android.sport.booking.data.remote.config.NetworkAppConfig;
import com.mibetia.android.sport.booking.data.repo.BookingRepository;
import com.mibetia.android.sport.booking.domain.di.HiltWrapper_InterfaceModule;
import com.mibetia.android.sport.booking.presentation.ui.BookingBetSharingDialogFragment;
import com.mibetia.android.sport.booking.presentation.ui.BookingBetSharingDialogFragment_MembersInjector;
import com.mibetia.android.sport.booking.presentation.ui.BookingHomeFragment;
import com.mibetia.android.sport.booking.presentation.ui.BookingHomeFragment_MembersInjector;
import com.mibetia.android.sport.booking.presentation.ui.BookingListFragment;
import com.mibetia.android.sport.booking.presentation.ui.BookingMultiplaFragment;
import com.mibetia.android.sport.booking.presentation.ui.BookingMultiplaFragment_MembersInjector;
import com.mibetia.android.sport.booking.presentation.ui.BookingSistemaFragment;
import com.mibetia.android.sport.booking.presentation.ui.BookingSistemaFragment_MembersInjector;
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel;
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingListViewModel;
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.sport.booking.util.ReservationManager;
import com.mibetia.android.sport.calcioggi.data.repo.CalcioOggiRepository;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiCategoryFragment;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiCategoryFragment_MembersInjector;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiEventDetail;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiEventDetail_MembersInjector;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiHomeFragment;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiListFragment;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiListFragment_MembersInjector;
import com.mibetia.android.sport.calcioggi.presentation.ui.dialog.PromoDialog;
import com.mibetia.android.sport.calcioggi.presentation.ui.dialog.PromoDialog_MembersInjector;
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel;
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.PromoViewModel;
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.PromoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.sport.changepassword.data.ChangePasswordRepositoryImpl;
import com.mibetia.android.sport.changepassword.data.remote.source.ChangePasswordRemoteDataSourceImpl;
import com.mibetia.android.sport.changepassword.presentation.ui.ChangePasswordFragment;
import com.mibetia.android.sport.changepassword.presentation.ui.ChangePasswordFragment_MembersInjector;
import com.mibetia.android.sport.changepassword.presentation.viewmodel.ChangePasswordViewModel;
import com.mibetia.android.sport.changepassword.presentation.viewmodel.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.sport.core.account.SessionAccountProvider;
import com.mibetia.android.sport.core.di.interfaces.AdobeManager;
import com.mibetia.android.sport.core.di.interfaces.BetslipManager;
import com.mibetia.android.sport.core.di.interfaces.BrowserManager;
import com.mibetia.android.sport.core.di.interfaces.NetworkManager;
import com.mibetia.android.sport.core.di.interfaces.PromoManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;
import com.mibetia.android.sport.core.prematch.ui.SubgameSelectionDialogFragment;
import com.mibetia.android.sport.core.prematch.ui.SubgameSelectionDialogFragment_MembersInjector;
import com.mibetia.android.sport.outcomes.data.repo.OutcomesRepository;
import com.mibetia.android.sport.outcomes.presentation.view.BaseSingleBetOutcomeView;
import com.mibetia.android.sport.outcomes.presentation.view.BaseSingleBetOutcomeView_MembersInjector;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView_MembersInjector;
import com.mibetia.android.sport.outcomes.presentation.view.multiesito.MultiesitoDialog;
import com.mibetia.android.sport.outcomes.presentation.view.multiesito.MultiesitoDialog_MembersInjector;
import com.mibetia.android.sport.tickets.data.repo.TicketRepository;
import com.mibetia.android.sport.tickets.presentation.ui.SearchTicketActivity;
import com.mibetia.android.sport.tickets.presentation.ui.fragment.HomeTicketsFragment;
import com.mibetia.android.sport.tickets.presentation.ui.fragment.HomeTicketsFragment_MembersInjector;
import com.mibetia.android.sport.tickets.presentation.ui.fragment.MultipleDetailsFragment;
import com.mibetia.android.sport.tickets.presentation.ui.fragment.MultipleDetailsFragment_MembersInjector;
import com.mibetia.android.sport.tickets.presentation.ui.fragment.SystemDetailFragment;
import com.mibetia.android.sport.tickets.presentation.ui.fragment.SystemDetailFragment_MembersInjector;
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel;
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel;
import com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.mobile.android.module.network.NetworkConfiguration;
import com.mibetia.recaptcha.controller.RecaptchaController;
import com.mibetia.recoverypassword.data.models.RecoveryDataConfiguration;
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;
import com.mibetia.recoverypassword.data.models.RecoverySession;
import com.mibetia.recoverypassword.data.remote.config.RPNetworkAppConfig;
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository;
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository_Factory;
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository_MembersInjector;
import com.mibetia.recoverypassword.domain.di.RecaptchaModule;
import com.mibetia.recoverypassword.domain.di.RecaptchaModule_ProvideRacaptchaControllerFactory;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassInputFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassInputFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpOptionFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpOptionFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverUsernameInputFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverUsernameInputFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryPasswordFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryPasswordFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryUsernameFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryUsernameFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassConfirmFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassConfirmFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetUsernameConfirmFragment;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.library.virtual.ui.fragment.VirtualHomeFragment;
import com.library.virtual.ui.fragment.VirtualHomeFragment_MembersInjector;
import com.melletor.mobile.bos.eurobet.antepost.ui.PalinsestoActivity;
import com.melletor.mobile.bos.eurobet.betslip.fragment.PlacedBetSharingDialog;
import com.melletor.mobile.bos.eurobet.betslip.fragment.PropostaDiGiocoFragment;
import com.melletor.mobile.bos.eurobet.betslip.ui.SchedinaActivity;
import com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel;
import com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melletor.mobile.bos.eurobet.domain.di.VirtualModule;
import com.melletor.mobile.bos.eurobet.domain.di.VirtualModule_ProvideVirtuaMultipleConfigFactory;
import com.melletor.mobile.bos.eurobet.domain.di.VirtualModule_ProvideVirtuaSystemConfigFactory;
import com.melletor.mobile.bos.eurobet.domain.impl.AdobeManagerImpl;
import com.melletor.mobile.bos.eurobet.domain.impl.BetslipManagerImpl;
import com.melletor.mobile.bos.eurobet.domain.impl.BrowserManagerImpl;
import com.melletor.mobile.bos.eurobet.domain.impl.NetworkManagerImpl;
import com.melletor.mobile.bos.eurobet.domain.impl.PromoManagerImpl;
import com.melletor.mobile.bos.eurobet.domain.impl.SessionManagerImpl;
import com.melletor.mobile.bos.eurobet.home.ui.NewHomeActivity;
import com.melletor.mobile.bos.eurobet.live.fragment.EventLiveDetailFragment;
import com.melletor.mobile.bos.eurobet.live.ui.LiveActivity;
import com.melletor.mobile.bos.eurobet.main.base.BaseActivity_MembersInjector;
import com.melletor.mobile.bos.eurobet.main.external.PropostaDiGiocoActivity;
import com.melletor.mobile.bos.eurobet.main.external.changepassword.ChangePasswordActivity;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.TrackBetActivity;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.TrackBetMultiplaDetail;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.TrackBetMultiplaDetail_MembersInjector;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.TrackBetSistemaDetail;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity_MembersInjector;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialog;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree and the only holder of application-wide providers. It can be created
 * only through Builder.build, which insists on an ApplicationContextModule. Every nested component
 * keeps a reference back to it so it can read the cached managers, configurations, remote services
 * and repositories.
 */
public final class DaggerBosApplicationStartupManager_HiltComponents_SingletonC extends BosApplicationStartupManager_HiltComponents.SingletonC{
  /**
   * Self-reference passed explicitly into each nested provider and builder. Those nested classes
   * are static, so this field is how they reach the root's provider fields, and using the same
   * name in every class keeps their lookup code identical.
   */
  private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC = this;

  /**
   * Sole source of Context and Application in this file.
   * ApplicationContextModule_ProvideContextFactory.provideContext is called afresh at each
   * construction site, so nothing here caches the context separately.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Raw, uncached provider for switch id 0, so every get builds a new instance. Injection sites
   * never read it; they go through provideAdoveManagerProvider, the DoubleCheck wrapper that
   * initialize builds from this field.
   */
  private Provider<AdobeManagerImpl> adobeManagerImplProvider;

  /**
   * Cached provider for switch id 1, returned by repository(). The first get builds the whole
   * booking chain, and later gets return that same repository.
   */
  private Provider<BookingRepository> bookingRepositoryProvider;

  private Provider<BetslipManagerImpl> betslipManagerImplProvider;

  private Provider<SessionManagerImpl> sessionManagerImplProvider;

  private Provider<NetworkManagerImpl> networkManagerImplProvider;

  /**
   * Cached repository for switch id 17. CalcioOggiEventsFragViewModel and PromoViewModel both
   * receive this same instance.
   */
  private Provider<CalcioOggiRepository> calcioOggiRepositoryProvider;

  private Provider<com.mibetia.android.sport.calcioggi.data.remote.config.NetworkAppConfig> calcioOggiNetworkAppConfigProvider;

  /**
   * Raw provider for switch id 3. Its cached form, typed as the NetworkConfiguration interface, is
   * provideNetworkConfigurationProvider, and only that form is read elsewhere.
   */
  private Provider<NetworkAppConfig> networkAppConfigProvider;

  private Provider<RemoteServices> remoteServicesProvider;

  /**
   * Cached ReservationManager from switch id 6, shared by reservationManager(),
   * BookingMultiplaFragment, BookingSistemaFragment and BookingListViewModel.
   */
  private Provider<ReservationManager> reservationManagerProvider;

  /**
   * Cached SessionAccountProvider from switch id 7. MainActivity and TrackBetMultiplaDetail
   * receive the same object.
   */
  private Provider<SessionAccountProvider> sessionAccountProvider;

  /**
   * Cached booking network configuration exposed under the NetworkConfiguration interface. It is
   * read only by switch id 2 when the booking RemoteServices is built.
   */
  private Provider<NetworkConfiguration> provideNetworkConfigurationProvider;

  /**
   * Single session manager for the app. Every NetworkAppConfig variant except RPNetworkAppConfig
   * reads it, as do several fragments and two view models, and because it is cached they all see
   * one object.
   */
  private Provider<SessionManager> provideSessionManagerProvider;

  /**
   * Single network manager shared by the five NetworkAppConfig constructors in switch ids 3, 12,
   * 19, 21 and 24.
   */
  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<AdobeManager> provideAdoveManagerProvider;

  /**
   * Raw provider for switch id 12, the outcomes configuration. It is read only to build
   * provideNetworkConfigurationProvider2.
   */
  private Provider<com.mibetia.android.sport.outcomes.data.remote.config.NetworkAppConfig> outcomesNetworkAppConfigProvider;

  private Provider<PromoManagerImpl> promoManagerImplProvider;

  private Provider<com.mibetia.android.sport.outcomes.data.remote.apiservice.RemoteServices> outcomesRemoteServicesProvider;

  /**
   * Cached outcomes repository from switch id 10; MultiesitoDialog is its one injection site here.
   */
  private Provider<OutcomesRepository> outcomesRepositoryProvider;

  private Provider<BrowserManagerImpl> browserManagerImplProvider;

  private Provider<PromoManager> providePromoManagerProvider;

  private Provider<BrowserManager> provideBrowserManagerProvider;

  private Provider<BetslipManager> provideBetslipManagerProvider;

  /**
   * The three recovery model providers are cached. The recovery fragments and
   * RecoveryDataRepository (through injectRecoveryDataRepository) therefore share one
   * RecoveryModuleConfiguration and one RecoverySession for the app's lifetime.
   */
  private Provider<RecoveryModuleConfiguration> recoveryModuleConfigurationProvider;

  private Provider<RecoverySession> recoverySessionProvider;

  private Provider<RecoveryDataConfiguration> recoveryDataConfigurationProvider;

  private Provider<com.mibetia.android.sport.calcioggi.data.remote.apiservice.RemoteServices> calcioOggiRemoteServicesProvider;

  /**
   * Raw provider for switch id 21, served cached as provideNetworkConfigurationProvider4.
   */
  private Provider<com.mibetia.android.sport.changepassword.data.remote.config.NetworkAppConfig> changePasswordNetworkAppConfigProvider;

  private Provider<com.mibetia.android.sport.changepassword.data.remote.service.RemoteServices> changePasswordRemoteServicesProvider;

  /**
   * Providers 2 to 6 share the NetworkConfiguration type, so only the number tells them apart: 2
   * caches id 12 (outcomes), 3 caches id 19 (CalcioOggi), 4 caches id 21 (change password), 5
   * caches id 24 (tickets) and 6 caches id 27 (recovery). Swapping two of them would pass a
   * different module's configuration object into that RemoteServices constructor.
   */
  private Provider<NetworkConfiguration> provideNetworkConfigurationProvider2;

  private Provider<NetworkConfiguration> provideNetworkConfigurationProvider3;

  private Provider<NetworkConfiguration> provideNetworkConfigurationProvider4;

  private Provider<NetworkConfiguration> provideNetworkConfigurationProvider5;

  private Provider<NetworkConfiguration> provideNetworkConfigurationProvider6;

  /**
   * Raw provider for switch id 24, served cached as provideNetworkConfigurationProvider5.
   */
  private Provider<com.mibetia.android.sport.tickets.data.remote.config.NetworkAppConfig> ticketsNetworkAppConfigProvider;

  private Provider<com.mibetia.android.sport.tickets.data.remote.apiservice.RemoteServices> ticketsRemoteServicesProvider;

  /**
   * Cached tickets repository from switch id 22, shared by DettaglioMultiplaViewModel and
   * RicercaBigliettiViewModel.
   */
  private Provider<TicketRepository> ticketRepositoryProvider;

  /**
   * Raw provider for switch id 27, served cached as provideNetworkConfigurationProvider6.
   */
  private Provider<RPNetworkAppConfig> rPNetworkAppConfigProvider;

  private Provider<com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices> recoveryRemoteServicesProvider;

  /**
   * Cached provider for switch id 25. Its object is made in two steps, constructor and then field
   * injection, so building a RecoveryDataRepository without this provider skips the
   * injectRecoveryConfig and injectRecoverySession calls.
   */
  private Provider<RecoveryDataRepository> recoveryDataRepositoryProvider;

  /**
   * Private, so the component is created only through Builder.build, which has already checked
   * that the module is non-null.
   */
  private DaggerBosApplicationStartupManager_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    // The module is stored before any provider can be asked for an object, because switch cases
    // read singletonC.applicationContextModule whenever they need a Context.
    this.applicationContextModule = applicationContextModuleParam;
    // Once this returns, every provider field is non-null. Nothing is constructed yet, since
    // SwitchingProvider and DoubleCheck build only when get is called.
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root component: call applicationContextModule, then build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every root provider without constructing anything. Each DoubleCheck.provider call
   * reads its argument at once, so a raw field such as sessionManagerImplProvider must be assigned
   * on the line before it is wrapped, or the wrapper would receive null. References between
   * providers, such as case 1 reading remoteServicesProvider, are not followed until get runs
   * after initialize has returned, so their relative order here does not affect them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.adobeManagerImplProvider = new SwitchingProvider<>(singletonC, 0);
    // The raw Provider cast lets a provider of the implementation class be stored as a provider of
    // the interface type the field declares. DoubleCheck then keeps the first object built and
    // returns it on every later get, using double-checked locking so concurrent first calls still
    // yield one instance.
    this.provideAdoveManagerProvider = DoubleCheck.provider((Provider) adobeManagerImplProvider);
    this.sessionManagerImplProvider = new SwitchingProvider<>(singletonC, 4);
    this.provideSessionManagerProvider = DoubleCheck.provider((Provider) sessionManagerImplProvider);
    this.networkManagerImplProvider = new SwitchingProvider<>(singletonC, 5);
    this.provideNetworkManagerProvider = DoubleCheck.provider((Provider) networkManagerImplProvider);
    this.networkAppConfigProvider = new SwitchingProvider<>(singletonC, 3);
    // Same pattern for the booking configuration: id 3 is built once and served under
    // NetworkConfiguration.
    this.provideNetworkConfigurationProvider = DoubleCheck.provider((Provider) networkAppConfigProvider);
    // Remote services and repositories are wrapped as they are created, because nothing needs
    // their uncached form. Trace of repository(): case 1 asks remoteServicesProvider for case 2,
    // which asks for case 3, which asks for cases 4 and 5; each result is cached, so a second
    // repository() call builds nothing.
    this.remoteServicesProvider = DoubleCheck.provider(new SwitchingProvider<RemoteServices>(singletonC, 2));
    this.bookingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookingRepository>(singletonC, 1));
    this.reservationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReservationManager>(singletonC, 6));
    this.sessionAccountProvider = DoubleCheck.provider(new SwitchingProvider<SessionAccountProvider>(singletonC, 7));
    this.betslipManagerImplProvider = new SwitchingProvider<>(singletonC, 8);
    this.provideBetslipManagerProvider = DoubleCheck.provider((Provider) betslipManagerImplProvider);
    this.promoManagerImplProvider = new SwitchingProvider<>(singletonC, 9);
    this.providePromoManagerProvider = DoubleCheck.provider((Provider) promoManagerImplProvider);
    // The outcomes chain mirrors booking: the id 12 configuration, cached as provider 2, feeds the
    // id 11 remote services, which feed the id 10 repository.
    this.outcomesNetworkAppConfigProvider = new SwitchingProvider<>(singletonC, 12);
    this.provideNetworkConfigurationProvider2 = DoubleCheck.provider((Provider) outcomesNetworkAppConfigProvider);
    this.outcomesRemoteServicesProvider = DoubleCheck.provider(new SwitchingProvider<com.mibetia.android.sport.outcomes.data.remote.apiservice.RemoteServices>(singletonC, 11));
    this.outcomesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OutcomesRepository>(singletonC, 10));
    this.browserManagerImplProvider = new SwitchingProvider<>(singletonC, 13);
    this.provideBrowserManagerProvider = DoubleCheck.provider((Provider) browserManagerImplProvider);
    // Recovery models have no dependencies and are simply cached.
    this.recoveryModuleConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RecoveryModuleConfiguration>(singletonC, 14));
    this.recoverySessionProvider = DoubleCheck.provider(new SwitchingProvider<RecoverySession>(singletonC, 15));
    this.recoveryDataConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RecoveryDataConfiguration>(singletonC, 16));
    // CalcioOggi chain: the id 19 configuration as provider 3, id 18 remote services and the id 17
    // repository.
    this.calcioOggiNetworkAppConfigProvider = new SwitchingProvider<>(singletonC, 19);
    this.provideNetworkConfigurationProvider3 = DoubleCheck.provider((Provider) calcioOggiNetworkAppConfigProvider);
    this.calcioOggiRemoteServicesProvider = DoubleCheck.provider(new SwitchingProvider<com.mibetia.android.sport.calcioggi.data.remote.apiservice.RemoteServices>(singletonC, 18));
    this.calcioOggiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CalcioOggiRepository>(singletonC, 17));
    // The change-password chain stops at remote services (id 20). Its data source and repository
    // are built per view model in ViewModelCImpl instead of being cached here.
    this.changePasswordNetworkAppConfigProvider = new SwitchingProvider<>(singletonC, 21);
    this.provideNetworkConfigurationProvider4 = DoubleCheck.provider((Provider) changePasswordNetworkAppConfigProvider);
    this.changePasswordRemoteServicesProvider = DoubleCheck.provider(new SwitchingProvider<com.mibetia.android.sport.changepassword.data.remote.service.RemoteServices>(singletonC, 20));
    // Tickets chain: the id 24 configuration as provider 5, id 23 remote services and the id 22
    // repository.
    this.ticketsNetworkAppConfigProvider = new SwitchingProvider<>(singletonC, 24);
    this.provideNetworkConfigurationProvider5 = DoubleCheck.provider((Provider) ticketsNetworkAppConfigProvider);
    this.ticketsRemoteServicesProvider = DoubleCheck.provider(new SwitchingProvider<com.mibetia.android.sport.tickets.data.remote.apiservice.RemoteServices>(singletonC, 23));
    this.ticketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TicketRepository>(singletonC, 22));
    // Recovery chain: the id 27 configuration as provider 6, id 26 remote services, and the id 25
    // repository, which also needs the recovery models wrapped above.
    this.rPNetworkAppConfigProvider = new SwitchingProvider<>(singletonC, 27);
    this.provideNetworkConfigurationProvider6 = DoubleCheck.provider((Provider) rPNetworkAppConfigProvider);
    this.recoveryRemoteServicesProvider = DoubleCheck.provider(new SwitchingProvider<com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices>(singletonC, 26));
    this.recoveryDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecoveryDataRepository>(singletonC, 25));
  }

  /**
   * Field-injects the cached recovery configuration and session into a repository built by
   * RecoveryDataRepository_Factory. Switch id 25 calls it right after construction, so the
   * repository never leaves that provider without both fields set. It returns the same instance it
   * was given.
   */
  private RecoveryDataRepository injectRecoveryDataRepository(
      RecoveryDataRepository instance) {
    RecoveryDataRepository_MembersInjector.injectRecoveryConfig(instance, recoveryModuleConfigurationProvider.get());
    RecoveryDataRepository_MembersInjector.injectRecoverySession(instance, recoverySessionProvider.get());
    return instance;
  }

  /**
   * Performs no injection; the application object passed in is left as it is.
   */
  @Override
  public void injectBosApplicationStartupManager(
      BosApplicationStartupManager bosApplicationStartupManager) {
  }

  /**
   * Public accessors like this one read the cached providers, so the first call triggers
   * construction and later calls return the same object.
   */
  @Override
  public AdobeManager adobeManager() {
    return provideAdoveManagerProvider.get();
  }

  /**
   * Returns the one cached BookingRepository; the trace in initialize shows what the first call
   * builds.
   */
  @Override
  public BookingRepository repository() {
    return bookingRepositoryProvider.get();
  }

  /**
   * Returns the cached ReservationManager, the same instance given to the booking fragments and
   * BookingListViewModel.
   */
  @Override
  public ReservationManager reservationManager() {
    return reservationManagerProvider.get();
  }

  /**
   * Always returns the shared immutable empty set, so no Boolean value is contributed to this flag
   * here.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Makes a new builder on each call. Each ActivityRetainedCImpl it builds has its own lifecycle
   * provider, while all of them share this root.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Makes a new builder on each call; a Service must be supplied before build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Dispatches on a fixed integer id to build one root-level binding, so one class stands in for a
   * separate provider per binding. Ids 0 to 27 are used, and the cases read other providers from
   * singletonC, so dependencies are resolved only at get time.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    /**
     * Set in initialize and never changed; it decides which case of get this instance runs.
     */
    private final int id;

    SwitchingProvider(DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case builds a new object on every call. Where caching is wanted, it comes from the
      // DoubleCheck wrapper around this provider, not from the switch.
      switch (id) {
        case 0: // com.melletor.mobile.bos.eurobet.domain.impl.AdobeManagerImpl 
        return (T) new AdobeManagerImpl();

        case 1: // com.mibetia.android.sport.booking.data.repo.BookingRepository 
        // Asks remoteServicesProvider for the booking RemoteServices instead of building one, so
        // the repository shares the single cached object.
        return (T) new BookingRepository(singletonC.remoteServicesProvider.get());

        case 2: // com.mibetia.android.sport.booking.data.remote.apiservice.RemoteServices 
        // Combines the application Context with the cached booking configuration from
        // provideNetworkConfigurationProvider, which in turn comes from case 3.
        return (T) new RemoteServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNetworkConfigurationProvider.get());

        case 3: // com.mibetia.android.sport.booking.data.remote.config.NetworkAppConfig 
        // Each NetworkAppConfig variant receives the same cached session and network managers, so
        // every module's configuration holds references to one session manager and one network
        // manager.
        return (T) new NetworkAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideSessionManagerProvider.get(), singletonC.provideNetworkManagerProvider.get());

        case 4: // com.melletor.mobile.bos.eurobet.domain.impl.SessionManagerImpl 
        // Needs the application Context; it is built once because its provider is wrapped in
        // DoubleCheck.
        return (T) new SessionManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 5: // com.melletor.mobile.bos.eurobet.domain.impl.NetworkManagerImpl 
        return (T) new NetworkManagerImpl();

        case 6: // com.mibetia.android.sport.booking.util.ReservationManager 
        return (T) new ReservationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 7: // com.mibetia.android.sport.core.account.SessionAccountProvider 
        return (T) new SessionAccountProvider();

        case 8: // com.melletor.mobile.bos.eurobet.domain.impl.BetslipManagerImpl 
        return (T) new BetslipManagerImpl();

        case 9: // com.melletor.mobile.bos.eurobet.domain.impl.PromoManagerImpl 
        return (T) new PromoManagerImpl();

        case 10: // com.mibetia.android.sport.outcomes.data.repo.OutcomesRepository 
        // Outcomes repository, built on the cached outcomes remote services from case 11.
        return (T) new OutcomesRepository(singletonC.outcomesRemoteServicesProvider.get());

        case 11: // com.mibetia.android.sport.outcomes.data.remote.apiservice.RemoteServices 
        // Uses provider 2, the cached outcomes configuration from case 12, not the booking one.
        return (T) new com.mibetia.android.sport.outcomes.data.remote.apiservice.RemoteServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNetworkConfigurationProvider2.get());

        case 12: // com.mibetia.android.sport.outcomes.data.remote.config.NetworkAppConfig 
        return (T) new com.mibetia.android.sport.outcomes.data.remote.config.NetworkAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideSessionManagerProvider.get(), singletonC.provideNetworkManagerProvider.get());

        case 13: // com.melletor.mobile.bos.eurobet.domain.impl.BrowserManagerImpl 
        return (T) new BrowserManagerImpl();

        case 14: // com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration 
        // Recovery models take no arguments; cases 14 to 16 simply construct them.
        return (T) new RecoveryModuleConfiguration();

        case 15: // com.mibetia.recoverypassword.data.models.RecoverySession 
        return (T) new RecoverySession();

        case 16: // com.mibetia.recoverypassword.data.models.RecoveryDataConfiguration 
        return (T) new RecoveryDataConfiguration();

        case 17: // com.mibetia.android.sport.calcioggi.data.repo.CalcioOggiRepository 
        // CalcioOggi repository over the cached remote services of case 18, which read provider 3
        // (case 19).
        return (T) new CalcioOggiRepository(singletonC.calcioOggiRemoteServicesProvider.get());

        case 18: // com.mibetia.android.sport.calcioggi.data.remote.apiservice.RemoteServices 
        return (T) new com.mibetia.android.sport.calcioggi.data.remote.apiservice.RemoteServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNetworkConfigurationProvider3.get());

        case 19: // com.mibetia.android.sport.calcioggi.data.remote.config.NetworkAppConfig 
        return (T) new com.mibetia.android.sport.calcioggi.data.remote.config.NetworkAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideSessionManagerProvider.get(), singletonC.provideNetworkManagerProvider.get());

        case 20: // com.mibetia.android.sport.changepassword.data.remote.service.RemoteServices 
        // Change-password remote services use provider 4, the cached configuration from case 21.
        return (T) new com.mibetia.android.sport.changepassword.data.remote.service.RemoteServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNetworkConfigurationProvider4.get());

        case 21: // com.mibetia.android.sport.changepassword.data.remote.config.NetworkAppConfig 
        return (T) new com.mibetia.android.sport.changepassword.data.remote.config.NetworkAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideSessionManagerProvider.get(), singletonC.provideNetworkManagerProvider.get());

        case 22: // com.mibetia.android.sport.tickets.data.repo.TicketRepository 
        // Tickets repository over case 23's remote services, which read provider 5 (case 24).
        return (T) new TicketRepository(singletonC.ticketsRemoteServicesProvider.get());

        case 23: // com.mibetia.android.sport.tickets.data.remote.apiservice.RemoteServices 
        return (T) new com.mibetia.android.sport.tickets.data.remote.apiservice.RemoteServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNetworkConfigurationProvider5.get());

        case 24: // com.mibetia.android.sport.tickets.data.remote.config.NetworkAppConfig 
        return (T) new com.mibetia.android.sport.tickets.data.remote.config.NetworkAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideSessionManagerProvider.get(), singletonC.provideNetworkManagerProvider.get());

        case 25: // com.mibetia.recoverypassword.data.repo.RecoveryDataRepository 
        // Two-step build. RecoveryDataRepository_Factory.newInstance runs the constructor with the
        // cached recovery RemoteServices from case 26, then injectRecoveryDataRepository sets the
        // configuration and session from cases 14 and 15.
        return (T) singletonC.injectRecoveryDataRepository(RecoveryDataRepository_Factory.newInstance(singletonC.recoveryRemoteServicesProvider.get()));

        case 26: // com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices 
        // Uses provider 6, the cached RPNetworkAppConfig from case 27.
        return (T) new com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNetworkConfigurationProvider6.get());

        case 27: // com.mibetia.recoverypassword.data.remote.config.RPNetworkAppConfig 
        // Unlike the five NetworkAppConfig cases, this configuration takes only the Context, with
        // no session or network manager.
        return (T) new RPNetworkAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Any id outside 0 to 27 throws AssertionError carrying that id. Ids come only from
        // initialize, so reaching this means initialize and this switch no longer agree.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Takes no inputs; build creates a fresh retained component tied to the root.
   */
  private static final class ActivityRetainedCBuilder implements BosApplicationStartupManager_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(
        DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public BosApplicationStartupManager_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Requires a Service before build: call service(s) first, then build().
   */
  private static final class ServiceCBuilder implements BosApplicationStartupManager_HiltComponents.ServiceC.Builder {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(
        DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once with a NullPointerException instead of failing later in build.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BosApplicationStartupManager_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service was never called, so a component is never built
      // without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builder for components of views inside fragments. It carries all three ancestors, so the built
   * component can reach root, retained, activity and fragment bindings.
   */
  private static final class ViewWithFragmentCBuilder implements BosApplicationStartupManager_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(
        DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BosApplicationStartupManager_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException when view was not set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder. It carries the activity component, so
   * fragment injection can reach the Activity and that activity's cached RecaptchaController.
   */
  private static final class FragmentCBuilder implements BosApplicationStartupManager_HiltComponents.FragmentC.Builder {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(
        DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here with a NullPointerException, and build then relies on the field
      // being set.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BosApplicationStartupManager_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each fragment gets its own FragmentCImpl, but every fragment built through one activity's
      // builder shares that activity's ActivityCImpl.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for plain view components. These hang directly off an activity component, so they can
   * inject the Activity itself into views.
   */
  private static final class ViewCBuilder implements BosApplicationStartupManager_HiltComponents.ViewC.Builder {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BosApplicationStartupManager_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Built by ActivityCImpl. The handle must be supplied before build, and each build yields a
   * separate ViewModelCImpl bound to that handle.
   */
  private static final class ViewModelCBuilder implements BosApplicationStartupManager_HiltComponents.ViewModelC.Builder {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(
        DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public BosApplicationStartupManager_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle was not provided.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builder for the per-activity component, reached from
   * ActivityRetainedCImpl.activityComponentBuilder.
   */
  private static final class ActivityCBuilder implements BosApplicationStartupManager_HiltComponents.ActivityC.Builder {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(
        DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BosApplicationStartupManager_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new RecaptchaModule is made for each activity component, so the cached
      // RecaptchaController is scoped to one activity and not shared across activities.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, new RecaptchaModule(), activity);
    }
  }

  /**
   * Holds references to all of its ancestors and declares no injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends BosApplicationStartupManager_HiltComponents.ViewWithFragmentC {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(
        DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. Its public inject methods forward to private helpers that fill the
   * fragment's fields from root-cached providers and, for a few fragments, from the activity
   * component.
   */
  private static final class FragmentCImpl extends BosApplicationStartupManager_HiltComponents.FragmentC {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so fragment view models are created from the same key
     * set and the same builder type as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself along as fragmentCImpl, so views created in this fragment link back to it.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each override hands the fragment to a matching private helper whose name ends in 2. The
     * helper returns the instance, and the override ignores that return value.
     */
    @Override
    public void injectBookingBetSharingDialogFragment(
        BookingBetSharingDialogFragment bookingBetSharingDialogFragment) {
      injectBookingBetSharingDialogFragment2(bookingBetSharingDialogFragment);
    }

    @Override
    public void injectBookingHomeFragment(BookingHomeFragment bookingHomeFragment) {
      injectBookingHomeFragment2(bookingHomeFragment);
    }

    /**
     * Leaves the fragment unchanged; no fields are injected for it here.
     */
    @Override
    public void injectBookingListFragment(BookingListFragment bookingListFragment) {
    }

    @Override
    public void injectBookingMultiplaFragment(BookingMultiplaFragment bookingMultiplaFragment) {
      injectBookingMultiplaFragment2(bookingMultiplaFragment);
    }

    @Override
    public void injectBookingSistemaFragment(BookingSistemaFragment bookingSistemaFragment) {
      injectBookingSistemaFragment2(bookingSistemaFragment);
    }

    @Override
    public void injectCalcioOggiCategoryFragment(
        CalcioOggiCategoryFragment calcioOggiCategoryFragment) {
      injectCalcioOggiCategoryFragment2(calcioOggiCategoryFragment);
    }

    @Override
    public void injectCalcioOggiEventDetail(CalcioOggiEventDetail calcioOggiEventDetail) {
      injectCalcioOggiEventDetail2(calcioOggiEventDetail);
    }

    @Override
    public void injectCalcioOggiHomeFragment(CalcioOggiHomeFragment calcioOggiHomeFragment) {
    }

    @Override
    public void injectCalcioOggiListFragment(CalcioOggiListFragment calcioOggiListFragment) {
      injectCalcioOggiListFragment2(calcioOggiListFragment);
    }

    @Override
    public void injectPromoDialog(PromoDialog promoDialog) {
      injectPromoDialog2(promoDialog);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectEventLiveDetailFragment(EventLiveDetailFragment eventLiveDetailFragment) {
    }

    @Override
    public void injectPlacedBetSharingDialog(PlacedBetSharingDialog placedBetSharingDialog) {
    }

    @Override
    public void injectPropostaDiGiocoFragment(PropostaDiGiocoFragment propostaDiGiocoFragment) {
    }

    @Override
    public void injectSubgameSelectionDialogFragment(
        SubgameSelectionDialogFragment subgameSelectionDialogFragment) {
      injectSubgameSelectionDialogFragment2(subgameSelectionDialogFragment);
    }

    @Override
    public void injectLiveDialog(LiveDialog liveDialog) {
    }

    @Override
    public void injectMultiesitoDialog(MultiesitoDialog multiesitoDialog) {
      injectMultiesitoDialog2(multiesitoDialog);
    }

    @Override
    public void injectHomeTicketsFragment(HomeTicketsFragment homeTicketsFragment) {
      injectHomeTicketsFragment2(homeTicketsFragment);
    }

    @Override
    public void injectMultipleDetailsFragment(MultipleDetailsFragment multipleDetailsFragment) {
      injectMultipleDetailsFragment2(multipleDetailsFragment);
    }

    @Override
    public void injectSystemDetailFragment(SystemDetailFragment systemDetailFragment) {
      injectSystemDetailFragment2(systemDetailFragment);
    }

    @Override
    public void injectRecoverPassInputFragment(RecoverPassInputFragment recoverPassInputFragment) {
      injectRecoverPassInputFragment2(recoverPassInputFragment);
    }

    @Override
    public void injectRecoverPassOtpFragment(RecoverPassOtpFragment recoverPassOtpFragment) {
    }

    @Override
    public void injectRecoverPassOtpOptionFragment(
        RecoverPassOtpOptionFragment recoverPassOtpOptionFragment) {
      injectRecoverPassOtpOptionFragment2(recoverPassOtpOptionFragment);
    }

    @Override
    public void injectRecoverUsernameInputFragment(
        RecoverUsernameInputFragment recoverUsernameInputFragment) {
      injectRecoverUsernameInputFragment2(recoverUsernameInputFragment);
    }

    @Override
    public void injectRecoveryPasswordFragment(RecoveryPasswordFragment recoveryPasswordFragment) {
      injectRecoveryPasswordFragment2(recoveryPasswordFragment);
    }

    @Override
    public void injectRecoveryUsernameFragment(RecoveryUsernameFragment recoveryUsernameFragment) {
      injectRecoveryUsernameFragment2(recoveryUsernameFragment);
    }

    @Override
    public void injectResetPassConfirmFragment(ResetPassConfirmFragment resetPassConfirmFragment) {
      injectResetPassConfirmFragment2(resetPassConfirmFragment);
    }

    @Override
    public void injectResetPassFragment(ResetPassFragment resetPassFragment) {
      injectResetPassFragment2(resetPassFragment);
    }

    @Override
    public void injectResetUsernameConfirmFragment(
        ResetUsernameConfirmFragment resetUsernameConfirmFragment) {
    }

    @Override
    public void injectVirtualHomeFragment(VirtualHomeFragment virtualHomeFragment) {
      injectVirtualHomeFragment2(virtualHomeFragment);
    }

    @Override
    public void injectTrackBetMultiplaDetail(TrackBetMultiplaDetail trackBetMultiplaDetail) {
      injectTrackBetMultiplaDetail2(trackBetMultiplaDetail);
    }

    @Override
    public void injectTrackBetSistemaDetail(TrackBetSistemaDetail trackBetSistemaDetail) {
    }

    /**
     * Sets the one cached session manager into the dialog; the returned value is the argument
     * itself.
     */
    @CanIgnoreReturnValue
    private BookingBetSharingDialogFragment injectBookingBetSharingDialogFragment2(
        BookingBetSharingDialogFragment instance) {
      BookingBetSharingDialogFragment_MembersInjector.injectSessionManager(instance, singletonC.provideSessionManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookingHomeFragment injectBookingHomeFragment2(BookingHomeFragment instance) {
      BookingHomeFragment_MembersInjector.injectBetslipManager(instance, singletonC.provideBetslipManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookingMultiplaFragment injectBookingMultiplaFragment2(
        BookingMultiplaFragment instance) {
      // Sets the reservation manager, then the betslip manager, then the session manager. All
      // three are root singletons, so the order does not change which objects are set.
      BookingMultiplaFragment_MembersInjector.injectReservationManager(instance, singletonC.reservationManagerProvider.get());
      BookingMultiplaFragment_MembersInjector.injectBetslipManager(instance, singletonC.provideBetslipManagerProvider.get());
      BookingMultiplaFragment_MembersInjector.injectSessionManager(instance, singletonC.provideSessionManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookingSistemaFragment injectBookingSistemaFragment2(BookingSistemaFragment instance) {
      BookingSistemaFragment_MembersInjector.injectReservationManager(instance, singletonC.reservationManagerProvider.get());
      BookingSistemaFragment_MembersInjector.injectBetslipManager(instance, singletonC.provideBetslipManagerProvider.get());
      BookingSistemaFragment_MembersInjector.injectSessionManager(instance, singletonC.provideSessionManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalcioOggiCategoryFragment injectCalcioOggiCategoryFragment2(
        CalcioOggiCategoryFragment instance) {
      CalcioOggiCategoryFragment_MembersInjector.injectBetslipManager(instance, singletonC.provideBetslipManagerProvider.get());
      // Injects the Activity held by the activity component, so the fragment gets its host
      // Activity rather than the application Context.
      CalcioOggiCategoryFragment_MembersInjector.injectActivityContext(instance, activityCImpl.activity);
      return instance;
    }

    @CanIgnoreReturnValue
    private CalcioOggiEventDetail injectCalcioOggiEventDetail2(CalcioOggiEventDetail instance) {
      // Same three shared managers that CalcioOggiListFragment and PromoDialog receive below, each
      // read from its DoubleCheck wrapper.
      CalcioOggiEventDetail_MembersInjector.injectSessionManager(instance, singletonC.provideSessionManagerProvider.get());
      CalcioOggiEventDetail_MembersInjector.injectAdobeManager(instance, singletonC.provideAdoveManagerProvider.get());
      CalcioOggiEventDetail_MembersInjector.injectPromoManager(instance, singletonC.providePromoManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalcioOggiListFragment injectCalcioOggiListFragment2(CalcioOggiListFragment instance) {
      CalcioOggiListFragment_MembersInjector.injectSessionManager(instance, singletonC.provideSessionManagerProvider.get());
      CalcioOggiListFragment_MembersInjector.injectAdobeManager(instance, singletonC.provideAdoveManagerProvider.get());
      CalcioOggiListFragment_MembersInjector.injectPromoManager(instance, singletonC.providePromoManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PromoDialog injectPromoDialog2(PromoDialog instance) {
      PromoDialog_MembersInjector.injectPromoManager(instance, singletonC.providePromoManagerProvider.get());
      PromoDialog_MembersInjector.injectSessionManager(instance, singletonC.provideSessionManagerProvider.get());
      PromoDialog_MembersInjector.injectAdobeManager(instance, singletonC.provideAdoveManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectSessionManager(instance, singletonC.provideSessionManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SubgameSelectionDialogFragment injectSubgameSelectionDialogFragment2(
        SubgameSelectionDialogFragment instance) {
      SubgameSelectionDialogFragment_MembersInjector.injectBetslipManager(instance, singletonC.provideBetslipManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MultiesitoDialog injectMultiesitoDialog2(MultiesitoDialog instance) {
      MultiesitoDialog_MembersInjector.injectBetslipManager(instance, singletonC.provideBetslipManagerProvider.get());
      // Also receives the cached OutcomesRepository, built on first use through cases 10, 11 and
      // 12.
      MultiesitoDialog_MembersInjector.injectRepository(instance, singletonC.outcomesRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeTicketsFragment injectHomeTicketsFragment2(HomeTicketsFragment instance) {
      // Four managers from the root. Among the inject helpers here, only this fragment receives
      // the browser manager.
      HomeTicketsFragment_MembersInjector.injectAdobeManager(instance, singletonC.provideAdoveManagerProvider.get());
      HomeTicketsFragment_MembersInjector.injectPromoManager(instance, singletonC.providePromoManagerProvider.get());
      HomeTicketsFragment_MembersInjector.injectBrowserManager(instance, singletonC.provideBrowserManagerProvider.get());
      HomeTicketsFragment_MembersInjector.injectSessionManager(instance, singletonC.provideSessionManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MultipleDetailsFragment injectMultipleDetailsFragment2(
        MultipleDetailsFragment instance) {
      MultipleDetailsFragment_MembersInjector.injectSessionManager(instance, singletonC.provideSessionManagerProvider.get());
      MultipleDetailsFragment_MembersInjector.injectAdobeManager(instance, singletonC.provideAdoveManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SystemDetailFragment injectSystemDetailFragment2(SystemDetailFragment instance) {
      SystemDetailFragment_MembersInjector.injectAdobeManager(instance, singletonC.provideAdoveManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecoverPassInputFragment injectRecoverPassInputFragment2(
        RecoverPassInputFragment instance) {
      // The controller comes from the activity component and is cached per activity.
      // RecoverUsernameInputFragment in the same activity gets the same controller object.
      RecoverPassInputFragment_MembersInjector.injectRecaptchaController(instance, activityCImpl.provideRacaptchaControllerProvider.get());
      RecoverPassInputFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      RecoverPassInputFragment_MembersInjector.injectRecoverySession(instance, singletonC.recoverySessionProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecoverPassOtpOptionFragment injectRecoverPassOtpOptionFragment2(
        RecoverPassOtpOptionFragment instance) {
      // Gets the same RecoverySession and RecoveryModuleConfiguration objects as the other
      // recovery fragments and the recovery repository.
      RecoverPassOtpOptionFragment_MembersInjector.injectRecoverySession(instance, singletonC.recoverySessionProvider.get());
      RecoverPassOtpOptionFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecoverUsernameInputFragment injectRecoverUsernameInputFragment2(
        RecoverUsernameInputFragment instance) {
      RecoverUsernameInputFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      RecoverUsernameInputFragment_MembersInjector.injectRecaptchaController(instance, activityCImpl.provideRacaptchaControllerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecoveryPasswordFragment injectRecoveryPasswordFragment2(
        RecoveryPasswordFragment instance) {
      RecoveryPasswordFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecoveryUsernameFragment injectRecoveryUsernameFragment2(
        RecoveryUsernameFragment instance) {
      RecoveryUsernameFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResetPassConfirmFragment injectResetPassConfirmFragment2(
        ResetPassConfirmFragment instance) {
      // Unlike its neighbours, this fragment receives RecoveryDataConfiguration (case 16) rather
      // than RecoveryModuleConfiguration.
      ResetPassConfirmFragment_MembersInjector.injectRecoveryConfiguration(instance, singletonC.recoveryDataConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResetPassFragment injectResetPassFragment2(ResetPassFragment instance) {
      ResetPassFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VirtualHomeFragment injectVirtualHomeFragment2(VirtualHomeFragment instance) {
      // Both configurations come straight from static VirtualModule factory methods with no
      // caching in this class, so each injection calls the factories again.
      VirtualHomeFragment_MembersInjector.injectVirtualMultipleConfig(instance, VirtualModule_ProvideVirtuaMultipleConfigFactory.provideVirtuaMultipleConfig());
      VirtualHomeFragment_MembersInjector.injectVirtualSystemConfig(instance, VirtualModule_ProvideVirtuaSystemConfigFactory.provideVirtuaSystemConfig());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrackBetMultiplaDetail injectTrackBetMultiplaDetail2(TrackBetMultiplaDetail instance) {
      // Receives the root's single SessionAccountProvider, the same one MainActivity gets.
      TrackBetMultiplaDetail_MembersInjector.injectSessionAccountProvider(instance, singletonC.sessionAccountProvider.get());
      return instance;
    }
  }

  /**
   * Per-view component under an activity; it injects outcome views with the shared betslip
   * manager.
   */
  private static final class ViewCImpl extends BosApplicationStartupManager_HiltComponents.ViewC {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectBaseSingleBetOutcomeView(BaseSingleBetOutcomeView baseSingleBetOutcomeView) {
      injectBaseSingleBetOutcomeView2(baseSingleBetOutcomeView);
    }

    @Override
    public void injectOutcomeContainerView(OutcomeContainerView outcomeContainerView) {
      injectOutcomeContainerView2(outcomeContainerView);
    }

    @CanIgnoreReturnValue
    private BaseSingleBetOutcomeView injectBaseSingleBetOutcomeView2(
        BaseSingleBetOutcomeView instance) {
      // The betslip manager is the root singleton, the same instance that the booking and
      // CalcioOggi fragments receive.
      BaseSingleBetOutcomeView_MembersInjector.injectBetslipManager(instance, singletonC.provideBetslipManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OutcomeContainerView injectOutcomeContainerView2(OutcomeContainerView instance) {
      OutcomeContainerView_MembersInjector.injectBetslipManager(instance, singletonC.provideBetslipManagerProvider.get());
      // The Activity comes from the parent activity component, the one that was passed to
      // ActivityCBuilder.activity.
      OutcomeContainerView_MembersInjector.injectActivityContext(instance, activityCImpl.activity);
      return instance;
    }
  }

  /**
   * Per-activity component. It stores the Activity and a RecaptchaModule, owns the activity-scoped
   * RecaptchaController provider, makes fragment, view and view-model builders, and supplies the
   * view-model factory.
   */
  private static final class ActivityCImpl extends BosApplicationStartupManager_HiltComponents.ActivityC {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Cached per activity once initialize has run; it is null until then.
     */
    private Provider<RecaptchaController> provideRacaptchaControllerProvider;

    private final RecaptchaModule recaptchaModule;

    /**
     * The Activity this component was built for, read directly by fragment and view inject helpers
     * that need an activity context.
     */
    private final Activity activity;

    private ActivityCImpl(DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, RecaptchaModule recaptchaModuleParam,
        Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.recaptchaModule = recaptchaModuleParam;
      this.activity = activityParam;
      // The module and activity are stored first, since the provider made in initialize reads
      // recaptchaModule when get runs.
      initialize(recaptchaModuleParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecaptchaModule recaptchaModuleParam,
        final Activity activityParam) {
      // Wrapped in DoubleCheck, so the first fragment asking for a controller creates it from
      // recaptchaModule and later requests within this activity reuse it.
      this.provideRacaptchaControllerProvider = DoubleCheck.provider(new SwitchingProvider<RecaptchaController>(singletonC, activityRetainedCImpl, activityCImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on every call from the Application, the ten view-model keys and a
      // fresh ViewModelCBuilder. That builder carries the retained component, not this activity
      // component, so view models cannot reach activity-scoped bindings such as the
      // RecaptchaController.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Ten keys, one for each entry of ViewModelCImpl.getHiltViewModelMap; newSetBuilder(10)
      // presizes the set for exactly these ten adds. Adding a view model means adding it both here
      // and in that map, or the two will disagree.
      return SetBuilder.<String>newSetBuilder(10).add(BookingBetSharingDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BookingListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CalcioOggiEventsFragViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DettaglioMultiplaViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlacedBetSharingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PromoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RicercaBigliettiViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Another route to a view-model builder, again tied to the retained component.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Leaves the activity unchanged; no fields are injected for it.
     */
    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
    }

    @Override
    public void injectLiveActivity(LiveActivity liveActivity) {
    }

    @Override
    public void injectNewHomeActivity(NewHomeActivity newHomeActivity) {
    }

    @Override
    public void injectPalinsestoActivity(PalinsestoActivity palinsestoActivity) {
    }

    @Override
    public void injectPropostaDiGiocoActivity(PropostaDiGiocoActivity propostaDiGiocoActivity) {
    }

    @Override
    public void injectSchedinaActivity(SchedinaActivity schedinaActivity) {
    }

    @Override
    public void injectSearchTicketActivity(SearchTicketActivity searchTicketActivity) {
    }

    @Override
    public void injectTrackBetActivity(TrackBetActivity trackBetActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Sets the session account provider twice, first through BaseActivity_MembersInjector and then
     * through MainActivity_MembersInjector. Both calls pass the same cached instance.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectSessionAccountProvider(instance, singletonC.sessionAccountProvider.get());
      MainActivity_MembersInjector.injectSessionAccountProvider(instance, singletonC.sessionAccountProvider.get());
      return instance;
    }

    /**
     * Activity-level switch with a single binding, id 0; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mibetia.recaptcha.controller.RecaptchaController 
          // Delegates to the module's provider method with this activity's RecaptchaModule;
          // caching comes from the DoubleCheck around this provider.
          return (T) RecaptchaModule_ProvideRacaptchaControllerFactory.provideRacaptchaController(activityCImpl.recaptchaModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-model component: one instance per build of ViewModelCBuilder, holding the
   * SavedStateHandle given there and one provider per supported view model.
   */
  private static final class ViewModelCImpl extends BosApplicationStartupManager_HiltComponents.ViewModelC {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Passed only into BookingBetSharingDialogViewModel and PlacedBetSharingViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    private Provider<BookingBetSharingDialogViewModel> bookingBetSharingDialogViewModelProvider;

    private Provider<BookingListViewModel> bookingListViewModelProvider;

    private Provider<CalcioOggiEventsFragViewModel> calcioOggiEventsFragViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<DettaglioMultiplaViewModel> dettaglioMultiplaViewModelProvider;

    private Provider<PlacedBetSharingViewModel> placedBetSharingViewModelProvider;

    private Provider<PromoViewModel> promoViewModelProvider;

    private Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider;

    private Provider<RecoverUsernameViewModel> recoverUsernameViewModelProvider;

    private Provider<RicercaBigliettiViewModel> ricercaBigliettiViewModelProvider;

    private ViewModelCImpl(DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new data source on each call, wrapping the root's cached change-password
     * RemoteServices.
     */
    private ChangePasswordRemoteDataSourceImpl changePasswordRemoteDataSourceImpl() {
      return new ChangePasswordRemoteDataSourceImpl(singletonC.changePasswordRemoteServicesProvider.get());
    }

    /**
     * Builds a new repository and data source on each call; ChangePasswordViewModel is its only
     * caller here.
     */
    private ChangePasswordRepositoryImpl changePasswordRepositoryImpl() {
      return new ChangePasswordRepositoryImpl(changePasswordRemoteDataSourceImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // These providers are not wrapped in DoubleCheck, so every get builds a new view model. Ids
      // 0 to 9 must match the cases in the nested switch.
      this.bookingBetSharingDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.bookingListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.calcioOggiEventsFragViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.dettaglioMultiplaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.placedBetSharingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.promoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.recoverPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.recoverUsernameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.ricercaBigliettiViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
    }

    /**
     * Maps each view model's fully qualified class name to its provider, building a new map on
     * each call.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Ten entries, matching the ten keys in ActivityCImpl.getViewModelKeys. A class name missing
      // here has no provider in this component.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put("com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel", ((Provider) bookingBetSharingDialogViewModelProvider)).put("com.mibetia.android.sport.booking.presentation.viewmodel.BookingListViewModel", ((Provider) bookingListViewModelProvider)).put("com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel", ((Provider) calcioOggiEventsFragViewModelProvider)).put("com.mibetia.android.sport.changepassword.presentation.viewmodel.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel", ((Provider) dettaglioMultiplaViewModelProvider)).put("com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel", ((Provider) placedBetSharingViewModelProvider)).put("com.mibetia.android.sport.calcioggi.presentation.viewmodel.PromoViewModel", ((Provider) promoViewModelProvider)).put("com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel", ((Provider) recoverPasswordViewModelProvider)).put("com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel", ((Provider) recoverUsernameViewModelProvider)).put("com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel", ((Provider) ricercaBigliettiViewModelProvider)).build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new view model. Shared dependencies come from the root's cached
        // providers, and per-instance ones come from viewModelCImpl.
        switch (id) {
          case 0: // com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel 
          return (T) new BookingBetSharingDialogViewModel(viewModelCImpl.savedStateHandle, singletonC.provideSessionManagerProvider.get());

          case 1: // com.mibetia.android.sport.booking.presentation.viewmodel.BookingListViewModel 
          return (T) new BookingListViewModel(singletonC.reservationManagerProvider.get());

          case 2: // com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel 
          return (T) new CalcioOggiEventsFragViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.calcioOggiRepositoryProvider.get());

          case 3: // com.mibetia.android.sport.changepassword.presentation.viewmodel.ChangePasswordViewModel 
          // The only case that calls a per-instance builder: changePasswordRepositoryImpl makes a
          // fresh repository and data source for this view model.
          return (T) new ChangePasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.changePasswordRepositoryImpl(), singletonC.provideSessionManagerProvider.get());

          case 4: // com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel 
          return (T) new DettaglioMultiplaViewModel(singletonC.ticketRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 5: // com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel 
          return (T) new PlacedBetSharingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 6: // com.mibetia.android.sport.calcioggi.presentation.viewmodel.PromoViewModel 
          return (T) new PromoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.calcioOggiRepositoryProvider.get());

          case 7: // com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel 
          // RecoverPasswordViewModel and RecoverUsernameViewModel share the cached
          // RecoveryDataRepository, and so also its configuration and session.
          return (T) new RecoverPasswordViewModel(singletonC.recoveryDataRepositoryProvider.get());

          case 8: // com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel 
          return (T) new RecoverUsernameViewModel(singletonC.recoveryDataRepositoryProvider.get());

          case 9: // com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel 
          return (T) new RicercaBigliettiViewModel(singletonC.ticketRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // Ids above 9 throw AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component, one per retainedComponentBuilder().build(). It owns a cached
   * ActivityRetainedLifecycle and is the parent of activity and view-model components.
   */
  private static final class ActivityRetainedCImpl extends BosApplicationStartupManager_HiltComponents.ActivityRetainedC {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(
        DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached, so every request on this retained component returns one lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through
      // ActivityRetainedComponentManager_Lifecycle_Factory, and later calls return that object.
      return lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component that links only to the root and declares no bindings or inject methods.
   */
  private static final class ServiceCImpl extends BosApplicationStartupManager_HiltComponents.ServiceC {
    private final DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerBosApplicationStartupManager_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Collects the one required module; the other setters only check their argument.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected at once with a NullPointerException.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Deprecated no-op that checks the argument is non-null and returns this without storing it.
     * The built component is the same whether or not it is called.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_InterfaceModule(
        HiltWrapper_InterfaceModule hiltWrapper_InterfaceModule) {
      Preconditions.checkNotNull(hiltWrapper_InterfaceModule);
      return this;
    }

    /**
     * These overloads differ only in the package of the module type, and each behaves like the one
     * above.
     */
    @Deprecated
    public Builder hiltWrapper_InterfaceModule(
        com.mibetia.android.sport.calcioggi.domain.di.HiltWrapper_InterfaceModule hiltWrapper_InterfaceModule) {
      Preconditions.checkNotNull(hiltWrapper_InterfaceModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_InterfaceModule(
        com.mibetia.android.sport.changepassword.di.HiltWrapper_InterfaceModule hiltWrapper_InterfaceModule) {
      Preconditions.checkNotNull(hiltWrapper_InterfaceModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_InterfaceModule(
        com.mibetia.android.sport.outcomes.domain.HiltWrapper_InterfaceModule hiltWrapper_InterfaceModule) {
      Preconditions.checkNotNull(hiltWrapper_InterfaceModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_InterfaceModule(
        com.mibetia.android.sport.tickets.domain.di.HiltWrapper_InterfaceModule hiltWrapper_InterfaceModule) {
      Preconditions.checkNotNull(hiltWrapper_InterfaceModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_InterfaceModule(
        com.mibetia.recoverypassword.domain.di.HiltWrapper_InterfaceModule hiltWrapper_InterfaceModule) {
      Preconditions.checkNotNull(hiltWrapper_InterfaceModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_InterfaceModule(
        com.melletor.mobile.bos.eurobet.domain.di.HiltWrapper_InterfaceModule hiltWrapper_InterfaceModule) {
      Preconditions.checkNotNull(hiltWrapper_InterfaceModule);
      return this;
    }

    /**
     * Also only null-checked. VirtualModule providers are called statically in FragmentCImpl, so
     * no module instance is needed.
     */
    @Deprecated
    public Builder virtualModule(VirtualModule virtualModule) {
      Preconditions.checkNotNull(virtualModule);
      return this;
    }

    public BosApplicationStartupManager_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set; otherwise it
      // builds the root, whose constructor runs initialize.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBosApplicationStartupManager_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
