/*
 * Declares the Dagger component tree that Hilt uses to inject this app's activities, fragments,
 * views, services and ViewModels. SingletonC is the root; each builder module at the bottom names
 * one subcomponent, and installing that module in a parent makes the named component its child.
 * The result is SingletonC → ActivityRetainedC → (ActivityC → FragmentC → ViewWithFragmentC,
 * ActivityC → ViewC) and ActivityRetainedC → ViewModelC, with ServiceC under SingletonC. Each
 * child sees all of its ancestors' bindings. Hilt's runtime managers reach a child's builder
 * through the entry point interface its parent implements.
 */
package com.melletor.mobile.bos.eurobet.util;

import com.mibetia.android.sport.booking.domain.di.HiltWrapper_InterfaceModule;
import com.mibetia.android.sport.booking.domain.usecase.MultipleReservationUseCase;
import com.mibetia.android.sport.booking.domain.usecase.SystemReservationUseCase;
import com.mibetia.android.sport.booking.presentation.ui.BookingBetSharingDialogFragment_GeneratedInjector;
import com.mibetia.android.sport.booking.presentation.ui.BookingHomeFragment_GeneratedInjector;
import com.mibetia.android.sport.booking.presentation.ui.BookingListFragment_GeneratedInjector;
import com.mibetia.android.sport.booking.presentation.ui.BookingMultiplaFragment_GeneratedInjector;
import com.mibetia.android.sport.booking.presentation.ui.BookingSistemaFragment_GeneratedInjector;
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel_HiltModules;
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingListViewModel_HiltModules;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiCategoryFragment_GeneratedInjector;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiEventDetail_GeneratedInjector;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiHomeFragment_GeneratedInjector;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiListFragment_GeneratedInjector;
import com.mibetia.android.sport.calcioggi.presentation.ui.dialog.PromoDialog_GeneratedInjector;
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel_HiltModules;
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.PromoViewModel_HiltModules;
import com.mibetia.android.sport.changepassword.di.ChangePasswordDataSourceBindingModule;
import com.mibetia.android.sport.changepassword.presentation.ui.ChangePasswordFragment_GeneratedInjector;
import com.mibetia.android.sport.changepassword.presentation.viewmodel.ChangePasswordViewModel_HiltModules;
import com.mibetia.android.sport.core.prematch.ui.SubgameSelectionDialogFragment_GeneratedInjector;
import com.mibetia.android.sport.outcomes.presentation.view.BaseSingleBetOutcomeView_GeneratedInjector;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView_GeneratedInjector;
import com.mibetia.android.sport.outcomes.presentation.view.multiesito.MultiesitoDialog_GeneratedInjector;
import com.mibetia.android.sport.tickets.presentation.ui.SearchTicketActivity_GeneratedInjector;
import com.mibetia.android.sport.tickets.presentation.ui.fragment.HomeTicketsFragment_GeneratedInjector;
import com.mibetia.android.sport.tickets.presentation.ui.fragment.MultipleDetailsFragment_GeneratedInjector;
import com.mibetia.android.sport.tickets.presentation.ui.fragment.SystemDetailFragment_GeneratedInjector;
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel_HiltModules;
import com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel_HiltModules;
import com.mibetia.recoverypassword.domain.di.RecaptchaModule;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassInputFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpOptionFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverUsernameInputFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryPasswordFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryUsernameFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassConfirmFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetUsernameConfirmFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel_HiltModules;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel_HiltModules;
import com.library.virtual.ui.fragment.VirtualHomeFragment_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.antepost.ui.PalinsestoActivity_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.betslip.fragment.PlacedBetSharingDialog_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.betslip.fragment.PropostaDiGiocoFragment_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.betslip.ui.SchedinaActivity_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel_HiltModules;
import com.melletor.mobile.bos.eurobet.domain.di.VirtualModule;
import com.melletor.mobile.bos.eurobet.home.ui.NewHomeActivity_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.live.fragment.EventLiveDetailFragment_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.live.ui.LiveActivity_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.main.external.PropostaDiGiocoActivity_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.main.external.changepassword.ChangePasswordActivity_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.TrackBetActivity_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.TrackBetMultiplaDetail_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.TrackBetSistemaDetail_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity_GeneratedInjector;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialog_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Namespace holder only: the nested abstract components and modules are what Dagger reads and
 * implements, and the outer class itself holds no state.
 */
