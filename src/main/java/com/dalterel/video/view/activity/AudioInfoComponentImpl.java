/*
 * Hand-built dependency graph that fills an AudioInfoActivity. The Builder collects an
 * AudioInfoModule and an AppComponent, and build() checks that both were set. inject() then writes
 * the store holder and a freshly assembled AudioInfoPresenter into the activity. The presenter
 * gets two services from the AppComponent and its view from the module.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

/**
 * @Used: 构提音乐上传模块
 */
public final class AudioInfoComponentImpl implements AudioInfoComponent {

    private final AudioInfoModule presenterModule;
    private final AppComponent appComponent;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build(), which has already rejected any missing
     * part.
     */
    private AudioInfoComponentImpl(AudioInfoModule presenterModule,
                                   AppComponent appComponent) {
        this.appComponent = appComponent;
        this.presenterModule = presenterModule;
    }

    /**
     * Builds a new presenter on every call, with no caching. Each dependency passes through
     * checkNotNull, which throws NullPointerException with the given message when a provider
     * returns null.
     */
    private AudioInfoPresenter createPresenter() {
        return new AudioInfoPresenter(
                Preconditions.checkNotNull(appComponent.getUpdateAudioApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getMusicClassifyApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(presenterModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override

    public void inject(AudioInfoActivity o) {
        injectAudioInfo(o);
    }

    private AudioInfoActivity injectAudioInfo(AudioInfoActivity instance) {
        // The base-class injector runs before the activity's own injectors, and getStoreHolder()
        // is asked once for each field written.
        BaseActivity_MembersInjector.injectStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
        AudioInfoActivity_MembersInjector.injectStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
        AudioInfoActivity_MembersInjector.injectAudioInfoPresenter(instance, createPresenter());
        return instance;
    }

    public static final class Builder {
        private AudioInfoModule presenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(AudioInfoModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The setters can be called in any order, but both must be called before build(). Passing
         * null to either setter fails there with NullPointerException rather than here.
         */
        public AudioInfoComponent build() {
            if (presenterModule == null) {
                throw new IllegalStateException(AudioInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AudioInfoComponentImpl(
                    presenterModule,
                    appComponent);
        }
    }
}
