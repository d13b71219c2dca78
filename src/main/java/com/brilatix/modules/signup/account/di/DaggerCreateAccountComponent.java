/*
 * Builds the object graph for one CreateAccountFragment. The factory checks its arguments, and the
 * constructor wraps the fragment and sets up a router chain once. inject then builds a presenter
 * around that router plus strings, preferences and a token provider from the AppComponent, before
 * filling the base-fragment fields. The router is memoized but the presenter is not, so every
 * presenter from one component shares a single router tied to the fragment given at creation.
 */
package com.brilatix.modules.signup.account.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.account.contract.CreateAccountContract;
import com.brilatix.modules.signup.account.presenter.CreateAccountPresenter;
import com.brilatix.modules.signup.account.router.CreateAccountRouter;
import com.brilatix.modules.signup.account.router.CreateAccountRouter_Factory;
import com.brilatix.modules.signup.account.view.CreateAccountFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateAccountComponent implements CreateAccountComponent {
    private final DaggerCreateAccountComponent createAccountComponent = this;
    /**
     * The three provider fields are assigned only in initialize and stay null until the
     * constructor calls it.
     */
    private Provider<CreateAccountFragment> fragmentProvider;
    private Provider<CreateAccountRouter> createAccountRouterProvider;
    private Provider<CreateAccountContract.Router> bindRouterProvider;
    private final AppComponent appComponent;

    private DaggerCreateAccountComponent(AppComponent appComponentParam,
            CreateAccountFragment fragmentParam) {
        this.appComponent = appComponentParam;
        // Must run in the constructor; without it bindRouterProvider is null and the first inject
        // fails with NullPointerException.
        this.initialize(appComponentParam, fragmentParam);
    }

    public static CreateAccountComponent.Factory factory() {
        return new DaggerCreateAccountComponent.Factory();
    }

    private CreateAccountPresenter createAccountPresenter() {
        // Arguments are evaluated left to right, so the router is created or fetched before any
        // AppComponent getter is called.
        return new CreateAccountPresenter(this.bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(this.appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(this.appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(this.appComponent.tokenProvider()));
    }

    /**
     * Order matters: the router factory captures fragmentProvider and the memoizing wrapper
     * captures the router factory, so each must be assigned before the next. The raw Provider cast
     * lets the concrete router provider stand in for the contract Router type.
     */
    private void initialize(final AppComponent appComponentParam, final CreateAccountFragment fragmentParam) {
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        this.createAccountRouterProvider = CreateAccountRouter_Factory.create(this.fragmentProvider);
        // DoubleCheck creates the router on the first get() and returns that same instance
        // afterwards. For example, two inject calls give two presenters but one router.
        this.bindRouterProvider = DoubleCheck.provider((Provider) this.createAccountRouterProvider);
    }

    public void inject(CreateAccountFragment fragment) {
        this.injectCreateAccountFragment(fragment);
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, this.createAccountPresenter());
        BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(this.appComponent.forceDarklyListener()));
        BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(this.appComponent.appboyListener()));
        BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(this.appComponent.pendoListener()));
        BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.primaryColorProvider()));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.appComponent.sharedPreferences()));
        BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.fontsProvider()));
        BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.colorsProvider()));
        return instance;
    }

    private static final class Factory implements CreateAccountComponent.Factory {
        private Factory() {
        }

        public CreateAccountComponent create(AppComponent appComponent, CreateAccountFragment fragment) {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(fragment);
            return new DaggerCreateAccountComponent(appComponent, fragment);
        }
    }
}
