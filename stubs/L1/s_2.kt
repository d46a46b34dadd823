// Stand-in for a media3 ExoPlayer internal class (R8 name; media3-exoplayer is not served here), a media source; only the members the project's code calls.
package L1

class s_2 {
    class b_2
}
