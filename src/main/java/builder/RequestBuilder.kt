package builder

/** Builds an exchange request. */
class RequestBuilder
