/*
 * Receives source locations, each with an optional container and message. isEnabled lets callers
 * skip reporting, and NoLocationListener is a disabled listener that ignores every report.
 */
package diagnostics

interface LocationListener {
    fun isEnabled(): Boolean

    fun reportLocation(
        filePath: String,
        position: Position,
        containerName: String?,
        containerKind: ContainerKind?,
        message: String?,
    )

    object NoLocationListener : LocationListener {
        override fun isEnabled(): Boolean = false
        override fun reportLocation(
            filePath: String,
            position: Position,
            containerName: String?,
            containerKind: ContainerKind?,
            message: String?,
        ) {
        }
    }
}
