package network

/** The maker's server through AppNetworkConfig (no converter, so raw bodies); no call is made yet. */
interface RequestApi
