/*
 * Declares only a marker type; Source has no members of its own.
 */
package builders

/**
 * A list's source: ImmutableListBuilderBase.setSource takes a Source.
 */
interface SourceList {
    interface Source
}
