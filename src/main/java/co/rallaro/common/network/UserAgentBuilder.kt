/*
 * Supplies the User-Agent header value sent with outgoing requests.
 */
package co.rallaro.common.network

interface UserAgentBuilder {
    fun build(): String
}
