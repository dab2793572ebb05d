/*
 * Read-only impression data, where only the creative identifier may be null.
 */
package ads

/** What an ad impression reports: format, network, unit and price. */
interface AdImpression {
    val adType: AdType
    val network: String
    val identifier: String
    val creativeIdentifier: String?
    val priceAccuracy: Int
    val cpm: Double
}
