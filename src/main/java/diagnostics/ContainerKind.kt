/*
 * Kinds of container that a reported location may belong to.
 */
package diagnostics

enum class ContainerKind {
    PACKAGE, CLASSIFIER
}
