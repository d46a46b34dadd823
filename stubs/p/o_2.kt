// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package p

class o_2
