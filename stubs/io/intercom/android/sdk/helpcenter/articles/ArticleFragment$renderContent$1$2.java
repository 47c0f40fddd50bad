// Stands in for Intercom's article render callback: holds the binding it renders into.
package io.intercom.android.sdk.helpcenter.articles;

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;

public final class ArticleFragment$renderContent$1$2 {
    public IntercomFragmentHelpCenterArticleBinding rendered;

    public static void render(IntercomFragmentHelpCenterArticleBinding binding, ArticleFragment$renderContent$1$2 self) {
        self.rendered = binding;
    }
}
