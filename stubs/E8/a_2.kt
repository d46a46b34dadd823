// Stand-in for SuperAwesome's request options (obfuscated E8.a_2): the options as given.
package E8

class a_2(vararg val options: Any?)