public final class BosApplicationStartupManager_HiltComponents {
  /**
   * Private so the holder is never instantiated; everything useful is a static nested type.
   */
  private BosApplicationStartupManager_HiltComponents() {
  }

  /**
   * Activity-level component, created once per activity through its Builder. Because
   * RecaptchaModule is installed here and not in SingletonC, its bindings are visible only to
   * activities and their fragments and views. Every activity injected by Hilt must have its
   * _GeneratedInjector listed below. Without it, Dagger adds no inject method for that activity,
   * and the cast Hilt makes from this component to the injector interface fails at runtime.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          RecaptchaModule.class}
  )
  public static abstract class ActivityC implements
      // -- Entry point inject methods for activities in this component--
      SearchTicketActivity_GeneratedInjector,
      // -- Entry point inject methods for activities in this component--
      PalinsestoActivity_GeneratedInjector,
      // -- Entry point inject methods for activities in this component--
      SchedinaActivity_GeneratedInjector,
      // -- Entry point inject methods for activities in this component--
      NewHomeActivity_GeneratedInjector,
      // -- Entry point inject methods for activities in this component--
      LiveActivity_GeneratedInjector,
      // -- Entry point inject methods for activities in this component--
      PropostaDiGiocoActivity_GeneratedInjector,
      // -- Entry point inject methods for activities in this component--
      ChangePasswordActivity_GeneratedInjector,
      // -- Entry point inject methods for activities in this component--
      TrackBetActivity_GeneratedInjector,
      // -- Entry point inject methods for activities in this component--
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's ActivityComponentManager obtains this builder through the ActivityComponentBuilder
    // type bound in ActivityCBuilderModule, so it never refers to ActivityC directly.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Service-level component with no modules and no injectors of its own. A service resolved here
   * can use only the bindings inherited from SingletonC.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Reached by ServiceComponentManager through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component for views injected by Hilt. It is a child of ActivityC through ViewCBuilderModule,
   * so these two views receive activity and singleton bindings but nothing from a fragment. A view
   * needing fragment bindings belongs in ViewWithFragmentC instead.
   */
  @Subcomponent
  public static abstract class ViewC implements BaseSingleBetOutcomeView_GeneratedInjector,
      OutcomeContainerView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Returned to ViewComponentManager via the ViewComponentBuilderEntryPoint that ActivityC
     * implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel-level component, a child of ActivityRetainedC. Each ViewModel's BindsModule here
   * provides the binding that builds it. The same ten ViewModels also have a KeyModule installed
   * in ActivityRetainedC, so a new ViewModel must be added to both lists.
   * ChangePasswordDataSourceBindingModule lives here, so its bindings exist only while building
   * ViewModels.
   */
  @Subcomponent(
      modules = {
          BookingBetSharingDialogViewModel_HiltModules.BindsModule.class,
          BookingListViewModel_HiltModules.BindsModule.class,
          CalcioOggiEventsFragViewModel_HiltModules.BindsModule.class,
          ChangePasswordDataSourceBindingModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          DettaglioMultiplaViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          PlacedBetSharingViewModel_HiltModules.BindsModule.class,
          PromoViewModel_HiltModules.BindsModule.class,
          RecoverPasswordViewModel_HiltModules.BindsModule.class,
          RecoverUsernameViewModel_HiltModules.BindsModule.class,
          RicercaBigliettiViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory uses this builder to create a fresh ViewModelC per ViewModel creation,
    // then reads factories through ViewModelFactoriesEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-retained component, a child of SingletonC. In Hilt it outlives individual activity
   * instances across configuration changes, so ActivityC instances created through its builder all
   * share its bindings. It installs the ActivityC and ViewModelC builder modules, which makes both
   * its children. The KeyModules register which ViewModel classes Hilt's factory may create.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ViewModelCBuilderModule.class,
          CalcioOggiEventsFragViewModel_HiltModules.KeyModule.class,
          RecoverPasswordViewModel_HiltModules.KeyModule.class,
          RicercaBigliettiViewModel_HiltModules.KeyModule.class,
          PromoViewModel_HiltModules.KeyModule.class,
          RecoverUsernameViewModel_HiltModules.KeyModule.class,
          BookingBetSharingDialogViewModel_HiltModules.KeyModule.class,
          PlacedBetSharingViewModel_HiltModules.KeyModule.class,
          BookingListViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          DettaglioMultiplaViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained via the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC through FragmentCBuilderModule. It sees
   * activity, retained and singleton bindings, but not ViewModel-only ones. Each fragment or
   * dialog listed here gets an inject method; omitting one breaks that fragment's injection at
   * runtime. The FragmentEntryPoint supplies the default ViewModel factory used by these
   * fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements BookingBetSharingDialogFragment_GeneratedInjector,
      BookingHomeFragment_GeneratedInjector,
      BookingListFragment_GeneratedInjector,
      BookingMultiplaFragment_GeneratedInjector,
      BookingSistemaFragment_GeneratedInjector,
      CalcioOggiCategoryFragment_GeneratedInjector,
      CalcioOggiEventDetail_GeneratedInjector,
      CalcioOggiHomeFragment_GeneratedInjector,
      CalcioOggiListFragment_GeneratedInjector,
      PromoDialog_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      SubgameSelectionDialogFragment_GeneratedInjector,
      MultiesitoDialog_GeneratedInjector,
      HomeTicketsFragment_GeneratedInjector,
      MultipleDetailsFragment_GeneratedInjector,
      SystemDetailFragment_GeneratedInjector,
      RecoverPassInputFragment_GeneratedInjector,
      RecoverPassOtpFragment_GeneratedInjector,
      RecoverPassOtpOptionFragment_GeneratedInjector,
      RecoverUsernameInputFragment_GeneratedInjector,
      RecoveryPasswordFragment_GeneratedInjector,
      RecoveryUsernameFragment_GeneratedInjector,
      ResetPassConfirmFragment_GeneratedInjector,
      ResetPassFragment_GeneratedInjector,
      ResetUsernameConfirmFragment_GeneratedInjector,
      VirtualHomeFragment_GeneratedInjector,
      PlacedBetSharingDialog_GeneratedInjector,
      PropostaDiGiocoFragment_GeneratedInjector,
      EventLiveDetailFragment_GeneratedInjector,
      TrackBetMultiplaDetail_GeneratedInjector,
      TrackBetSistemaDetail_GeneratedInjector,
      LiveDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager reaches this builder through the FragmentComponentBuilderEntryPoint
    // that ActivityC implements.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views that need fragment bindings, a child of FragmentC through
   * ViewWithFragmentCBuilderModule. It lists no injectors, so no such view is currently
   * registered.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained via the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_InterfaceModule.class,
          com.mibetia.android.sport.calcioggi.domain.di.HiltWrapper_InterfaceModule.class,
          com.mibetia.android.sport.changepassword.di.HiltWrapper_InterfaceModule.class,
          com.mibetia.android.sport.outcomes.domain.HiltWrapper_InterfaceModule.class,
          com.mibetia.android.sport.tickets.domain.di.HiltWrapper_InterfaceModule.class,
          com.mibetia.recoverypassword.domain.di.HiltWrapper_InterfaceModule.class,
          com.melletor.mobile.bos.eurobet.domain.di.HiltWrapper_InterfaceModule.class,
          VirtualModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements MultipleReservationUseCase.MultipleReservationUseCaseEntryPoint,
      SystemReservationUseCase.SystemReservationUseCaseEntryPoint,
      BosApplicationStartupManager_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installing this module in ActivityRetainedC is what makes ActivityC its child; the module has
   * no other use.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes the concrete builder as Hilt's generic ActivityComponentBuilder, the only type the
     * runtime managers request.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the retained builder to the type Hilt's ActivityRetainedComponentManager looks up.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC a child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager request ServiceComponentBuilder without naming ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, which places ViewC below activities rather than fragments.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the concrete view builder to Hilt's ViewComponentBuilder type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModels sit beside activities, not under them, and
   * cannot see activity bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the concrete ViewModel builder to the ViewModelComponentBuilder type that
     * HiltViewModelFactory uses.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes every FragmentC a child of an activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds the concrete fragment builder to Hilt's FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which nests ViewWithFragmentC under fragments.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the concrete builder to the ViewWithFragmentComponentBuilder type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
