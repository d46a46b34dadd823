// Stand-in for the CAS SDK integration page screen; only the members the project's code calls.
package com.velvovik.internal.integration

import android.app.Activity

open class IntegrationPageActivity : Activity()
