/*
 * Lists four completion states, from COMPLETE down to NONE.
 */
package unnamed

enum class CompletionStatus {
    COMPLETE,
    PARTIAL,
    INCOMPLETE,
    NONE
}
