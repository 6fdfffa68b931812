/*
 * Builds the two agreement page addresses from a base that is read on each call, so a change to
 * szdq.baseUrl takes effect on the next call.
 */
package com.welsalia.common.util

typealias UrlUtils = AgreementUtil
typealias UrlHelper = AgreementUtil

/**
 * The user agreement and privacy policy pages, on the maker's server; the system property
 * szdq.baseUrl points them at another server (the stand-in's).
 */
object AgreementUtil {
    /**
     * The base must end with a slash, since each page path is appended to it as is.
     */
    private fun base() = System.getProperty("szdq.baseUrl") ?: "https://app-api.example/"

    @JvmStatic
    fun getUserAgreementUrl() = base() + "agreement/user.html"

    @JvmStatic
    fun getPrivacyPolicyUrl() = base() + "agreement/privacy.html"

    fun getUserUrl() = getUserAgreementUrl()

    fun getPrivacyUrl() = getPrivacyPolicyUrl()
}
