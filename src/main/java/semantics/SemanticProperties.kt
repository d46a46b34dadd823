/*
 * Names the property keys used in semantics configs, such as text.
 */
package semantics

object SemanticProperties {
    /** The key of a node's text: a list of strings. */
    const val text = "Text"
}
