// Stand-in for a media3 ExoPlayer internal class (R8 name; media3-exoplayer is not served here), media load data; only the members the project's code calls.
package L1

class q_2
