package sets

import app.collect.ImmutableSetBase

/**
 * The set value that ImmutableSetBase.add and withBuilder return: a new set, the old one unchanged.
 */
interface SetValue<E : Any> : ImmutableSetBase<E>
