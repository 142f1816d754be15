/*
 * Injects a HotMusicFragment2 with a store holder and a CollectionMusicPresenter. The builder
 * collects a CollectionMusicViewModule and an AppComponent, and build() refuses to proceed unless
 * both were set. Each inject call runs injectFragment, which sets the store holder through the
 * base-fragment injector and then a newly created presenter through the collection-music fragment
 * injector. The presenter's service comes from AppComponent and its view from a factory fed with
 * the stored module.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCollectionMusicComponent implements VideoFragmentComponent {
    private final CollectionMusicViewModule module;

    private final AppComponent component;

    private DaggerCollectionMusicComponent(CollectionMusicViewModule moduleParam,
                                           AppComponent componentParam) {
        this.component = componentParam;
        this.module = moduleParam;
    }

    public static CollectionMusicBuilder builder() {
        return new CollectionMusicBuilder();
    }

    /**
     * The value returned by injectFragment is dropped; injection works by setting fields on the
     * fragment passed in.
     */
    @Override
    public void inject(HotMusicFragment2 fragment) {
        injectFragment(fragment);
    }

    private HotMusicFragment2 injectFragment(HotMusicFragment2 instance) {
        // A null store holder from AppComponent becomes a NullPointerException with this message
        // instead of being injected.
        BaseFragment_MembersInjector.injectStoreHolder(instance, Preconditions.checkNotNull(component.getStoreHolder(),
                "Cannot return null from a non-@Nullable component method"));

        CollectionMusicFragment_MembersInjector.injectCollectionMusicPresenter(instance,
                createPresenter());

        return instance;
    }

    /**
     * Creates a new presenter on every injection, so two injected fragments never share one.
     */
    private CollectionMusicPresenter createPresenter() {
        return new CollectionMusicPresenter(
                Preconditions.checkNotNull(component.getCollectionMusicListApi(),
                        "Cannot return null from a non-@Nullable component method"),
                CollectionMusicPresenterModule_ProvideCollectionMusicViewFactory.provideCollectionMusicView(module));

    }

    public static final class CollectionMusicBuilder {
        private CollectionMusicViewModule module;

        private AppComponent component;

        private CollectionMusicBuilder() {
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class when
         * module() or component() was never called.
         */
        public VideoFragmentComponent build() {
            Preconditions.checkBuilderRequirement(module,
                    CollectionMusicViewModule.class);
            Preconditions.checkBuilderRequirement(component,
                    AppComponent.class);
            return new DaggerCollectionMusicComponent(module, component);
        }

        /**
         * Passing null fails here with a NullPointerException; not calling the setter at all fails
         * later in build().
         */
        public CollectionMusicBuilder module(CollectionMusicViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public CollectionMusicBuilder component(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
