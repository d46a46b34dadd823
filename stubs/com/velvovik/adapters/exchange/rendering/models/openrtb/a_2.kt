// Stand-in for the CAS exchange renderer's request input (obfuscated openrtb.a_2; AppParameters reads
// the same object as OpenRtbRequest): called members only.
package com.velvovik.adapters.exchange.rendering.models.openrtb

class a_2
