// Stand-in for LevelPlay's init listener; only the members the project's code calls.
package com.unity3d.mediation

interface LevelPlayInitListener
