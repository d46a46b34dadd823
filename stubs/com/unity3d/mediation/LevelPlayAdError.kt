// Stand-in for LevelPlay's ad error: called members only, doing nothing.
package com.unity3d.mediation

class LevelPlayAdError
