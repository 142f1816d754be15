/*
 * Injects a FansFragment with a store holder and a FansPresenter. FansBuilder requires a
 * FansFragmentModule and an AppComponent before build() creates the component. injectFragment sets
 * the store holder twice, first through the base-fragment injector and then through FansFragment's
 * own injector, and injects a new presenter last. Every value taken from AppComponent is
 * null-checked, so a null dependency fails with a NullPointerException rather than being injected.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFansComponent implements FansFragmentComponent {
    private final FansFragmentModule module;

    private final AppComponent component;

    private DaggerFansComponent(FansFragmentModule moduleParam, AppComponent componentParam) {
        this.component = componentParam;
        this.module = moduleParam;
    }

    public static FansBuilder builder() {
        return new FansBuilder();
    }

    @Override
    public void inject(FansFragment fragment) {
        injectFragment(fragment);
    }

    private FansFragment injectFragment(FansFragment instance) {
        BaseFragment_MembersInjector.injectStoreHolder(instance, Preconditions.checkNotNull(component.getStoreHolder(),
                "Cannot return null from a non-@Nullable component method"));
        // getStoreHolder() is called again rather than reused, so this field receives whatever the
        // component returns on this second call.
        FansFragment_MembersInjector.injectStoreHolder(instance, Preconditions.checkNotNull(component.getStoreHolder(),
                "Cannot return null from a non-@Nullable component method"));
        // The presenter is injected only after both store-holder fields are set.
        FansFragment_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    /**
     * Arguments go in the order store holder, view, fans API. The view comes from a factory given
     * the stored module, and a new presenter is built on each injection.
     */
    private FansPresenter createPresenter() {
        return new FansPresenter(Preconditions.checkNotNull(component.getStoreHolder(),
                "Cannot return null from a non-@Nullable component method"),
                FansFragmentMoudle_ProvideFansViewsFactory.provideFansViews(module),
                Preconditions.checkNotNull(component.getFansApi(),
                        "Cannot return null from a non-@Nullable component method"));

    }

    public static final class FansBuilder {
        private FansFragmentModule module;

        private AppComponent component;

        private FansBuilder() {
        }

        /**
         * Fails with IllegalStateException if module() or component() was never called; explicit
         * nulls are already rejected by the setters.
         */
        public FansFragmentComponent build() {
            Preconditions.checkBuilderRequirement(module, FansFragmentModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new DaggerFansComponent(module, component);
        }

        public FansBuilder module(FansFragmentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FansBuilder component(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
