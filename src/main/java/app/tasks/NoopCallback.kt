/*
 * Implementation of Callback that overrides nothing and adds no behavior.
 */
package app.tasks

class NoopCallback : Callback
