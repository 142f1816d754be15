/*
 * Dagger factory that returns the view contract from UpdateVideoActivityModule each time get is
 * called. get delegates to the static provideUploadViews, which callers holding only a module can
 * also use. A null from provideViews raises an exception rather than being injected.
 */
package com.dalterel.video.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view contract from UpdateVideoActivityModule for injection into the presenter.
 */
public final class UpdateVideoActivityMoudle_ProvideUploadViewsFactory implements Factory<UpdateVideoActivityContacts.Views> {
    private final UpdateVideoActivityModule module;

    public UpdateVideoActivityMoudle_ProvideUploadViewsFactory(UpdateVideoActivityModule module) {
        this.module = module;
    }

    public static UpdateVideoActivityMoudle_ProvideUploadViewsFactory create(UpdateVideoActivityModule module) {
        return new UpdateVideoActivityMoudle_ProvideUploadViewsFactory(module);
    }

    public static UpdateVideoActivityContacts.Views provideUploadViews(UpdateVideoActivityModule module) {
        return Preconditions.checkNotNull(module.provideViews(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UpdateVideoActivityContacts.Views get() {
        return provideUploadViews(module);
    }
}
