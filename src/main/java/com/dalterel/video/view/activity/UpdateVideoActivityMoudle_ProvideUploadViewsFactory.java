package com.dalterel.video.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view contract from UpdateVideoActivityMoudle for injection into the presenter.
 */
public final class UpdateVideoActivityMoudle_ProvideUploadViewsFactory implements Factory<UpdateVideoActivityContacts.Views> {
    private final UpdateVideoActivityMoudle module;

    public UpdateVideoActivityMoudle_ProvideUploadViewsFactory(UpdateVideoActivityMoudle module) {
        this.module = module;
    }

    public static UpdateVideoActivityMoudle_ProvideUploadViewsFactory create(UpdateVideoActivityMoudle module) {
        return new UpdateVideoActivityMoudle_ProvideUploadViewsFactory(module);
    }

    public static UpdateVideoActivityContacts.Views provideUploadViews(UpdateVideoActivityMoudle module) {
        // A null from provideUploadViews fails here with the given message rather than being
        // injected.
        return Preconditions.checkNotNull(module.provideUploadViews(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UpdateVideoActivityContacts.Views get() {
        return provideUploadViews(module);
    }
}
