package co.rallaro.common.network

/**
 * Cause carried by [NetworkResponse.Error.Unauthorised]: the server answered 401.
 */
class UnauthorisedException : Exception("Unauthorised")
