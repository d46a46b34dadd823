package com.velvovik.mediation

/** An agent that cannot be made, with the SDK error code. */
class MediationException(message: String, val code: Int) : Exception(message)
