// Stand-in for a CAS consent internal class (s_2), the simple GDPR platform: called members only.
package com.velvovik.internal.consent

class s_2 : c_2()
