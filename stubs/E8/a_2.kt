// Stand-in for SuperAwesome's request options (R8 name E8.a_2): the options as given.
package E8

class a_2(vararg val options: Any?)
