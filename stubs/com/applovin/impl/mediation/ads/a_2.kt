// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl.mediation.ads

class a_2 {
    class a_3
}
