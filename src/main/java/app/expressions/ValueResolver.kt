package app.expressions

/**
 * Resolves the expression values of content; handed down while a content tree is rewritten.
 */
interface ValueResolver
