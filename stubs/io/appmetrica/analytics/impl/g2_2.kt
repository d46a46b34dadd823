// Stand-in for an AppMetrica SDK internal class (R8 name); only the members the project's code calls.
package io.appmetrica.analytics.impl

class g2_2
