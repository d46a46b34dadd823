// Stand-in for a CAS SDK internal class (R8 name), an ad exception; only the members the project's code calls.
package com.velvovik.adapters.exchange.api.exceptions

class a_2(type: String, message: String) : Exception("$type: $message")
