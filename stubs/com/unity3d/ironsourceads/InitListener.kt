// Stand-in for ironSource's init listener: called members only, doing nothing.
package com.unity3d.ironsourceads

interface InitListener
