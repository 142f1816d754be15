/*
 * Builds the injector for CommentDialog. The Builder collects a CommentPresenterModule and an
 * AppComponent, and build checks that both were set. inject assigns the dialog a CommentPresenter
 * made from the app component's comment API and a view taken from the module through
 * CommentListPresenterModule_PrivodeCommentListViewFactory. setModule and setAppComponent must
 * both be called before build.
 */
package com.dalterel.video.dialog;

import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCommentDialogComponent implements CommentDialogComponent {
    private final CommentPresenterModule module;
    private final AppComponent appComponent;

    public static Builder builder() {
        return new Builder();
    }

    private CommentPresenter getCommentPresenter() {
        // A new presenter is made on every call; a null API from the app component throws with the
        // given message.
        return new CommentPresenter(Preconditions
                              .checkNotNull(
                                  appComponent
                                      .getCommentApi(),
                                  "Cannot return null from a non-@Nullable component method"),
                          CommentListPresenterModule_PrivodeCommentListViewFactory
                              .privodeCommentListView(module));
    }

    private CommentDialog injectCommentDialog(CommentDialog instance) {
        // The presenter is set on the dialog through CommentListDialog_MembersInjector, and the
        // same instance is returned.
        CommentListDialog_MembersInjector.injectCommentListPresenter(instance, getCommentPresenter()
                );
        return instance;
    }

    private DaggerCommentDialogComponent(CommentPresenterModule moduleParam,
                                      AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = moduleParam;

    }

    @Override
    public void inject(CommentDialog commentDialog) {
    injectCommentDialog(commentDialog);
    }

    public static final class Builder {
        private CommentPresenterModule module;
        private AppComponent appComponent;

        private Builder() {}

        public CommentDialogComponent build() {
            // build throws if either part was not set, naming the missing class.
            Preconditions
        .checkBuilderRequirement(module, CommentPresenterModule.class);
            Preconditions
        .checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCommentDialogComponent(module, appComponent);
        }

        public Builder setModule(CommentPresenterModule module) {
            // A null argument is rejected at once rather than at build time.
            this.module = Preconditions
        .checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions
        .checkNotNull(appComponent);
            return this;
        }
    }
}
