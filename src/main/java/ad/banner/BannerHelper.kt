package ad.banner

/**
 * Holds only a helper whose single call throws.
 */
class BannerHelper {
    companion object {
        // Always fails with a NullPointerException.
        @JvmStatic
        fun fail(helper: BannerHelper) {
            throw NullPointerException()
        }
    }
}
