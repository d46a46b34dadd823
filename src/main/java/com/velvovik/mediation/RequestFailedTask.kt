/*
 * Posts a request failure to the owning MediationAgent when run, using the given message or, if
 * null, one looked up from the code.
 */
package com.velvovik.mediation

import com.velvovik.internal.content.ContentUtils

internal class RequestFailedTask(
    private val owner: MediationAgent,
    private val message: String?,
    private val code: Int,
    private val detail: Int
) : Runnable {

    override fun run() {
        owner.onRequestFailed(
            message ?: ContentUtils.getErrorMessage(code),
            code, detail
        )
    }
}
