// Stands in for Intercom's help-center article view binding.
package io.intercom.android.sdk.databinding;

public final class IntercomFragmentHelpCenterArticleBinding {
}
