// Stand-in for a Vungle SDK internal class (R8 name); only the members the project's code calls.
package com.vungle.ads.internal.downloader

class c_2
