package com.miritro.common

/**
 * Fixed values the screens share: the web pages opened from the terms, privacy and about links, and
 * the Mixpanel project token used by MixPanelEvents.
 */
object Constants {
    const val LINK_TERMS = "https://example.org/terms-and-conditions"
    const val LINK_PRIVACY_POLICY = "https://example.org/privacy-policy"
    const val ABOUT_US_LINK = "https://example.org/about-us"
    const val MIX_PANEL_TOKEN = "0123456789abcdef0123456789abcdef"
}
